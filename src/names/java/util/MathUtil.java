package util;

import names.Maps;

/** PostHog Android's static helpers merged by R8 (resolve = displayMetrics of a context). */
public final class MathUtil {
    private MathUtil() {}

    @Maps(value = "displayMetrics", owner = "com.posthog.android.internal.PostHogAndroidUtilsKt")
    public static native android.util.DisplayMetrics resolve(android.content.Context context);
}
