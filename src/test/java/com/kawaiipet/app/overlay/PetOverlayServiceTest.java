package com.kawaiipet.app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class PetOverlayServiceTest {

    @Test
    public void startsInTheForegroundWithThePetInItsOverlayWindow() {
        PetOverlayService service = Robolectric.buildService(PetOverlayService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
        assertEquals(1, views.size());
        assertTrue(views.get(0) == service.petView);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) views.get(0).getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
    }
}
