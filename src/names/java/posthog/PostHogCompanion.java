/*
 * Holds the shared PostHog companion in a static field; capture sends one event with its distinct
 * id, property maps, groups and timestamp.
 */
package posthog;

import names.Maps;

/** com.posthog.PostHog.Companion: the shared PostHog instance that Telemetry.capture is called on. */
@Maps("com.posthog.PostHog$Companion")
public final class PostHogCompanion {
    /**
     * Private, so code reaches an instance only through Companion.
     */
    private PostHogCompanion() {}

    @Maps(owner = "com.posthog.PostHog")
    public static posthog.PostHogCompanion Companion;

    public native void capture(String event, String distinctId, java.util.Map properties,
            java.util.Map userProperties, java.util.Map userPropertiesSetOnce, java.util.Map groups,
            java.util.Date timestamp);
}
