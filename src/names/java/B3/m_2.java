package B3;

import names.Maps;

/** kotlin.jvm.internal.MutablePropertyReference1Impl; R8 renamed set(receiver, value) to h. */
@Maps("kotlin.jvm.internal.MutablePropertyReference1Impl")
public class m_2 {
    @Maps
    public m_2(Class owner, String name, String signature, int flags) {}

    @Maps
    public native Object get(Object receiver);

    @Maps("set")
    public native void h(Object receiver, Object value);
}
