package O0;

import names.Maps;

/**
 * androidx.collection.SimpleArrayMap: its public constructor sets the empty hashes and array and
 * the zero size that R8 had inlined (medium confidence).
 */
@Maps("androidx.collection.SimpleArrayMap")
public class c_2 {
    public c_2() {}
}
