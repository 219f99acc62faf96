package D2;

import names.Maps;

/** androidx.core.content.res.ResourcesCompat.FontCallback; t is onFontRetrieved (PetTaskRunnable 7). */
@Maps("androidx.core.content.res.ResourcesCompat$FontCallback")
public interface A_2 {
    @Maps("onFontRetrieved")
    void t(android.graphics.Typeface typeface);
}
