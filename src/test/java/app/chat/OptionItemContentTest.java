/*
 * Composes two OptionItemContent rows inside a Robolectric ComponentActivity and reads the result
 * back from Compose's semantics tree. It finds the Compose root view, collects every node with a
 * click action, and checks each row's texts and disabled state. Notes is selected and Maps is not,
 * with the limit flag set. The expected outcome is that only the Notes row is enabled, and
 * clicking it passes that app to onClick.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.usage.reminder.LaunchableApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app picker's row (OptionItemContent) composed on the real Compose runtime through the name
 * map: it shows the app's label and package, and with the limit reached (enabledOnlySelected) only
 * an already selected app can be clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionItemContentTest {

    @Test
    public void rowShowsTheAppAndOnlySelectedRowsClickAtTheLimit() {
        LaunchableApp notes = new LaunchableApp(0L, "com.example.notes", "Notes");
        LaunchableApp maps = new LaunchableApp(0L, "com.example.maps", "Maps");
        List<Object> clicked = new ArrayList<>();
        Function1<Object, Unit> onClick = app -> {
            clicked.add(app);
            return Unit.INSTANCE;
        };
        // Only com.example.notes is in the selected set, and true turns on the limit, so the
        // unselected Maps row must be disabled.
        OptionItemContent row = new OptionItemContent(List.of(notes, maps), Set.of("com.example.notes"), true, onClick);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // Each call composes the row for one index into the list, 0 for Notes and 1 for Maps.
            row.invoke(null, 0, composer, 0);
            row.invoke(null, 1, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, content);
        // Idles the main looper for 200 ms so composition, layout and semantics settle before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The Compose view sits somewhere under the decor view, so it is searched for.
        ViewRootForTest root = findRoot(activity.getWindow().getDecorView());
        List<SemanticsNode> rows = new ArrayList<>();
        collectClickable(root.getSemanticsOwner().getRootSemanticsNode(), rows);
        // Exactly one clickable node per row, so the texts and enabled state below belong to whole
        // rows.
        assertEquals(2, rows.size());

        SemanticsConfiguration notesRow = rows.get(0).getConfig();
        assertEquals(List.of("Notes", "com.example.notes"), texts(notesRow));
        // Notes is already selected, so it stays enabled at the limit.
        assertFalse(notesRow.contains(SemanticsProperties.INSTANCE.getDisabled()));
        SemanticsConfiguration mapsRow = rows.get(1).getConfig();
        assertEquals(List.of("Maps", "com.example.maps"), texts(mapsRow));
        // Maps is not selected, so at the limit it carries the Disabled property.
        assertTrue(mapsRow.contains(SemanticsProperties.INSTANCE.getDisabled()));

        // A disabled row keeps its click action in the semantics tree; only input and
        // accessibility skip it. The enabled row passes its own app to onClick.
        click(notesRow);
        assertEquals(List.of(notes), clicked);
    }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, or null if none
     * is found.
     */
    private static ViewRootForTest findRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order walk, so rows are collected in tree order: Notes before Maps.
     */
    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }

    /**
     * Returns an empty list when a node has no Text property; otherwise it returns each entry's
     * plain string in order.
     */
    private static List<String> texts(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsConfiguration config) {
        // Invokes the semantics click action directly, bypassing input and accessibility.
        AccessibilityAction<Function0<Boolean>> action = config.get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
    }
}
