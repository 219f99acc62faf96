package n3;

import names.Maps;

/** kotlin.collections.builders.MapBuilder; b is build(). */
@Maps("kotlin.collections.builders.MapBuilder")
public final class f_2 extends java.util.AbstractMap {
    @Maps
    public f_2() {}

    @Maps
    public native Object put(Object key, Object value);

    @Maps
    public native java.util.Set entrySet();

    @Maps("build")
    public native java.util.Map b();
}
