/*
 * Holds a complete set of Material 3 text field colours: 42 packed colour longs plus one
 * TextSelectionColors object, kept in final public fields. Data moves both ways: of reads every
 * colour out of a library TextFieldColors through static getter bindings, and toLibrary feeds the
 * held values back through TextFieldDefaults.colors during composition. The field list, the
 * constructor, of, the colors binding and toLibrary all share one positional order. Slots are
 * grouped by element, with focused, unfocused, disabled and error variants in turn. Every slot
 * except textSelectionColors is a long, so two swapped slots still compile.
 */
package material;

import names.Maps;

/**
 * material3's TextFieldColors as the code builds it: its 43 colours read as fields (the library's
 * getters are name-mangled) and built by the constructor without Kotlin's marker (a synthetic
 * constructor Java cannot call). This holder keeps the values; TextFieldKt.TextFieldImpl turns them
 * into the library's TextFieldColors through TextFieldDefaults.colors(...), and
 * TextFieldDefaults.defaultColors reads the library's defaults into one. No mapping.
 */
public final class TextFieldColors {
    /**
     * Text colours. Like each four-slot group below, the order is focused, unfocused, disabled,
     * error, and the library chooses one from the field's focus, enabled and error state.
     */
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    /**
     * Container colours, in the same four-state order. Every long slot holds a packed Compose
     * Color value, so a plain ARGB int widened to long is not a valid value here.
     */
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long disabledContainerColor;
    public final long errorContainerColor;
    /**
     * There are only two cursor slots, normal and error; the cursor has no focused, unfocused or
     * disabled variants.
     */
    public final long cursorColor;
    public final long errorCursorColor;
    /**
     * The only slot that is not a long: the colours for selection handles and highlighted text. of
     * reads it through the library's public getter, which is why it has no static binding below.
     */
    public final androidx.compose.foundation.text.selection.TextSelectionColors textSelectionColors;
    /**
     * Indicator colours, in the usual focused, unfocused, disabled, error order.
     */
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long errorIndicatorColor;
    /**
     * Leading icon colours, four states in the shared order.
     */
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long errorLeadingIconColor;
    /**
     * Trailing icon colours, four states in the shared order.
     */
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long errorTrailingIconColor;
    /**
     * Label colours, four states in the shared order.
     */
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long errorLabelColor;
    /**
     * Placeholder colours, four states in the shared order.
     */
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long errorPlaceholderColor;
    /**
     * Supporting text colours, four states in the shared order.
     */
    public final long focusedSupportingTextColor;
    public final long unfocusedSupportingTextColor;
    public final long disabledSupportingTextColor;
    public final long errorSupportingTextColor;
    /**
     * Prefix colours, four states in the shared order.
     */
    public final long focusedPrefixColor;
    public final long unfocusedPrefixColor;
    public final long disabledPrefixColor;
    public final long errorPrefixColor;
    /**
     * Suffix colours close the slot list; errorSuffixColor matches the last colour argument of the
     * constructor, of, the colors binding and toLibrary.
     */
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;
    public final long errorSuffixColor;

