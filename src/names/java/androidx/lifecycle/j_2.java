package androidx.lifecycle;

import names.Maps;

/** androidx.lifecycle.HasDefaultViewModelProviderFactory; a is getDefaultViewModelCreationExtras. */
@Maps("androidx.lifecycle.HasDefaultViewModelProviderFactory")
public interface j_2 {
    @Maps("getDefaultViewModelCreationExtras")
    D4.a_2 a();
}
