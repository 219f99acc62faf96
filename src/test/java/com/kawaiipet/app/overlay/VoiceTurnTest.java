/*
 * Runs two pet turns through PetOverlayService and waits for each reply to be computed and heard.
 * Before the service is created, the test installs the speech model files, places a file at the
 * language model's path and registers a system speech-recognition service. A static AudioTrack
 * listener adds up the bytes written to playback in playedBytes. The first tap delivers a
 * recognizer result, and the typed turn goes through the panel's input handler. A second tap must
 * clear the shown reply. Every wait polls through waitFor, which runs the main looper while
 * background threads work.
 */
package com.kawaiipet.app.overlay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import app.audio.AudioPipelineTest;
import app.audio.ModelManager;
import app.overlay.InputChangeHandler;
import app.overlay.OverlayCallback;
import app.llm.LlmRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Two turns from the pet's start: the tap's TRIGGER_AI hand-off opens the panel and listens through
 * the system recognizer, then typed text; each reply is computed and spoken.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTurnTest {
    /**
     * Total bytes written to any AudioTrack since the last reset; a value above zero shows that a
     * reply was spoken.
     */
    private int playedBytes;

    @Test
    @SuppressWarnings("unchecked")
    public void aHeardAndATypedTurnAreAnsweredAndSpoken() throws Exception {
        ModelManager models = new ModelManager(RuntimeEnvironment.getApplication());
        // Installs the speech model's files under its model directory, so that reply audio can be
        // produced.
        AudioPipelineTest.install(models, "kitten-nano-en-v0_8-int8", "model.fp16.onnx", "voices.bin", "tokens.txt", "espeak-ng-data/phontab");
        File llm = new File(models.modelDir(LlmRunner.MODEL_ID), LlmRunner.MODEL_FILE);
        llm.getParentFile().mkdirs();
        // Only the file's existence at the runner's model path is arranged here, with no content.
        llm.createNewFile();
        // No speech-to-text model: the turn listens through the system recognizer.
        ResolveInfo recognition = new ResolveInfo();
        recognition.serviceInfo = new ServiceInfo();
        recognition.serviceInfo.packageName = "com.example.speech";
        recognition.serviceInfo.name = "com.example.speech.Service";
        // Registers a resolvable RecognitionService so the service finds a system recognizer to
        // listen through.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognition);
        // The listener is registered statically, so it sees writes from every track the service
        // creates.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, bytes, format) -> playedBytes += bytes.length;
        ShadowAudioTrack.addAudioDataListener(listener);

        ServiceController<PetOverlayService> controller = Robolectric.buildService(PetOverlayService.class).create();
        PetOverlayService service = controller.get();
        // The trigger intent is delivered as start id 1 on the service that was already created.
        controller.withIntent(new Intent(PetOverlayService.ACTION_TRIGGER_AI)).startCommand(0, 1);
        // The recognizer exists only once the turn starts listening, so its result can be
        // delivered only after this.
        waitFor(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        Bundle results = new Bundle();
        ArrayList<String> matches = new ArrayList<>();
        matches.add("hello there");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches);
        // Delivers one recognition match, "hello there", as the recognizer's final result.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);

        // The turn counts as finished only when the reply text shows, audio has been written and
        // the brain's turnLoop has been cleared.
        waitFor(() -> String.valueOf(service.petBrain.replies.getValue()).contains("You said: hello there.") && playedBytes > 0
                && service.petBrain.turnLoop == null);
        assertTrue(service.isPanelOpen);

        // Typed text, as the panel's input row hands it on (its focus callback is the panel's).
        playedBytes = 0;
        ((kotlin.jvm.functions.Function1<Object, Object>) (Object) new InputChangeHandler(new OverlayCallback(0, service), 0,
                service.petViewModel)).invoke("what is tea?");
        // The expected reply ends "what is tea." with a period, not the question mark that was
        // typed.
        waitFor(() -> String.valueOf(service.petBrain.replies.getValue()).contains("You said: what is tea.") && playedBytes > 0);
        // The next tap listens again: the last reply no longer shows.
        controller.withIntent(new Intent(PetOverlayService.ACTION_TRIGGER_AI)).startCommand(0, 2);
        // The second tap starts listening again, and the replies value is expected to be the empty
        // string.
        waitFor(() -> "".equals(service.petBrain.replies.getValue()));
        controller.destroy();
        // The listener is static, so it is removed here to keep it from counting audio in later
        // tests.
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    /**
     * Polls for up to 20 seconds: it idles the main looper, then sleeps 10 ms so background
     * threads can post their results. The final assert re-checks the condition, so a timeout fails
     * the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 20_000; !condition.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
