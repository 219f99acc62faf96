package B3;

import names.Maps;

/** kotlin.jvm.internal.Ref$ObjectRef; its element field is h. */
@Maps("kotlin.jvm.internal.Ref$ObjectRef")
public final class v_2 {
    @Maps("element")
    public Object h;

    @Maps
    public v_2() {}
}
