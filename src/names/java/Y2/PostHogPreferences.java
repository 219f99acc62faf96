package Y2;

import names.Maps;

/** com.posthog.internal.PostHogPreferences (g = getValue); named only through PostHog's f(). */
@Maps("com.posthog.internal.PostHogPreferences")
public interface PostHogPreferences {
    @Maps("getValue")
    Object g(String key, Object defaultValue);
}
