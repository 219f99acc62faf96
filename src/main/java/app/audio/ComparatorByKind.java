/*
 * Provides several unrelated orderings in one comparator class, with kind choosing which one
 * compare() applies. Each branch casts both operands to the type that ordering expects, so pairing
 * a kind with the wrong element type throws ClassCastException. Comparisons go through Kotlin's
 * compareValues, which puts null before any non-null value.
 */
package app.audio;

import androidx.room.util.TableInfo;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;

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

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Boolean ordering puts false before true, so files whose names lack ".int8." sort
                // ahead of those containing it, for example "a.onnx" before "a.int8.onnx".
                Boolean aIsInt8 = Boolean.valueOf(
                        StringsKt.contains(((File) a).getName(), ".int8.", false));
                Boolean bIsInt8 = Boolean.valueOf(
                        StringsKt.contains(((File) b).getName(), ".int8.", false));
                return ComparisonsKt.compareValues(aIsInt8, bIsInt8);
            }
            case 1:
                return ComparisonsKt.compareValues(((File) a).getName(), ((File) b).getName());
            case 2:
                // Cases 2 and 3 both order map entries by ascending integer key.
                return ComparisonsKt.compareValues(((java.util.Map.Entry<Integer, ?>) a).getKey(), ((java.util.Map.Entry<Integer, ?>) b).getKey());
            case 3:
                return ComparisonsKt.compareValues(((java.util.Map.Entry<Integer, ?>) a).getKey(), ((java.util.Map.Entry<Integer, ?>) b).getKey());

            case 4:
                return ComparisonsKt.compareValues(((TableInfo.Column) a).name, ((TableInfo.Column) b).name);

            case 5:
                return ComparisonsKt.compareValues(((TableInfo.Index) a).name, ((TableInfo.Index) b).name);

            case 6:
                // The operands are swapped, so apps sort by most recent lastUsedMs first: 500
                // comes before 200.
                return ComparisonsKt.compareValues(((LaunchableApp) b).lastUsedMs, ((LaunchableApp) a).lastUsedMs);

            case 7:
                return ComparisonsKt.compareValues(((File) a).lastModified(), ((File) b).lastModified());
            case 8:
                // Uses the elements' natural ordering and throws if a does not implement
                // Comparable.
                return ((Comparable) a).compareTo(b);
            default:
                // Any kind without its own case, including negative values, falls here and orders
                // tar sparse entries by ascending offset.
                return ComparisonsKt.compareValues(((TarArchiveStructSparse) a).getOffset(), ((TarArchiveStructSparse) b).getOffset());
        }
    }
}
