/*
 * Checks that clearing the ViewModelStore that holds a PetViewModel cancels the brain's turn loop
 * and shuts the audio down. The test installs the VAD and STT model files, gives the shadow
 * microphone a source whose reads always succeed, loads STT and builds a PetBrain. It obtains the
 * PetViewModel through a factory that wraps that brain, starts turns, and waits for recording and
 * the VAD to be up. It checks that the panel shows listening, clears the store, and then asserts
 * that the loop was cancelled, recording stopped, the VAD was released and the pipeline is no
 * longer ready.
 */
package app.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioRecord;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.audio.AudioPipeline;
import app.audio.AudioPipelineTest;
import app.audio.AudioRecordManager;
import app.audio.AudioTrackHolder;
import app.audio.SttEngine;
import app.audio.ModelManager;
import app.audio.TtsEngine;
import app.audio.VadDetector;
import app.feedback.AppPreferences;
import app.launcher.AppIntentFactory;
import app.llm.ChatEngine;
import app.llm.LlmRunner;
import app.llm.ChatHistory;
import app.llm.ConversationManager;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class PetViewModelTest {

    /**
     * STT model id, used both when installing the files and in loadSttModel.
     */
    private static final String STT = "moonshine-tiny";

    private final Application context = RuntimeEnvironment.getApplication();
    private final ModelManager models = new ModelManager(context);

    @After
    public void tearDown() {
        // The microphone source is static in ShadowAudioRecord, so it is cleared to keep it out of
        // later tests.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void clearingTheModelStopsTheTurnAndTearsTheAudioDown() throws Exception {
        AudioPipelineTest.install(models, "silero-vad", "silero_vad.onnx");
        AudioPipelineTest.install(models, STT, "encoder_model.int8.onnx", "merged_decoder.int8.onnx", "tokens.txt");
        // The microphone hears silence, so the turn keeps listening.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Reports that the whole request was read without writing into data, so reads
                // never block or fail and the buffer keeps its prior contents.
                return size;
            }
        });
        AppPreferences prefs = new AppPreferences(context);
        PersonaStore persona = new PersonaStore(prefs);
        AudioPipeline pipeline = new AudioPipeline(context, new SttEngine(models), new TtsEngine(models),
                new VadDetector(models), new AudioRecordManager(), new AudioTrackHolder(), prefs, persona);
        // Loads only STT; the VAD comes from the silero-vad files installed above, and the test
        // later waits for vadEngine.vad.
        pipeline.loadSttModel(STT);
        // Blocks until the pipeline reports ready, passing 10 as the wait limit.
        await(c -> pipeline.awaitReady(10L, c));
        PetBrain brain = new PetBrain(new AppIntentFactory(context), pipeline,
                new ConversationManager(new ChatHistory(), new ChatEngine(new LlmRunner(context, models), persona, prefs)),
                persona, new ExpressionStore(), (app.memory.MemoryPipeline) ((com.kawaiipet.app.PetApp) context).component.memoryExtractorProvider.get());

        ViewModelStore store = new ViewModelStore();
        // A factory is needed because PetViewModel takes the brain in its constructor; the
        // provider keeps the model in store, so store.clear() later reaches it.
        PetViewModel model = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> cls) {
                return (T) new PetViewModel(brain);
            }
        }).get(PetViewModel.class);
        // The view model exposes the brain's replies flow itself, not a copy.
        assertEquals(brain.replies, model.replyFlow);

        Job loop = brain.startTurns();
        // Polls on the test thread for up to about 5 s, without idling the looper, until both the
        // microphone is recording and the VAD has been created.
        for (int i = 0; i < 500 && !(pipeline.audioInput.recording && pipeline.vadEngine.vad != null); i++) Thread.sleep(10);
        assertTrue(pipeline.audioInput.recording);
        // The panel follows the brain (on the main thread): listening.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.overlay.ListeningState.INSTANCE, model.panelFlow.getValue());

        // ViewModelStore.clear() calls onCleared on each view model it holds, which is what must
        // stop the turn and release the audio.
        store.clear();

        // Waits up to about 5 s for the loop to finish; isCancelled then shows that it ended by
        // cancellation rather than by completing normally.
        for (int i = 0; i < 500 && !loop.isCompleted(); i++) Thread.sleep(10);
        assertTrue(loop.isCancelled());
        assertFalse(pipeline.audioInput.recording);
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, pipeline.audioInput.audioRecord.getRecordingState());
        // The VAD reference is nulled, and the pipeline stops reporting ready, once the audio is
        // torn down.
        assertNull(pipeline.vadEngine.vad);
        assertFalse(pipeline.readyState.getValue());
    }

    /**
     * Blocks the test thread on a Kotlin suspend call by running it inside runBlocking and
     * returning its result.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
