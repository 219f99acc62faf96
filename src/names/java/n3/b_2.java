package n3;

import names.Maps;

/** kotlin.collections.builders.ListBuilder (what createListBuilder() returns). */
@Maps("kotlin.collections.builders.ListBuilder")
public abstract class b_2 extends java.util.AbstractList {
    private b_2() {}
}