    /**
     * Takes all 43 slots by position and stores them unchanged: no value is checked, defaulted or
     * converted, and a null textSelectionColors is stored as given. The fields are final, so
     * changing one colour means building a new holder and passing the other 42 through.
     */
    public TextFieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor, androidx.compose.foundation.text.selection.TextSelectionColors textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        // One-to-one assignments in declaration order. Adding a slot means changing the field
        // list, this block, of, the colors binding and toLibrary together, keeping the same
        // position in each.
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        // This is a reference assignment, so the holder shares the caller's TextSelectionColors
        // object instead of a copy.
        this.textSelectionColors = textSelectionColors;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingTextColor = focusedSupportingTextColor;
        this.unfocusedSupportingTextColor = unfocusedSupportingTextColor;
        this.disabledSupportingTextColor = disabledSupportingTextColor;
        this.errorSupportingTextColor = errorSupportingTextColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
    }

    /**
     * Static bindings to the library's TextFieldColors getters, one for each long slot. Each takes
     * the library object as an explicit first argument because the getters are reached by their
     * suffixed names, not as Java instance calls. They are private, and of is their only caller.
     */
    @Maps(value = "getFocusedTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedTextColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedTextColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledTextColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorTextColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Container getters, in the same four-state order as the container fields.
     */
    @Maps(value = "getFocusedContainerColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedContainerColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedContainerColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedContainerColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledContainerColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledContainerColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorContainerColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorContainerColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Cursor getters: only two, mirroring the two cursor slots. The selection colours that follow
     * in slot order need no binding here.
     */
    @Maps(value = "getCursorColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long cursorColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorCursorColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorCursorColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Indicator getters, in the same four-state order as the indicator fields.
     */
    @Maps(value = "getFocusedIndicatorColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedIndicatorColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedIndicatorColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedIndicatorColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledIndicatorColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledIndicatorColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorIndicatorColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorIndicatorColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Leading icon getters, in the shared four-state order.
     */
    @Maps(value = "getFocusedLeadingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedLeadingIconColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedLeadingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedLeadingIconColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledLeadingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledLeadingIconColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorLeadingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorLeadingIconColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Trailing icon getters, in the shared four-state order.
     */
    @Maps(value = "getFocusedTrailingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedTrailingIconColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedTrailingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedTrailingIconColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledTrailingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledTrailingIconColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorTrailingIconColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorTrailingIconColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Label getters, in the shared four-state order.
     */
    @Maps(value = "getFocusedLabelColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedLabelColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedLabelColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedLabelColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledLabelColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledLabelColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorLabelColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorLabelColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Placeholder getters, in the shared four-state order.
     */
    @Maps(value = "getFocusedPlaceholderColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedPlaceholderColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedPlaceholderColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedPlaceholderColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledPlaceholderColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledPlaceholderColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorPlaceholderColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorPlaceholderColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Supporting text getters, in the shared four-state order.
     */
    @Maps(value = "getFocusedSupportingTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedSupportingTextColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedSupportingTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedSupportingTextColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledSupportingTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledSupportingTextColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorSupportingTextColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorSupportingTextColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Prefix getters, in the shared four-state order.
     */
    @Maps(value = "getFocusedPrefixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedPrefixColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedPrefixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedPrefixColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledPrefixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledPrefixColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorPrefixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorPrefixColor(androidx.compose.material3.TextFieldColors colors);

    /**
     * Suffix getters, the last group; errorSuffixColor's getter supplies of's final argument.
     */
    @Maps(value = "getFocusedSuffixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long focusedSuffixColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getUnfocusedSuffixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long unfocusedSuffixColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getDisabledSuffixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long disabledSuffixColor(androidx.compose.material3.TextFieldColors colors);

    @Maps(value = "getErrorSuffixColor-0d7_KjU", owner = "androidx.compose.material3.TextFieldColors")
    private static native long errorSuffixColor(androidx.compose.material3.TextFieldColors colors);

    /** The library's colours, read into this holder. */
    static TextFieldColors of(androidx.compose.material3.TextFieldColors c) {
        // Makes one getter call per slot and passes the results by position, so argument i must be
        // the getter for constructor parameter i. textSelectionColors, in eleventh position, comes
        // from the library object's public getter. Example: if c's focused text colour is v, the
        // holder's focusedTextColor is v. The method is package-private, so only code in the
        // material package can call it.
        return new TextFieldColors(focusedTextColor(c), unfocusedTextColor(c), disabledTextColor(c), errorTextColor(c), focusedContainerColor(c), unfocusedContainerColor(c), disabledContainerColor(c), errorContainerColor(c), cursorColor(c), errorCursorColor(c), c.getTextSelectionColors(), focusedIndicatorColor(c), unfocusedIndicatorColor(c), disabledIndicatorColor(c), errorIndicatorColor(c), focusedLeadingIconColor(c), unfocusedLeadingIconColor(c), disabledLeadingIconColor(c), errorLeadingIconColor(c), focusedTrailingIconColor(c), unfocusedTrailingIconColor(c), disabledTrailingIconColor(c), errorTrailingIconColor(c), focusedLabelColor(c), unfocusedLabelColor(c), disabledLabelColor(c), errorLabelColor(c), focusedPlaceholderColor(c), unfocusedPlaceholderColor(c), disabledPlaceholderColor(c), errorPlaceholderColor(c), focusedSupportingTextColor(c), unfocusedSupportingTextColor(c), disabledSupportingTextColor(c), errorSupportingTextColor(c), focusedPrefixColor(c), unfocusedPrefixColor(c), disabledPrefixColor(c), errorPrefixColor(c), focusedSuffixColor(c), unfocusedSuffixColor(c), disabledSuffixColor(c), errorSuffixColor(c));
    }

    /**
     * Binding to TextFieldDefaults.colors with every colour slot exposed, followed by the
     * composer, five changed-flag ints and two default-mask ints. The caller passes
     * TextFieldDefaults.INSTANCE as the receiver.
     */
    @Maps(value = "colors-0hiis_0", owner = "androidx.compose.material3.TextFieldDefaults")
    private static native androidx.compose.material3.TextFieldColors colors(androidx.compose.material3.TextFieldDefaults defaults, long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor, androidx.compose.foundation.text.selection.TextSelectionColors textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor, androidx.compose.runtime.Composer composer, int c0, int c1, int c2, int c3, int c4, int d0, int d1);

    /** These colours as the library's TextFieldColors (TextFieldDefaults.colors with every slot given). */
    androidx.compose.material3.TextFieldColors toLibrary(androidx.compose.runtime.Composer composer) {
        // Passes every held slot in constructor order, with zeros for all changed flags and both
        // masks. With no mask bit set, no slot falls back to a theme default, so the library
        // object gets exactly these 43 values. It must run during composition with the current
        // composer. Example: of(c).toLibrary(composer) carries c's colours over slot for slot.
        return colors(androidx.compose.material3.TextFieldDefaults.INSTANCE, focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor, composer, 0, 0, 0, 0, 0, 0, 0);
    }
}
