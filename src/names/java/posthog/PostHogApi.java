/*
 * Declares the PostHog API client, whose constructor takes a config and keeps no state here.
 */
package posthog;

import names.Maps;

/** com.posthog.internal.PostHogApi. */
@Maps("com.posthog.internal.PostHogApi")
public final class PostHogApi {
    public PostHogApi(PostHogConfig config) {}
}
