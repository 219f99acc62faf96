package app.launcher;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Open {@link #target}, searching it for {@link #query} when that is not blank (SearchLaunchJob). */
public final class LaunchRequest {

    /** "open &lt;app&gt;", optionally followed by "and search [for] &lt;query&gt;", up to the end of the sentence. */
    private static final Pattern OPEN = Pattern.compile(
            "\\bopen ([\\p{L}\\p{N} ]+?)(?: and search(?: for)? ([^.!?]+))?(?=[.!?]|$)",
            Pattern.CASE_INSENSITIVE);

    public final AppTarget target;
    public final String query;

    public LaunchRequest(AppTarget target, String query) {
        this.target = target;
        this.query = query;
    }

    /** The request that text asks for ("open YouTube and search cats"), or null when it names no known app. */
    public static LaunchRequest find(String text) {
        Matcher m = OPEN.matcher(text);
        while (m.find()) {
            String app = m.group(1).trim().toLowerCase(Locale.ROOT);
            AppTarget best = null;
            for (AppTarget t : AppTarget.values()) {
                String label = t.label.toLowerCase(Locale.ROOT);
                if (app.equals(label) && (best == null || label.length() > best.label.length())) {
                    best = t;
                }
            }
            if (best != null) {
                return new LaunchRequest(best, m.group(2) == null ? null : m.group(2).trim());
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "LaunchRequest(target=" + target + ", query=" + query + ")";
    }
}
