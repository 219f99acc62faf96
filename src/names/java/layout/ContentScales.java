package layout;

/**
 * The ContentScale the pet's animation is drawn with: ContentScale.Fit (LottieAnimation's default;
 * the library's values are getters). No mapping.
 */
public final class ContentScales {
    private ContentScales() {}

    public static final androidx.compose.ui.layout.ContentScale INSTANCE = androidx.compose.ui.layout.ContentScale.Companion.getFit();
}
