package B3;

import names.Maps;

/** kotlin.jvm.internal.Ref$BooleanRef; its element field is h. */
@Maps("kotlin.jvm.internal.Ref$BooleanRef")
public final class r_2 {
    @Maps("element")
    public boolean h;

    @Maps
    public r_2() {}
}
