package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.audio.AudioPipeline;
import app.audio.AudioRecordManager;
import app.audio.AudioTrackHolder;
import app.audio.MicCapture;
import app.audio.ModelManager;
import app.audio.Recognizer;
import app.audio.VadDetector;
import app.feedback.AppPreferences;
import app.feedback.FeedbackPlayer;
import app.launcher.AppIntentFactory;
import app.llm.ChatEngine;
import app.llm.ChatEngine2;
import app.llm.ChatHistory;
import app.llm.ConversationManager;
import app.pet.BackEvent;
import app.pet.DefaultExpression;
import app.pet.ExpressionStore;
import app.pet.PersonaStore;
import app.pet.PetBrain;
import app.pet.PetViewModel;
import app.pet.SelectEvent;
import app.pet.TextInputEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The voice panel (showPetScreen) follows the brain's panel state: nothing while idle, the status
 * line while listening, the user's words while the pet processes and speaks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoicePanelTest {

    @Test
    @SuppressWarnings("unchecked")
    public void thePanelShowsTheStatusOfEachVoiceState() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ModelManager models = new ModelManager(context);
        AppPreferences prefs = new AppPreferences(context);
        PersonaStore persona = new PersonaStore(prefs);
        AudioPipeline pipeline = new AudioPipeline(context, new MicCapture(models), new Recognizer(models), new VadDetector(models),
                new AudioRecordManager(), new AudioTrackHolder(), prefs, persona);
        PetBrain brain = new PetBrain(new AppIntentFactory(context), pipeline,
                new ConversationManager(new ChatHistory(), new ChatEngine(new ChatEngine2(context, models), persona, prefs)),
                persona, new ExpressionStore());
        PetViewModel model = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> cls) {
                return (T) new PetViewModel(brain);
            }
        }).get(PetViewModel.class);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FeedbackPlayer feedback = new FeedbackPlayer(context);
        Function1<Object, Unit> onRequestFocus = focus -> Unit.INSTANCE;
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            VoiceScreenKt.showPetScreen(model, feedback, onRequestFocus, composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        settle();
        assertEquals(List.of(), texts(view));

        brain.expressionState.setValue(BackEvent.INSTANCE);
        settle();
        assertEquals(List.of("Listening…"), texts(view));
        PetAnimationTest.save(draw(view), "voice-listening");

        brain.textState.setValue("what time is it");
        brain.expressionState.setValue(new TextInputEvent("what time is it"));
        settle();
        assertEquals(List.of("what time is it"), texts(view));

        brain.expressionState.setValue(new SelectEvent("It is noon"));
        settle();
        assertEquals(List.of("what time is it"), texts(view));
        PetAnimationTest.save(draw(view), "voice-speaking");

        brain.textState.setValue("");
        brain.expressionState.setValue(DefaultExpression.INSTANCE);
        settle();
        assertEquals(List.of(), texts(view));
    }

    /** Lets the flows reach the panel and its enter/exit animations (at most 180 ms) finish. */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static List<String> texts(ComposeView view) {
        List<String> out = new ArrayList<>();
        collect(findRoot(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = findRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
