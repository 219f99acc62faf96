package com.kawaiipet.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.kawaiipet.app.overlay.PetOverlayService;

import java.io.File;
import java.util.ArrayList;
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

    /** Taps the button whose (merged) text is the label. */
    private static void click(MainActivity activity, String label) {
        SemanticsNode node = find(root(activity).getSemanticsOwner().getRootSemanticsNode(), label);
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                && textsOf(node).contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        collect(root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        out.addAll(textsOf(node));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<String> textsOf(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        return out;
    }

    private static RootForTest root(MainActivity activity) {
        return findRoot(activity.getWindow().getDecorView());
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
