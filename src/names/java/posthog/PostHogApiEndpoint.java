/*
 * Lists the two PostHog API endpoints, BATCH and SNAPSHOT, each tagged @Maps.
 */
package posthog;

import names.Maps;

/** com.posthog.internal.PostHogApiEndpoint. */
@Maps("com.posthog.internal.PostHogApiEndpoint")
public enum PostHogApiEndpoint {
    @Maps BATCH,
    @Maps SNAPSHOT
}
