/*
 * Declares the Android PostHog config as a PostHogConfig subclass that takes only an API key and
 * keeps the base logger getter.
 */
package posthog;

import names.Maps;

/** com.posthog.android.PostHogAndroidConfig. */
@Maps("com.posthog.android.PostHogAndroidConfig")
public abstract class PostHogAndroidConfig extends PostHogConfig {
    PostHogAndroidConfig(String apiKey) {
        // Every argument after apiKey is null, false or 0, and the base constructor body is empty,
        // so nothing is stored here.
        super(apiKey, null, false, false, false, 0, false, null, false, false, 0, 0, 0, 0, null, null, false,
                null, null, false, null, false, null, null, null, null, null, null);
    }

    @Maps(value = "getLogger", owner = "com.posthog.PostHogConfig")
    public native PostHogLogger getLogger();
}
