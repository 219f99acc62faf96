package app.audio;

import P1.h_2;
import Z0.f_2;
import app.usage.reminder.LaunchableApp;
import java.io.File;
import java.util.Comparator;

/**
 * Comparator whose ordering is selected by {@link #kind}.
 */
public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    /**
     * Passing arguments that do not match the kind's expected type throws ClassCastException.
     */
    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Boolean aIsInt8 = Boolean.valueOf(
                        V4.k_2.d0(((File) a).getName(), ".int8.", false));
                Boolean bIsInt8 = Boolean.valueOf(
                        V4.k_2.d0(((File) b).getName(), ".int8.", false));
                return f_2.n(aIsInt8, bIsInt8);
            }
            case 1:
                return f_2.n(((File) a).getName(), ((File) b).getName());
            case 2:
                // Kinds 2 and 3 compare map entries the same way, by their Integer keys.
                return f_2.n(((java.util.Map.Entry<Integer, ?>) a).getKey(), ((java.util.Map.Entry<Integer, ?>) b).getKey());
            case 3:
                return f_2.n(((java.util.Map.Entry<Integer, ?>) a).getKey(), ((java.util.Map.Entry<Integer, ?>) b).getKey());

            case 4:
                return f_2.n(((P1.f_2) a).a, ((P1.f_2) b).a);

            case 5:
                return f_2.n(((h_2) a).a, ((h_2) b).a);

            case 6:
                // The arguments are swapped relative to the other cases, which reverses the order
                // by lastUsedMs.
                return f_2.n(((LaunchableApp) b).lastUsedMs, ((LaunchableApp) a).lastUsedMs);

            case 7:
                return f_2.n(((File) a).lastModified(), ((File) b).lastModified());
            case 8:
                // This relies on natural ordering, so a non-Comparable argument throws
                // ClassCastException.
                return ((Comparable) a).compareTo(b);
            default:
                // Any kind outside 0 to 8, including negative values, lands here.
                return f_2.n(((v5.f_2) a).getOffset(), ((v5.f_2) b).getOffset());
        }
    }
}
