package B3;

import names.Maps;

/** kotlin.jvm.internal.Ref$LongRef; its element field is h. */
@Maps("kotlin.jvm.internal.Ref$LongRef")
public final class u_2 {
    @Maps("element")
    public long h;

    @Maps
    public u_2() {}
}
