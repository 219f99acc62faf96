package lottie;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;

/**
 * LottieAnimation(composition, modifier, ...) as the code calls it (without its clip spec and dynamic
 * properties, render mode and async updates as ints). The pet plays its composition in a loop
 * (iterations = LottieConstants.IterateForever) with the given alignment and content scale; the
 * other arguments keep the library's defaults. No mapping.
 */
public final class LottieAnimations {
    private LottieAnimations() {}

    public static void render(LottieComposition composition, Modifier modifier, boolean isPlaying, boolean restartOnPlay,
            float speed, int iterations, boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean enableMergePaths,
            boolean maintainOriginalImageBounds, int renderMode, boolean clipToCompositionBounds, boolean clipTextToBoundingBox,
            Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, boolean a, boolean b, Object fontMap,
            boolean safeMode, int asyncUpdates, Composer composer, int changed, int changed1, int changed2) {
        // Every parameter defaults except composition (0), modifier (1), iterations (6), alignment
        // (15) and contentScale (16).
        int defaults = 0x3FFFFF & ~(1 | 2 | 1 << 6 | 1 << 15 | 1 << 16);
        com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition,
                modifier, true, true, null, 1f, iterations, false, false, false, false, null, false,
                false, null, alignment, contentScale, false, false, null, false, null,
                composer, 0, 0, 0, defaults);
    }
}
