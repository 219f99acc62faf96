package Q;

import names.Maps;

/** androidx.compose.runtime.DisposableEffectScope. */
@Maps("androidx.compose.runtime.DisposableEffectScope")
public final class G_2 {
}
