/*
 * Checks that the overlay's conversation reset empties the history, drops ChatEngine's open
 * session and session key, and starts an engine warm-up. ChatEngine is given a loaded engine, an
 * open conversation and a key, and the history gets one message. Both go into a PetOverlayService
 * made with new, together with an EngineWarmup on a scope whose job the test owns. After the
 * reset, completing and joining that job waits for the warm-up launched on it.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.audio.ModelManager;
import app.feedback.AppPreferences;
import app.llm.ChatEngine;
import app.llm.LlmRunner;
import app.llm.ChatHistory;
import app.llm.ChatMessage;
import app.llm.ConversationManager;
import app.llm.EngineWarmup;
import app.llm.MessageRole;
import app.pet.PersonaStore;

import com.google.ai.edge.litertlm.ConversationConfig;
import com.google.ai.edge.litertlm.Engine;
import com.kawaiipet.app.overlay.PetOverlayService;

import java.io.File;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConversationResetCoroutineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resetClearsTheHistoryClosesTheSessionAndWarmsTheEngine() throws Exception {
        ModelManager models = new ModelManager(context);
        File model = new File(models.modelDir(LlmRunner.MODEL_ID), LlmRunner.MODEL_FILE);
        model.getParentFile().mkdirs();
        model.createNewFile();
        AppPreferences prefs = new AppPreferences(context);
        ChatEngine chat = new ChatEngine(new LlmRunner(context, models), new PersonaStore(prefs), prefs);
        // Loading needs the model file created above at LlmRunner's path.
        Engine engine = (Engine) await(c -> chat.getRunner().load(c));
        chat.setActiveSession(engine.createConversation(new ConversationConfig(null, Collections.emptyList(), null)));
        chat.setSessionKey("You are Mochi.");
        ChatHistory history = new ChatHistory();
        history.getMessages().add(new ChatMessage(MessageRole.USER, "hi"));

        PetOverlayService service = new PetOverlayService();
        service.conversationManager = new ConversationManager(history, chat);
        // A job with no parent; complete lets it finish only once its children have ended, so the
        // join below returns after the warm-up has run.
        CompletableJob warmJob = JobKt.Job(null);
        // The warm-up gets its own LlmRunner, separate from the one inside chat.
        LlmRunner coldRunner = new LlmRunner(context, models);
        service.llmEngineWarmup = new EngineWarmup(CoroutineScopeKt.CoroutineScope(warmJob), coldRunner);
        await(c -> new ConversationResetCoroutine(service).invoke(c));
        warmJob.complete();
        await(warmJob::join);

        assertTrue(history.getMessages().isEmpty());
        assertNull(chat.getActiveSession());
        assertNull(chat.getSessionKey());
        // The first line logged under the EngineWarmup tag names the reason overlay_start and the
        // GPU backend.
        assertEquals("Engine warm (overlay_start) on GPU", ShadowLog.getLogsForTag("EngineWarmup").get(0).msg);
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
