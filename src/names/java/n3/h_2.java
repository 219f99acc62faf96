package n3;

import names.Maps;

/** kotlin.collections.builders.SetBuilder. */
@Maps("kotlin.collections.builders.SetBuilder")
public final class h_2 extends java.util.AbstractSet {
    @Maps
    public h_2() {}

    @Maps
    public native boolean add(Object element);

    @Maps
    public native java.util.Iterator iterator();

    @Maps
    public native int size();
}
