/*
 * Drives ChatReplyRunner from a message list through ChatEngine to spoken sentences over three
 * replies: a plain one, one whose open session fails once, and one where both first sends fail.
 * Setup matches ChatEngineTest: the pet name goes into the DataStore, PersonaStore is polled until
 * it sees it, and an empty model file is made at LlmRunner's path. Each reply gets a new
 * SentenceEmitter whose speak callback appends to a shared list. That list is cleared before the
 * second reply so only that reply's sentences are checked. All three replies share one ChatEngine,
 * so its session state carries from one reply to the next.
 */
package app.llm;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.audio.ModelManager;
import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.feedback.PetLauncher;
import app.pet.PersonaStore;

import com.google.ai.edge.litertlm.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatReplyRunnerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void twoInputsComeBackAsSpeakableSentencesWithOneFailureRetried() throws Exception {
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (p, c2) -> {
            ((MutablePreferences) p).set(PetLauncher.petNameKey, "Pixel");
            return Unit.INSTANCE;
        }, c));
        AppPreferences prefs = new AppPreferences(context);
        PersonaStore persona = new PersonaStore(prefs);
        // Polls every 20 ms for up to 5 s until PersonaStore reports the stored name.
        long deadline = System.currentTimeMillis() + 5000;
        while (!persona.current().getPetName().equals("Pixel") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        ModelManager models = new ModelManager(context);
        // LlmRunner loads from this path; an empty file is created there together with its
        // directories.
        File model = new File(models.modelDir(LlmRunner.MODEL_ID), LlmRunner.MODEL_FILE);
        model.getParentFile().mkdirs();
        model.createNewFile();
        ChatEngine chat = new ChatEngine(new LlmRunner(context, models), persona, prefs);

        List<String> spoken = new ArrayList<>();
        ChatMessage hello = new ChatMessage(MessageRole.USER, "hello there");
        String first = reply(chat, Arrays.asList(hello), spoken);
        assertEquals("I am Pixel. You said: hello there. That makes 1 messages in our chat!", first);
        assertEquals(Arrays.asList("I am Pixel.", "You said: hello there.", "That makes 1 messages in our chat!"), spoken);

        // The open session fails once mid-stream; the runner retries on a fresh one.
        spoken.clear();
        Conversation.setFailOnce(true);
        String second = reply(chat, Arrays.asList(hello, new ChatMessage(MessageRole.ASSISTANT, first),
                new ChatMessage(MessageRole.USER, "what is tea?")), spoken);
        assertEquals("I am Pixel. You said: what is tea. That makes 1 messages in our chat!", second);
        assertEquals(Arrays.asList("I am Pixel.", "You said: what is tea.", "That makes 1 messages in our chat!"), spoken);

        // Both first sends fail (the open session is gone, then the fresh one fails): the GPU step
        // of the ladder, still there after the earlier replies, answers without the penalties.
        chat.getActiveSession().close();
        Conversation.setFailOnce(true);
        String third = reply(chat, Arrays.asList(new ChatMessage(MessageRole.USER, "and coffee?")), spoken);
        // spoken is not cleared first, so it ends up holding the second reply's sentences plus
        // this reply's; only the returned text is checked.
        assertEquals("I am Pixel. You said: and coffee. That makes 1 messages in our chat!", third);
    }

    private static String reply(ChatEngine chat, List<ChatMessage> messages, List<String> spoken) throws InterruptedException {
        // Only the last callback, the one that records each sentence, is observed; the text
        // callback ignores its input.
        SentenceEmitter emitter = new SentenceEmitter(new Ref.ObjectRef<>(), (text, c) -> Unit.INSTANCE,
                new SentenceChunker(), (sentence, c) -> {
                    spoken.add(sentence);
                    return Unit.INSTANCE;
                });
        // A new ChatReplyRunner is made for each call; run returns the whole reply text.
        return (String) await(c -> new ChatReplyRunner(chat, messages, emitter).run(c));
    }

    /**
     * Runs the suspend call on runBlocking and returns the value it resumes with.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
