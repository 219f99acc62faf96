package app.overlay;

import static org.junit.Assert.assertEquals;
import static com.kawaiipet.app.ui.SemanticsTree.texts;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kawaiipet.app.overlay.PetOverlayService;

import app.pet.ListeningEvent;
import app.pet.IdleEvent;
import app.pet.PetBrain;
import app.pet.ReplyEvent;
import app.pet.TextInputEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The voice panel (the service's panel window: showPetScreen) follows the brain's panel state:
 * nothing while idle, the status line while listening, the user's words and the input row while the
 * pet processes and speaks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoicePanelTest {

    @Test
    @SuppressWarnings("unchecked")
    public void thePanelShowsTheStatusOfEachVoiceState() throws Exception {
        PetOverlayService service = Robolectric.buildService(PetOverlayService.class).create().get();
        service.togglePanel();
        PetBrain brain = service.petBrain;
        View view = service.panelView;
        settle();
        assertEquals(List.of(), texts(view));

        brain.panelState.setValue(ListeningEvent.INSTANCE);
        settle();
        assertEquals(List.of("Listening…"), texts(view));
        PetAnimationTest.save(PetAnimationTest.draw(view), "voice-listening");

        // The input row (dismiss, the empty field with its hint, send) follows the user's words.
        List<String> withInput = List.of("what time is it", "✕", "", "Type a message", "➤");
        brain.textState.setValue("what time is it");
        brain.panelState.setValue(new TextInputEvent("what time is it"));
        settle();
        assertEquals(withInput, texts(view));

        brain.panelState.setValue(new ReplyEvent("It is noon"));
        settle();
        assertEquals(withInput, texts(view));
        PetAnimationTest.save(PetAnimationTest.draw(view), "voice-speaking");

        brain.textState.setValue("");
        brain.panelState.setValue(IdleEvent.INSTANCE);
        settle();
        assertEquals(List.of(), texts(view));
    }

    /** Lets the flows reach the panel and its enter/exit animations (at most 180 ms) finish. */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
