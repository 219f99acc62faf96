/*
 * Checks that creating AiTriggerActivity publishes it through its static instance holder and
 * starts PetOverlayService with the TRIGGER_AI action. Destroying the activity must leave the
 * holder field null.
 */
package com.kawaiipet.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kawaiipet.app.overlay.PetOverlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AiTriggerActivityTest {

    @Test
    public void theTriggerActivityHandsTheTapToTheServiceWhileItLives() {
        ActivityController<AiTriggerActivity> controller = Robolectric.buildActivity(AiTriggerActivity.class).create();

        // While the activity lives, the holder refers to this exact instance.
        assertSame(controller.get(), AiTriggerActivity.instance.get());
        // Reads the start intent that Robolectric recorded, without running the service itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PetOverlayService.class.getName(), started.getComponent().getClassName());
        assertEquals(PetOverlayService.ACTION_TRIGGER_AI, started.getAction());

        controller.destroy();
        // The field itself is null after destroy, not merely a holder whose referent is gone.
        assertEquals(null, AiTriggerActivity.instance);
    }
}
