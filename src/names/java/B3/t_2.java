package B3;

import names.Maps;

/** kotlin.jvm.internal.Ref$IntRef; its element field is h. */
@Maps("kotlin.jvm.internal.Ref$IntRef")
public final class t_2 {
    @Maps("element")
    public int h;

    @Maps
    public t_2() {}
}
