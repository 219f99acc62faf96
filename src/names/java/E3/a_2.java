package E3;

import names.Maps;

/** kotlin.random.AbstractPlatformRandom; c is getImpl(), b is nextInt(). */
@Maps("kotlin.random.AbstractPlatformRandom")
public abstract class a_2 extends d_2 {
    @Maps
    public a_2() {}

    @Maps("getImpl")
    public abstract java.util.Random c();

    @Maps("nextInt")
    public native int b();
}
