package app.llm;

import android.os.SystemClock;

import com.google.ai.edge.litertlm.Content;
import com.google.ai.edge.litertlm.Message;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

import lang.Collections;
import lang.Strings;

/**
 * Flow collector that folds each incremental Message into the accumulated refs, extracts the cleaned
 * reply, logs the time to first token on the first reply and passes every new reply to the callback.
 */
public final class TextStreamHandler implements FlowCollector {
    public final LlmRunner owner;
    public final Ref.ObjectRef rawReply;
    public final Ref.ObjectRef streamed;
    public final Ref.ObjectRef lastReply;
    public final Ref.BooleanRef firstTokenLogged;
    public final long startTimeMs;
    public final boolean reuseSticky;
    public final Function2 callback;

    public TextStreamHandler(LlmRunner owner, Ref.ObjectRef rawReply, Ref.ObjectRef streamed, Ref.ObjectRef lastReply, Ref.BooleanRef firstTokenLogged, long startTimeMs, boolean reuseSticky, Function2 callback) {
        this.owner = owner;
        this.rawReply = rawReply;
        this.streamed = streamed;
        this.lastReply = lastReply;
        this.firstTokenLogged = firstTokenLogged;
        this.startTimeMs = startTimeMs;
        this.reuseSticky = reuseSticky;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object message, Continuation continuation) {
        Message source = (Message) message;
        // Only the text parts of the message are joined together
        ArrayList<String> texts = new ArrayList<>();
        for (Content content : source.getContents().getContents()) {
            Content.Text textContent = content instanceof Content.Text ? (Content.Text) content : null;
            String text = textContent != null ? textContent.getText() : null;
            if (text != null) {
                texts.add(text);
            }
        }
        // Joins the text parts with no separator. Non-text parts are skipped, so a message with no
        // text gives an empty string.
        String cumulative = Collections.joinToString(texts, "", null, null, null, 62);
        // Both refs fold the same cumulative text. Only rawReply is cleaned below.
        rawReply.element = LlmRunner.mergeChunk(owner, (String) rawReply.element, cumulative);
        streamed.element = LlmRunner.mergeChunk(owner, (String) streamed.element, cumulative);
        String cleaned = LlmRunner.extractReply((String) rawReply.element, false);
        Object outcome = Unit.INSTANCE;
        // Skipping unchanged replies keeps the callback from seeing the same text twice when a
        // chunk adds nothing visible.
        if (cleaned != null && cleaned.length() > 0 && !cleaned.equals(lastReply.element)) {
            lastReply.element = cleaned;
            // firstTokenLogged is shared for the whole stream, so time to first token is logged once, on
            // the first reply.
            if (!firstTokenLogged.element) {
                firstTokenLogged.element = true;
                // elapsedRealtime does not jump when the wall clock changes, so this difference
                // stays a true duration.
                long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;
                LlmRunner.logFirstToken(Strings.take(80, cleaned));
                MapsKt.mapOf(new Pair[] {
                        new Pair("ttftMs", Long.valueOf(elapsedMs)),
                        new Pair("reuseSticky", Boolean.valueOf(reuseSticky)),
                        new Pair("backend", owner.config.backend)});
            }
            // A suspended callback makes this collector suspend too. Any other return value is
            // dropped.
            Object invoked = callback.invoke(cleaned, continuation);
            if (invoked == CoroutineSingletons.COROUTINE_SUSPENDED) {
                outcome = invoked;
            }
        }
        return outcome;
    }
}
