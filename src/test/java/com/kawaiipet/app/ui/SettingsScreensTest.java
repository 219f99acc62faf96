/*
 * Exercises the settings and customize routes, each opened from a new MainActivity's home button.
 * Values are entered by invoking semantics actions directly, such as SetText and SetProgress, with
 * an idle after each one. The stored values are then read back from AppPreferences flows or its
 * suspend readers. The await helper bridges each suspend call with runBlocking and no timeout. The
 * settings test opens a second activity to check that the stored values are shown again.
 */
package com.kawaiipet.app.ui;

import static com.kawaiipet.app.ui.SemanticsTree.action;
import static com.kawaiipet.app.ui.SemanticsTree.click;
import static com.kawaiipet.app.ui.SemanticsTree.find;
import static com.kawaiipet.app.ui.SemanticsTree.idleUntil;
import static com.kawaiipet.app.ui.SemanticsTree.merged;
import static com.kawaiipet.app.ui.SemanticsTree.texts;
import static com.kawaiipet.app.ui.SemanticsTree.withAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feedback.AppPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The settings route (SettingsScreenKt.SettingsScreen) and the customize route (the voice panel,
 * CustomizePanelContent), reached from the home screen's buttons: what is entered is stored under the
 * keys that the rest of the app reads, and shown again by a new activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsScreensTest {
    @Test
    public void settingsAreStoredAndShownAgainInANewActivity() throws Exception {
        MainActivity activity = open("Settings", "settings");
        // The first SetText field on the settings route receives the pet's name.
        List<SemanticsNode> fields = withAction(activity, SemanticsActions.INSTANCE.getSetText());
        setText(fields.get(0), "Biscuit");
        // The "Female 2" choice is asserted below as speaker id 3.
        click(activity, "Female 2");
        // The first slider is the volume (0.2 to 1.0, shown as a percent).
        setProgress(withAction(activity, SemanticsActions.INSTANCE.getSetProgress()).get(0), 0.6f);
        assertTrue(idleUntil(() -> texts(activity).contains("60%")));

        AppPreferences prefs = new AppPreferences(activity);
        assertEquals("Biscuit", first(prefs.getNameFlow()));
        // Speaker id 3 is what the "Female 2" choice stores.
        assertEquals(Integer.valueOf(3), first(prefs.getSpeakerIdFlow()));
        assertEquals(0.6f, (Float) first(prefs.getTtsVolumeFlow()), 1e-4f);

        // A fresh activity must read the stored values again rather than keep state in memory.
        MainActivity again = open("Settings", "settings");
        assertTrue(idleUntil(() -> texts(again).contains("Biscuit") && texts(again).contains("60%")));
        SemanticsNode voice = find(merged(again), SemanticsActions.INSTANCE.getOnClick(), "Female 2");
        // The chosen voice button reports Selected as true after the reload.
        assertEquals(Boolean.TRUE, SemanticsConfigurationKt.getOrNull(voice.getConfig(), SemanticsProperties.INSTANCE.getSelected()));
    }

    @Test
    public void voicePanelSlidersStoreTheirKeys() throws Exception {
        MainActivity activity = open("Customize", "customize");
        List<SemanticsNode> sliders = withAction(activity, SemanticsActions.INSTANCE.getSetProgress());
        // Exactly four sliders are expected; the indexes below depend on this order.
        assertEquals(4, sliders.size());
        // bond, speed, pitch, volume: TTS volume, TTS speed, VAD threshold, VAD minimum silence.
        setProgress(sliders.get(0), 0.55f);
        // Set to 1.34, but the stored speed is asserted as 1.3.
        setProgress(sliders.get(1), 1.34f);
        // Set to 0.537, but the stored VAD threshold is asserted as 0.55.
        setProgress(sliders.get(2), 0.537f);
        setProgress(sliders.get(3), 1.8f);
        // Waits until the first and last sliders' new values are shown, as "55%" and "1.80 s".
        assertTrue(idleUntil(() -> texts(activity).contains("55%") && texts(activity).contains("1.80 s")));

        AppPreferences prefs = new AppPreferences(activity);
        assertEquals(0.55f, (Float) first(prefs.getTtsVolumeFlow()), 1e-4f);
        assertEquals(1.3f, (Float) first(prefs.getTtsSpeedFlow()), 1e-4f);
        // The VAD values have suspend readers instead of flows, so they go through await directly.
        assertEquals(0.55f, (Float) await(prefs::readVadThreshold), 1e-4f);
        assertEquals(1.8f, (Float) await(prefs::readVadMinSilenceSec), 1e-4f);
    }

    /** A new MainActivity, on the route its home button opens. */
    private static MainActivity open(String button, String route) throws InterruptedException {
        // Built without an intent; the test relies on the activity opening on the home route so
        // its buttons can be clicked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SemanticsTree.idle();
        click(activity, button);
        assertEquals(route, activity.navController.getCurrentDestination().getRoute());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static void setText(SemanticsNode field, String text) {
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) action(field, SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        SemanticsTree.idle();
    }

    @SuppressWarnings("unchecked")
    private static void setProgress(SemanticsNode slider, float value) {
        ((AccessibilityAction<Function1<Float, Boolean>>) action(slider, SemanticsActions.INSTANCE.getSetProgress()))
                .getAction().invoke(value);
        SemanticsTree.idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<? extends T> flow) throws InterruptedException {
        // FlowKt.first suspends until the flow emits once; the value is cast to the caller's
        // expected type.
        return (T) await(c -> FlowKt.first(flow, c));
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // Blocks the test thread until the suspend call finishes. There is no timeout, so a flow
        // that never emits would block the test.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
