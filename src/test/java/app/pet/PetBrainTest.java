/*
 * Robolectric tests that run PetBrain end to end. setUp writes the pet name "Pixel" to the
 * DataStore and waits until PersonaStore reports it. It then installs the TTS model and an empty
 * LLM file, builds an AudioPipeline with only TTS loaded, and wires that pipeline and a
 * ConversationManager into PetBrain. A collector on the unconfined dispatcher records every
 * petState value into states, and a ShadowAudioTrack listener sums the bytes written to audio
 * tracks, so the tests can check both the state sequence and that speech was played. The helpers
 * idleUntil and await pump the main looper or block on a suspend call.
 */
package app.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.audio.AudioPipeline;
import app.audio.AudioPipelineTest;
import app.audio.AudioRecordManager;
import app.audio.AudioTrackHolder;
import app.audio.SttEngine;
import app.audio.ModelManager;
import app.audio.TtsEngine;
import app.audio.VadDetector;
import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.feedback.PetLauncher;
import app.launcher.AppIntentFactory;
import app.llm.ChatEngine;
import app.llm.LlmRunner;
import app.llm.ChatHistory;
import app.llm.ConversationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class PetBrainTest {

    /**
     * Model id that the TTS files are installed under and then loaded by; setUp's install and
     * loadTtsModel must use the same id.
     */
    private static final String TTS = "kitten-nano";

    private final Application context = RuntimeEnvironment.getApplication();
    private final ModelManager models = new ModelManager(context);
    /**
     * Running total of bytes written to any AudioTrack, added to by the listener; the first test
     * resets it to 0 before the typed turn so each turn is counted on its own.
     */
    private int playedBytes;
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, bytes, format) -> playedBytes += bytes.length;
    private AudioPipeline pipeline;
    private PetBrain brain;
    /**
     * Synchronized because the unconfined collector appends on whatever thread emits the state,
     * while the test thread reads and clears the list.
     */
    private final List<Object> states = Collections.synchronizedList(new ArrayList<>());
    /**
     * Collector job; tearDown cancels it so it does not keep collecting after the test.
     */
    private Job watch;

    @Before
    public void setUp() throws Exception {
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (p, c2) -> {
            ((MutablePreferences) p).set(PetLauncher.petNameKey, "Pixel");
            return Unit.INSTANCE;
        }, c));
        AppPreferences prefs = new AppPreferences(context);
        PersonaStore persona = new PersonaStore(prefs);
        // The stored name may not be visible through PersonaStore.current() at once, so poll for
        // up to 5 s in 20 ms steps; if the deadline passes, the loop just ends and the reply
        // assertions fail instead.
        long deadline = System.currentTimeMillis() + 5000;
        while (!persona.current().getPetName().equals("Pixel") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Installs the TTS model files under TTS, so that loadTtsModel below finds the model in
        // place.
        AudioPipelineTest.install(models, TTS, "model.fp16.onnx", "voices.bin", "tokens.txt", "espeak-ng-data/phontab");
        // Empty file at the LLM's expected path under the same ModelManager; mkdirs comes first
        // because createNewFile throws when the parent folder is missing.
        File llm = new File(models.modelDir(LlmRunner.MODEL_ID), LlmRunner.MODEL_FILE);
        llm.getParentFile().mkdirs();
        llm.createNewFile();

        pipeline = new AudioPipeline(context, new SttEngine(models), new TtsEngine(models), new VadDetector(models),
                new AudioRecordManager(), new AudioTrackHolder(), prefs, persona);
        // Only the TTS model is loaded, so speaking goes through the pipeline while listening does
        // not.
        pipeline.loadTtsModel(TTS);
        // No STT model: the turn listens through the system recognizer.
        await(c -> pipeline.awaitReady(10L, c));
        ConversationManager conversation = new ConversationManager(new ChatHistory(),
                new ChatEngine(new LlmRunner(context, models), persona, prefs));
        // The memory pipeline is taken from the application's component provider rather than built
        // here.
        brain = new PetBrain(new AppIntentFactory(context), pipeline, conversation, persona, new ExpressionStore(),
                (app.memory.MemoryPipeline) ((com.kawaiipet.app.PetApp) context).component.memoryExtractorProvider.get());

        // Registered before any turn runs so every written buffer is counted; the listener list
        // belongs to ShadowAudioTrack itself, which is why tearDown removes it.
        ShadowAudioTrack.addAudioDataListener(listener);
        // The unconfined dispatcher starts collecting at once on this thread, so the flow's
        // current value, Settling(SLEEPING, ""), is recorded before either test starts a turn.
        watch = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> brain.petState.collect((FlowCollector<Object>) (state, c2) -> {
                    states.add(state);
                    return Unit.INSTANCE;
                }, c));
    }

    @After
    public void tearDown() {
        // A null cause cancels the collector with the default cancellation.
        watch.cancel(null);
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    @Test
    public void aHeardAndATypedTurnAreAnsweredAndSpoken() throws Exception {
        // Registers a service that answers RecognitionService.SERVICE_INTERFACE, so the package
        // manager reports a speech recognizer as available for the turn to use.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.speech";
        service.serviceInfo.name = "com.example.speech.Service";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);

        // A turn on what the system recognizer heard.
        Job loop = brain.startTurns();
        SpeechRecognizer recognizer = null;
        // Up to 500 passes, each running pending main-looper work and then sleeping 10 ms, until
        // the brain has created a recognizer.
        for (int i = 0; i < 500 && recognizer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            Thread.sleep(10);
        }
        assertNotNull(recognizer);
        Bundle results = new Bundle();
        ArrayList<String> matches = new ArrayList<>();
        matches.add("hello there");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches);
        // Delivers "hello there" as the recognition result, which ends the listening phase of the
        // turn.
        shadowOf(recognizer).triggerOnResults(results);
        idleUntil(loop);

        String first = "I am Pixel. You said: hello there. That makes 1 messages in our chat!";
        assertEquals(first, brain.replies.getValue());
        assertEquals(new ReplyEvent(first), brain.panelEvents.getValue());
        // Expected sequence: the initial Settling with empty text, Thinking on the heard words,
        // Speaking the first sentence, then Settling carrying the whole reply.
        assertEquals(List.of(new Settling(PetExpression.SLEEPING, ""), new Thinking("hello there"),
                new Speaking("I am Pixel."), new Settling(PetExpression.SLEEPING, first)), states);
        assertEquals(PetExpression.SLEEPING, brain.expressionStore.expression.getValue());
        // Three sentences at 70 ms a character, 24 kHz, 16-bit.
        assertTrue(String.valueOf(playedBytes), playedBytes > 24000 * 2 * first.length() * 7 / 100 / 2);
        // After the loop finishes, the brain no longer holds a turn loop.
        assertEquals(null, brain.turnLoop);

        // A typed turn, as the overlay's text input starts it.
        states.clear();
        playedBytes = 0;
        // Launched in the brain's own scope, in the same way the overlay starts a typed prompt;
        // the raw Function2 cast lets Java pass PromptCoroutine as the suspend block.
        Job typed = BuildersKt.launch((CoroutineScope) brain.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new PromptCoroutine(brain, "what is tea?", null));
        idleUntil(typed);
        String second = (String) brain.replies.getValue();
        // The echoed prompt ends in a period where the typed text had a question mark; the message
        // count depends on the earlier turn, so only the prefix is checked.
        assertTrue(second, second.startsWith("I am Pixel. You said: what is tea. That makes "));
        // There is no leading Settling this time because states was cleared after the first turn
        // and the collector records only new values; there is no listening step either, since the
        // prompt was typed.
        assertEquals(List.of(new Thinking("what is tea?"),
                new Speaking("I am Pixel."), new Settling(PetExpression.SLEEPING, second)), states);
        assertTrue(playedBytes > 0);
    }

    @Test
    public void aReplyThatOpensYouTubeStartsItsSearch() throws Exception {
        // Installs the YouTube package and resolves its view intent for the search URI to an
        // activity, so a launch aimed at that package can be found.
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(context.getPackageManager()).installPackage(youtube);
        Uri search = Uri.parse("https://www.youtube.com/results?search_query=cats");
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = youtube.packageName;
        player.activityInfo.name = "com.google.android.youtube.SearchActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, search).setPackage(youtube.packageName), player);

        // process reads its input from textState, so the text is set before the process call is
        // launched.
        brain.textState.setValue("open YouTube and search cats");
        Job typed = BuildersKt.launch((CoroutineScope) brain.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> brain.process((Continuation) c));
        idleUntil(typed);

        // Robolectric records activities started through the application, in order.
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(search, started.getData());
        assertEquals(youtube.packageName, started.getPackage());
        // An activity started from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Up to 3000 passes of main-looper idle plus a 10 ms sleep, so at least 30 s, before failing
     * with the message below.
     */
    private static void idleUntil(Job job) throws InterruptedException {
        for (int i = 0; i < 3000 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the job did not finish", job.isCompleted());
    }

    /**
     * Runs the call inside runBlocking and hands it that coroutine's continuation, so Java can
     * call a Kotlin suspend function and block until it returns its result.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
