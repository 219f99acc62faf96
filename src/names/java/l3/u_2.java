package l3;

import names.Maps;

/** kotlin.Unit. */
@Maps("kotlin.Unit")
public final class u_2 {
    @Maps("INSTANCE")
    public static u_2 a;

    private u_2() {}
}
