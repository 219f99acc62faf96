/*
 * Reads and drives the Compose content of an activity or view through its semantics tree, finding
 * the Compose root with a depth-first search of the view hierarchy. Clicks and action lookups
 * search the merged tree, where a button's child label is merged into the clickable node. Text
 * reads walk the unmerged tree, so each text appears as its own entry. Matching compares whole
 * strings against a node's text and editable-text values. Each click is followed by idling the
 * main looper, so state changes and navigation are applied before the next check.
 */
package com.kawaiipet.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives a Compose screen of an activity (or a view) through its semantics tree, as a user's taps and edits do. */
public final class SemanticsTree {
    private SemanticsTree() {}

    /** Taps the clickable node whose (merged) text holds the label. */
    @SuppressWarnings("unchecked")
    static void click(MainActivity activity, String label) {
        // find needs a node that carries OnClick and has the label as one whole text entry. A
        // partial match such as "Start" against "Start pet" does not count.
        SemanticsNode node = find(merged(activity), SemanticsActions.INSTANCE.getOnClick(), label);
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) action(node, SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        // Idles so the click's recomposition or navigation is applied before the caller reads the
        // screen.
        idle();
    }

    /** The nodes (merged tree, in order) that carry the action. */
    static List<SemanticsNode> withAction(MainActivity activity, SemanticsPropertyKey<?> key) {
        List<SemanticsNode> out = new ArrayList<>();
        // Depth-first, parent before children, so index 0 is the first such node in screen-tree
        // order.
        collectWith(merged(activity), key, out);
        return out;
    }

    static Object action(SemanticsNode node, SemanticsPropertyKey<?> key) {
        // Raw key cast, so one helper serves keys of any value type; callers cast the result.
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), (SemanticsPropertyKey) key);
    }

    /** Every text and edited text on the screen. */
    static List<String> texts(MainActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text and edited text of the Compose content in the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Walks the unmerged tree, so a button's label appears as its own entry instead of being
        // folded into the button.
        collectTexts(findRoot(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** Runs the main looper, waiting (up to 5 s) for work of other threads, until the condition holds. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 5 seconds and returns false rather than throwing, so callers can retry or
        // assert.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SemanticsNode find(SemanticsNode node, SemanticsPropertyKey<?> key, String label) {
        // List.contains compares whole strings, so the label must equal one of the node's texts
        // exactly.
        if (action(node, key) != null && textsOf(node).contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, key, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> textsOf(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        // A node's text property is a list; each of its strings becomes a separate entry.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        // A text field's current content is read from EditableText, so entered values count as
        // screen text.
        AnnotatedString edited = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null) {
            out.add(edited.getText());
        }
        return out;
    }

    static SemanticsNode merged(MainActivity activity) {
        return root(activity).getSemanticsOwner().getRootSemanticsNode();
    }

    private static void collectWith(SemanticsNode node, SemanticsPropertyKey<?> key, List<SemanticsNode> out) {
        if (action(node, key) != null) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectWith(child, key, out);
        }
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        out.addAll(textsOf(node));
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }

    private static RootForTest root(MainActivity activity) {
        return findRoot(activity.getWindow().getDecorView());
    }

    /**
     * Returns the first RootForTest found depth-first, or null when the view holds no Compose
     * content.
     */
    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
