package Y2;

import names.Maps;

/** com.posthog.internal.PostHogApiEndpoint. */
@Maps("com.posthog.internal.PostHogApiEndpoint")
public enum n_2 {
    @Maps BATCH,
    @Maps SNAPSHOT
}
