/*
 * Exercises ChatEngine with a real LlmRunner: the system prompt built from the stored name and
 * memory paragraph, a streamed reply, and recovery after a failed send. Preferences are written
 * through the DataStore and PersonaStore is polled until it sees them. An empty model file is
 * created where LlmRunner looks for it, and the engine is loaded once and reused for every
 * sendAttempt. Conversation.setFailOnce makes the next send fail. await runs each suspend call to
 * completion with runBlocking on the test thread.
 */
package app.llm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.audio.ModelManager;
import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.feedback.PetLauncher;
import app.pet.PersonaStore;

import com.google.ai.edge.litertlm.Conversation;
import com.google.ai.edge.litertlm.Engine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatEngineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void repliesStreamThroughTextStreamHandlerAndAFailedSendComesBackEmpty() throws Exception {
        // A messy paragraph is stored on purpose: leading dashes, runs of spaces, a CRLF and a
        // blank line. This tests the prompt builder's cleanup.
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (p, c2) -> {
            MutablePreferences prefs = (MutablePreferences) p;
            prefs.set(PetLauncher.petNameKey, "Pixel");
            prefs.set(PetLauncher.memoryParagraphKey, " - Likes   tea\r\n\r\n- Has a cat ");
            return Unit.INSTANCE;
        }, c));
        AppPreferences prefs = new AppPreferences(context);
        PersonaStore persona = new PersonaStore(prefs);
        // PersonaStore picks up the stored name asynchronously, so the test polls every 20 ms for
        // up to 5 s. If the deadline passes, the prompt assertion below reports the failure.
        long deadline = System.currentTimeMillis() + 5000;
        while (!persona.current().getPetName().equals("Pixel") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        ModelManager models = new ModelManager(context);
        // The load below needs a file at the path LlmRunner builds from MODEL_ID and MODEL_FILE,
        // so an empty one is created along with its directories.
        File model = new File(models.modelDir(LlmRunner.MODEL_ID), LlmRunner.MODEL_FILE);
        model.getParentFile().mkdirs();
        model.createNewFile();
        LlmRunner runner = new LlmRunner(context, models);
        ChatEngine chat = new ChatEngine(runner, persona, prefs);

        // The system prompt carries the stored name and the memory paragraph, one fact a line.
        String system = (String) await(chat::buildSystemPrompt);
        assertTrue(system, system.startsWith("You are Pixel,"));
        // " - Likes   tea\r\n\r\n- Has a cat " must come out as "Likes tea" and "Has a cat" on
        // their own lines, with the dashes, extra spaces and blank line gone.
        assertTrue(system, system.contains("\nLikes tea\nHas a cat\n"));
        Engine engine = (Engine) await(runner::load);

        // The reply arrives in several parts; each partial reply grows the one before.
        List<String> partials = new ArrayList<>();
        // Records each partial text and returns Unit at once, so the callback never suspends.
        Function2<String, Continuation<? super Unit>, Object> onPartial = (text, c) -> {
            partials.add(text);
            return Unit.INSTANCE;
        };
        ChatMessage hello = new ChatMessage(MessageRole.USER, "hello there");
        // sendAttempt returns the whole reply and calls onPartial with each partial along the way.
        String first = (String) await(c -> chat.sendAttempt(engine, system, Arrays.asList(hello), "hello there", true, true, onPartial, c));
        assertEquals("I am Pixel. You said: hello there. That makes 1 messages in our chat!", first);
        assertTrue(partials.size() > 2);
        for (int i = 1; i < partials.size(); i++) {
            // Each partial must extend the one before it, so the partials never shrink or change
            // text already shown.
            assertTrue(partials.get(i).startsWith(partials.get(i - 1)));
        }
        assertEquals(first, partials.get(partials.size() - 1));

        // A send that fails mid-stream gives an empty reply; a fresh session seeded with the
        // earlier turns answers the second input.
        List<ChatMessage> turns = Arrays.asList(hello, new ChatMessage(MessageRole.ASSISTANT, first),
                new ChatMessage(MessageRole.USER, "what is tea?"));
        Conversation.setFailOnce(true);
        // The failure is reported as an empty string, not an exception.
        assertEquals("", await(c -> chat.sendAttempt(engine, system, turns, "what is tea?", true, true, onPartial, c)));
        chat.close();
        String second = (String) await(c -> chat.sendAttempt(engine, system, turns, "what is tea?", true, true, onPartial, c));
        // The echo drops the question mark of "what is tea?", and the count 3 matches the three
        // turns passed in.
        assertEquals("I am Pixel. You said: what is tea. That makes 3 messages in our chat!", second);
    }

    /**
     * Bridges Java to a suspend function: runBlocking hands its continuation to the call and
     * returns whatever the call finally resumes with.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
