package com.kawaiipet.app.ui;

import static com.kawaiipet.app.ui.SemanticsTree.click;
import static com.kawaiipet.app.ui.SemanticsTree.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;


import com.kawaiipet.app.overlay.PetOverlayService;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import app.audio.ModelManager;

/**
 * The start as the launcher opens it: MainActivity opens on the home route, a resume
 * re-reads the permissions behind the hints, each navigation button reaches its route, and with
 * models and permissions in place Start starts the overlay service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {
    @Test
    public void homeHintsFollowPermissionsAndButtonsReachTheirRoutes() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        String micHint = activity.getString(2131624005);
        String overlayHint = activity.getString(2131624072);
        assertEquals("home", activity.navController.getCurrentDestination().getRoute());
        assertTrue(texts(activity).contains(micHint));
        assertFalse(texts(activity).contains(overlayHint));

        // Microphone granted while away: coming back swaps the microphone hint for the overlay one.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(activity).contains(micHint));
        assertTrue(texts(activity).contains(overlayHint));

        String[][] buttons = {{"Customize", "customize"}, {"Settings", "settings"}, {"Memory", "memory"},
                {"Usage reminder", "usage_reminder"}};
        for (String[] button : buttons) {
            click(activity, button[0]);
            assertEquals(button[1], activity.navController.getCurrentDestination().getRoute());
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("home", activity.navController.getCurrentDestination().getRoute());
        }

        // Without the models Start hands off to the download card (START_PET) and starts no
        // service; with them and the permissions it starts the pet.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        click(activity, "Start");
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
        Intent handOff = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.START_PET, handOff.getAction());
        assertEquals(MainActivity.class.getName(), handOff.getComponent().getClassName());
        ModelManager models = new ModelManager(activity);
        for (String id : new String[] {"lfm2.5-1.2b-instruct", "sherpa-onnx-moonshine-base-en-quantized-2026-02-27", "kitten-nano-en-v0_8-int8"}) {
            models.modelDir(id).mkdirs();
            models.markInstalled(id);
        }
        assertTrue(new File(models.modelDir("lfm2.5-1.2b-instruct"), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm").createNewFile());
        click(activity, "Start");
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(PetOverlayService.class.getName(), started.getComponent().getClassName());
    }
}
