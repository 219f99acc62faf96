package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.ViewModelStore. */
@Maps("androidx.lifecycle.ViewModelStore")
public class W_2 {
    public W_2() {}

    public native void clear();
}
