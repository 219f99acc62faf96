package m3;

import names.Maps;

/**
 * kotlin.collections.EmptyList (a final List in the library); h is INSTANCE. Declared abstract so
 * that it is a List without restating List's members.
 */
@Maps("kotlin.collections.EmptyList")
public abstract class u_2 implements java.util.List {
    private u_2() {}

    @Maps("INSTANCE")
    public static u_2 h;
}
