package O0;

import names.Maps;

/** androidx.collection.ArraySet (low confidence: an empty collection made next to O0.c_2). */
@Maps("androidx.collection.ArraySet")
public final class b_2 {
    public b_2() {}
}
