package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.Lifecycle.State. */
@Maps("androidx.lifecycle.Lifecycle$State")
public enum o_2 {}
