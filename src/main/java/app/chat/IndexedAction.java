package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.coroutines.internal.ContextScope;

import coroutines.Builders;

/**
 * An action from a start index. Kind 0 (a voice option of the settings screen) saves startIndex
 * as the speaker id through the view model (input) on the scope (matcherSource). Any other kind
 * finds the next match of the regex (matcherSource) in input, starting at startIndex.
 */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object matcherSource;
    public final Object input;
    public final int startIndex;

    public IndexedAction(int startIndex, int kind, Object matcherSource, Object input) {
        this.kind = kind;
        this.matcherSource = matcherSource;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SaveSpeakerIdTask saver = new SaveSpeakerIdTask((SettingsViewModel) this.input, startIndex, null);
                Builders.launch((ContextScope) this.matcherSource, null, null, saver, 3);
                return Unit.INSTANCE;
            default:
                String text = (String) this.input;
                Regex pattern = (Regex) this.matcherSource;
                pattern.getClass();
                // find(startIndex) resets the matcher and throws IndexOutOfBoundsException when
                // startIndex is negative or past the end of the text. No match gives null.
                return pattern.find(text, startIndex);
        }
    }
}
