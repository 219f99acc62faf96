/*
 * Runs AudioPipeline end to end under Robolectric. A shadowed AudioRecord feeds a synthetic 16 kHz
 * signal, and a shadowed AudioTrack listener collects every sample played. Tests write 12 000-byte
 * zero files into ModelManager folders and mark them installed before loading engines. Suspending
 * pipeline calls are driven with await, which blocks the test thread in runBlocking. Calls that
 * must stay pending while the test acts (recognizer results, stop, cancel) are started with async
 * on GlobalScope instead and polled with short sleeps. setUp clears the DataStore preferences
 * first, so stored speech settings exist only in a test that writes them.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.feedback.PetLauncher;
import app.pet.PersonaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class AudioPipelineTest {

    /**
     * Model ids, used both as the folder names passed to install and as the ids given to the load
     * calls.
     */
    private static final String STT = "moonshine-tiny";
    private static final String TTS = "kitten-nano";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ModelManager models = new ModelManager(context);
    private final List<Short> played = new ArrayList<>();
    /**
     * Reads each written buffer as little-endian 16-bit samples and appends them in order, so a
     * test can count samples and measure peak and zero crossings.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, bytes, format) -> {
        ShortBuffer pcm = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        while (pcm.hasRemaining()) played.add(pcm.get());
    };
    private AppPreferences prefs;
    private AudioPipeline pipeline;
    /**
     * Incremented inside the AudioRecord source on whichever thread the pipeline reads from, and
     * polled by the test's wait loops, so it is volatile.
     */
    private volatile int readFrames;

    @Before
    public void setUp() throws Exception {
        // Cleared before AppPreferences and the pipeline are built, so values written by an
        // earlier test do not reach this one.
        edit(MutablePreferences::clear);
        prefs = new AppPreferences(context);
        pipeline = new AudioPipeline(context, new SttEngine(models), new TtsEngine(models), new VadDetector(models),
                new AudioRecordManager(), new AudioTrackHolder(), prefs, new PersonaStore(prefs));
        // Installed for every test, so the VAD's model folder is present whichever listen path
        // runs.
        install(models, "silero-vad", "silero_vad.onnx");
        // Half a second of silence, then one second of a 440 Hz tone at 0.3 (the speech), then silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Running sample index across reads, so the waveform and the silence/tone boundaries
            // carry over from one buffer to the next.
            int pos;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                readFrames++;
                for (int i = 0; i < size; i++, pos++) {
                    // At 16 kHz, samples 8000 to 23999 are 0.5 s to 1.5 s. The peak is 0.3 ×
                    // 32767, about 9830.
                    boolean tone = pos >= 8000 && pos < 24000;
                    data[offset + i] = tone ? (short) (0.3 * 32767 * Math.sin(2 * Math.PI * 440 * pos / 16000.0)) : 0;
                }
                // Every requested sample is filled, so each read reports the full size.
                return size;
            }
        });
        ShadowAudioTrack.addAudioDataListener(listener);
    }

    @After
    public void tearDown() {
        // Shadow sources and listeners are static, so they are removed here to keep them out of
        // the next test.
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    @Test
    public void startPipelineLoadsTheEnginesFromTheInstalledFolders() throws Exception {
        install(models, STT, "encoder_model.int8.onnx", "merged_decoder.int8.onnx", "tokens.txt");
        install(models, TTS, "model.fp16.onnx", "voices.bin", "tokens.txt", "espeak-ng-data/phontab");

        // startPipeline is not awaited itself; joining pipelineJob afterwards makes sure the
        // engines have finished loading before the assertions.
        pipeline.startPipeline(GlobalScope.INSTANCE, STT, TTS, true, true);
        await(c -> pipeline.pipelineJob.join(c));

        assertTrue(pipeline.readyState.getValue());
        assertEquals("Moonshine", pipeline.sttEngine.getLabel());
        assertTrue(pipeline.sttEngine.isOffline());
        assertEquals(24000, pipeline.ttsEngine.getSampleRate());
        // The voice detector's threshold as loaded from the installed silero-vad folder.
        assertEquals(0.5f, pipeline.vadEngine.getThreshold(), 0f);
        // A model that is not on disk unloads the current one.
        pipeline.loadSttModel("missing-model");
        // loadSttModel is called without await here, and the engine is already not ready when it
        // returns.
        assertFalse(pipeline.sttEngine.isReady());
    }

    @Test
    public void sherpaPathTranscribesTheSpeechSegment() throws Exception {
        install(models, STT, "encoder_model.int8.onnx", "merged_decoder.int8.onnx", "tokens.txt");
        pipeline.loadSttModel(STT);

        // 0L and null are passed with no status callback; the result is the transcript string.
        String text = (String) await(c -> pipeline.listenAndTranscribe(0L, null, c));

        // One word for each 250 ms of voiced audio, picked by its level: the burst (0.21 RMS) is
        // levelled to 0.15 by the 0.7 gain floor; its segment ends on a 512-sample window, so a
        // quiet fifth word follows, and the silence around it gives none.
        assertEquals("do do do do ah", text);
        // The recorder flag is down once the transcript is returned.
        assertFalse(pipeline.audioInput.recording);
    }

    @Test
    public void systemRecognizerPathReturnsItsTranscript() throws Exception {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.speech";
        service.serviceInfo.name = "com.example.speech.Service";
        // A resolvable RecognitionService intent makes the package manager report a speech
        // service, so SpeechRecognizer can be created.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);

        // Started with async because the transcript only arrives after the test triggers results,
        // which it cannot do while blocked in await.
        Deferred<Object> listen = BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> pipeline.listenAndTranscribe(0L, null, c));
        SpeechRecognizer recognizer = null;
        // Up to 200 tries 10 ms apart, about 2 s, idling the main looper each time, since the
        // recognizer is created through main-thread work.
        for (int i = 0; i < 200 && recognizer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            Thread.sleep(10);
        }
        Bundle results = new Bundle();
        ArrayList<String> matches = new ArrayList<>();
        // The first match carries surrounding spaces, and the expected transcript is that match
        // trimmed, not the second match.
        matches.add("  turn on the lights ");
        matches.add("turn on the light");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches);
        shadowOf(recognizer).triggerOnResults(results);
        // Results are delivered through the main looper, so it is idled until the deferred
        // completes or about 2 s pass.
        for (int i = 0; i < 200 && !listen.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("turn on the lights", listen.getCompleted());
        // The recognizer is destroyed once its result has been delivered.
        assertTrue(shadowOf(recognizer).isDestroyed());
    }

    @Test
    public void micFallbackHearsTheToneBurst() throws Exception {
        List<Integer> partials = new ArrayList<>();
        // Collects each progress value passed to the status callback, in order.
        String text = (String) await(c -> pipeline.listenAndTranscribe(0L, status -> {
            partials.add(status);
            return Unit.INSTANCE;
        }, c));

        // No speech-to-text model is installed here, so the transcript is the "[voice]" marker
        // once the tone burst has been heard.
        assertEquals("[voice]", text);
        // listenForVoice's two statuses, "Listening…" and "Speaking…" at the speech onset, each
        // report progress.
        assertEquals(List.of(10, 10), partials);
    }

    @Test
    public void speakPlaysWithTheStoredSpeakerVolumeAndSpeed() throws Exception {
        install(models, TTS, "model.fp16.onnx", "voices.bin", "tokens.txt", "espeak-ng-data/phontab");
        // Speaker 3, volume 0.5 and speed 1.25 are stored through DataStore before speak reads
        // them.
        edit(p -> {
            p.set(PetLauncher.ttsSpeakerIdKey, 3);
            p.set(PetLauncher.ttsVolumeKey, 0.5f);
            p.set(PetLauncher.ttsSpeedKey, 1.25f);
        });

        // The voice is still loading when speak starts, and no speech-to-text model is loaded:
        // speak waits for the voice alone.
        new Thread(() -> {
            try {
                // Delays the TTS load by 300 ms so speak starts while no voice is ready.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            pipeline.loadTtsModel(TTS);
        }).start();
        // Start time for the bound below: speak must finish within 20 s of waiting for the late
        // voice.
        long start = System.currentTimeMillis();
        await(c -> pipeline.speak("Hello there.", null, null, null, c));
        assertTrue(System.currentTimeMillis() - start < 20_000);

        // 12 characters at 70 ms each, at speed 1.25: 0.672 s at 24 kHz.
        assertEquals(16128, played.size());
        // Peak is the largest absolute sample; crossings counts sign changes between neighbouring
        // samples.
        int peak = 0;
        int crossings = 0;
        for (int i = 0; i < played.size(); i++) {
            peak = Math.max(peak, Math.abs(played.get(i)));
            if (i > 0 && (played.get(i - 1) < 0) != (played.get(i) < 0)) crossings++;
        }
        // Volume 0.5 halves the 0.5 tone; speaker 3 sounds at 240 Hz (two crossings a period).
        assertEquals(8191, peak, 40);
        // 2 × 240 × 0.672 = 322.56 crossings, checked within 3.
        assertEquals(2 * 240 * 0.672, crossings, 3);
    }

    @Test
    public void cancelRequestsInterruptsSpeechAndStopEndsListening() throws Exception {
        install(models, TTS, "model.fp16.onnx", "voices.bin", "tokens.txt", "espeak-ng-data/phontab");
        install(models, STT, "encoder_model.int8.onnx", "merged_decoder.int8.onnx", "tokens.txt");
        pipeline.loadTtsModel(TTS);
        pipeline.loadSttModel(STT);

        // The first sentence's audio triggers cancelRequests: the two queued after it are dropped.
        ShadowAudioTrack.addAudioDataListener((track, bytes, format) -> pipeline.cancelRequests());
        // Unlimited capacity, so the three sends never suspend; close lets streamSpeech stop once
        // it has drained the channel.
        Channel<String> sentences = ChannelKt.Channel(Channel.UNLIMITED, null, null);
        for (String s : new String[] {"One.", "Two two.", "Three three."}) {
            await(c -> sentences.send(s, c));
        }
        sentences.close(null);
        await(c -> pipeline.streamSpeech(sentences, 0, 1.0f, 1.0f, c));
        // Only "One." is heard: 4 characters × 0.07 s × 24000 Hz, about 6720 samples.
        assertEquals((int) (4 * 0.07f * 24000), played.size());

        // stop() while the recorder is being read: capture stops and the collector is cancelled.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                readFrames++;
                return size;
            }
        });
        Deferred<Object> listen = BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> pipeline.listenAndTranscribe(0L, null, c));
        // Waits up to about 2 s until the recorder has been read and listenJob is set, so stop()
        // lands during an active capture.
        for (int i = 0; i < 200 && (readFrames == 0 || pipeline.listenJob == null); i++) Thread.sleep(10);
        pipeline.stop();
        assertFalse(pipeline.audioInput.recording);
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, pipeline.audioInput.audioRecord.getRecordingState());
        assertTrue(pipeline.listenJob.isCancelled());
        // stop also clears the speech-to-text stream.
        assertNull(pipeline.sttEngine.getStream());
        // The pending listen is cancelled so it does not outlive the test.
        listen.cancel(null);
    }

    @Test
    public void aCancelledCallerStopsTheRecorderAndItsCollector() throws Exception {
        // Silence only, so no listen ends by itself: first the mic fallback (no speech-to-text
        // model), then the Sherpa path.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                readFrames++;
                return size;
            }
        });
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                install(models, STT, "encoder_model.int8.onnx", "merged_decoder.int8.onnx", "tokens.txt");
                pipeline.loadSttModel(STT);
            }
            // The previous round's job is kept, so the wait below can tell when this round's
            // capture job has replaced it.
            Object earlier = pipeline.listenJob;
            readFrames = 0;
            Deferred<Object> listen = BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, c) -> pipeline.listenAndTranscribe(0L, null, c));
            // Up to 500 × 10 ms = 5 s for the first read and a new listenJob.
            for (int i = 0; i < 500 && (readFrames == 0 || pipeline.listenJob == earlier); i++) Thread.sleep(10);
            kotlinx.coroutines.Job capture = pipeline.listenJob;
            listen.cancel(null);
            // Waits for the cancelled caller to finish, so its cleanup has run before the recorder
            // and job are checked.
            for (int i = 0; i < 500 && !listen.isCompleted(); i++) Thread.sleep(10);
            assertFalse(pipeline.audioInput.recording);
            assertTrue(capture.isCancelled());
        }
    }

    /** Model files (12 kB each) in the model's folder, marked installed. */
    public static void install(ModelManager models, String id, String... names) throws IOException {
        // dirFor gives the model's folder; mkdirs on each parent lets nested names such as
        // espeak-ng-data/phontab be written.
        File dir = models.dirFor(id);
        for (String name : names) {
            File f = new File(dir, name);
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[12_000]);
            }
        }
        // Marked installed only after every file is written.
        models.markInstalled(id);
    }

    private void edit(Consumer<MutablePreferences> change) throws InterruptedException {
        // Runs change inside a DataStore edit, and await blocks until the edit has completed.
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (p, c2) -> {
            change.accept((MutablePreferences) p);
            return Unit.INSTANCE;
        }, c));
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking supplies the continuation, so a suspending call can be written as a lambda
        // and its result returned to the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
