package config;

import names.Maps;

/** com.posthog.android.PostHogAndroidConfig as session replay reads it (its logger through the public getter). */
@Maps("com.posthog.android.PostHogAndroidConfig")
public class ReplayConfig {
    public ReplayConfig(String apiKey) {}

    @Maps(value = "getLogger", owner = "com.posthog.PostHogConfig")
    public native Y2.PostHogLogger getLogger();
}
