/*
 * Declares the cached-events integration, built from a config, an API client, a start date and an
 * executor service, and installed on a PostHogInterface like any PostHogIntegration.
 */
package posthog;

import names.Maps;

/** com.posthog.internal.PostHogSendCachedEventsIntegration. */
@Maps("com.posthog.internal.PostHogSendCachedEventsIntegration")
public final class PostHogSendCachedEventsIntegration implements PostHogIntegration {
    public PostHogSendCachedEventsIntegration(PostHogConfig config, PostHogApi api, java.util.Date startDate, java.util.concurrent.ExecutorService executor) {}

    @Maps
    @Override
    public native void install(PostHogInterface postHog);
}
