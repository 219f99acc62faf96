package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.ViewModel (declared as an interface so that the code's casts to app view models compile). */
@Maps("androidx.lifecycle.ViewModel")
public interface Q_2 {
}
