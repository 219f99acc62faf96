package m3;

import names.Maps;

/**
 * kotlin.collections.EmptyMap (package-private final Map in the library; emptyMap() returns it);
 * h is INSTANCE. Declared abstract so that it is a Map without restating Map's members.
 */
@Maps("kotlin.collections.EmptyMap")
public abstract class v_2 implements java.util.Map {
    private v_2() {}

    @Maps("INSTANCE")
    public static v_2 h;
}
