/*
 * Builds PetOverlayService with Robolectric and checks the windows it adds at creation, and how
 * the pet's visibility follows petBrain.petState. Both tests idle the main looper after create so
 * posted work runs before anything is asserted. The second test also shows that a hidden state
 * closes the panel and finishes an open AiTriggerActivity, and that a visible state brings the pet
 * back.
 */
package com.kawaiipet.app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.pet.HiddenPetState;
import app.pet.PetExpression;
import app.pet.Settling;

import com.kawaiipet.app.ui.AiTriggerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class PetOverlayServiceTest {

    @Test
    public void startsInTheForegroundWithThePetInItsOverlayWindow() {
        PetOverlayService service = Robolectric.buildService(PetOverlayService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A foreground notification shows the service called startForeground during create.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Windows are read from the shadow of the service's own WindowManager, in the order they
        // were added.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
        // The pet, and the voice panel with its backdrop, hidden until the panel opens.
        assertEquals(List.of(service.petView, service.backdropView, service.panelView), views);
        assertEquals(View.GONE, service.panelView.getVisibility());
        // The first view is the pet, whose window must be an application overlay to show above
        // other apps.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) views.get(0).getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
    }

    @Test
    public void thePetHidesWithTheStateAndTheTriggerActivityClosesWithIt() {
        PetOverlayService service = Robolectric.buildService(PetOverlayService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The trigger activity is created before the state change so the test can see it finish.
        ActivityController<AiTriggerActivity> trigger = Robolectric.buildActivity(AiTriggerActivity.class).create();
        assertEquals(View.VISIBLE, service.petView.getVisibility());
        // Opens the panel first so the test can see that hiding the pet also closes it.
        service.togglePanel();

        // Sets the state directly and then idles the looper so the service's observer receives it.
        service.petBrain.petState.setValue(HiddenPetState.instance);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, service.petView.getVisibility());
        assertTrue(trigger.get().isFinishing());
        assertEquals(View.GONE, service.panelView.getVisibility());

        // A non-hidden state makes the pet visible again.
        service.petBrain.petState.setValue(new Settling(PetExpression.SLEEPING, "hi"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, service.petView.getVisibility());
    }
}
