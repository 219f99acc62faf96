package listutil;

import names.Maps;

/** kotlin.collections.EmptyList; abstract so that it is a List without restating its members. */
@Maps("kotlin.collections.EmptyList")
public abstract class EmptyLists implements java.util.List {
    private EmptyLists() {}

    @Maps
    public static EmptyLists INSTANCE;
}
