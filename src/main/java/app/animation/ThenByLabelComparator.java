package app.animation;

import app.usage.reminder.LaunchableApp;

import java.util.Comparator;

/**
 * A comparator of a merged lambda group; the tree uses only kind 3, the picker's order
 * (LaunchableAppsJob): the given comparator first, then, on a tie, the label without regard to
 * case, so apps with the same last use (never used: 0) come alphabetically.
 */
public final class ThenByLabelComparator implements Comparator<Object> {
    public final int kind;
    public final Comparator<Object> comparator;

    @SuppressWarnings("unchecked")
    public ThenByLabelComparator(int kind, Comparator<?> comparator) {
        this.kind = kind;
        this.comparator = (Comparator<Object>) comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = comparator.compare(a, b);
        if (order != 0) {
            return order;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((LaunchableApp) a).label, ((LaunchableApp) b).label);
    }
}
