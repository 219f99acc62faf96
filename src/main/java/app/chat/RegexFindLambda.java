package app.chat;

/**
 * Kind 0 saves startIndex through the view model. Any other kind finds the next match in input,
 * starting at startIndex.
 */
public final class RegexFindLambda implements A3.a_2 {
    public final int kind;
    public final Object matcherSource;
    public final Object input;
    public final int startIndex;

    public RegexFindLambda(int startIndex, int kind, Object matcherSource, Object input) {
        this.kind = kind;
        this.matcherSource = matcherSource;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Object e() {
        int kind = this.kind;
        Object obj = this.input;
        int index = startIndex;
        Object obj2 = this.matcherSource;
        switch (kind) {
            case 0:
                PrefIntSaver saver = new PrefIntSaver((SettingsViewModel) obj, index, null);
                X4.x_2.t((d5.d_2) obj2, null, null, saver, 3);
                return l3.u_2.a;
            default:
                String text = (String) obj;
                V4.i pattern = (V4.i) obj2;
                pattern.getClass();
                // find(index) resets the matcher and throws IndexOutOfBoundsException when index
                // is negative or past the end of the text. No match gives null.
                return pattern.find(text, index);
        }
    }
}
