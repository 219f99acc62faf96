/*
 * Checks the voice panel's send action on a Compose text state: it submits the trimmed text once
 * and empties the field, and a blank field is neither sent nor cleared.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.feedback.FeedbackPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice panel's send button (VoiceInputAction kind 1) on the typed text. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputActionTest {

    @Test
    public void sendSubmitsTheTrimmedTextOnceAndIgnoresBlankText() {
        FeedbackPlayer feedback = new FeedbackPlayer(RuntimeEnvironment.getApplication());
        MutableState<String> field = SnapshotStateKt.mutableStateOf("  open youtube  ", SnapshotStateKt.structuralEqualityPolicy());
        List<Object> sent = new ArrayList<>();
        Function1<Object, Unit> onSubmit = text -> {
            sent.add(text);
            return Unit.INSTANCE;
        };
        // Going through Object lets the action be called as a Function0.
        Function0<?> send = (Function0<?>) (Object) new VoiceInputAction(feedback, onSubmit, field, 1);

        send.invoke();
        assertEquals("", field.getValue());
        // The field is now empty, so this send submits nothing.
        send.invoke();
        field.setValue("   ");
        // "   " is blank: it is not submitted, and the field keeps it, as the last assertion
        // shows.
        send.invoke();

        assertEquals(List.of("open youtube"), sent);
        assertEquals("   ", field.getValue());
    }
}
