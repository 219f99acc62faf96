package config;

import names.Maps;

/** com.posthog.android.PostHogAndroidConfig as session replay reads it (logger is private in the library). */
@Maps("com.posthog.android.PostHogAndroidConfig")
public class ReplayConfig {
    public ReplayConfig(String apiKey) {}

    @Maps(value = "logger", owner = "com.posthog.PostHogConfig")
    public Y2.PostHogLogger logger;
}
