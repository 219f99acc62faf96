package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.ViewModelProvider.Factory (b is create(Class)). */
@Maps("androidx.lifecycle.ViewModelProvider$Factory")
public interface T_2 {
    @Maps("create")
    Q_2 b(Class cls);
}
