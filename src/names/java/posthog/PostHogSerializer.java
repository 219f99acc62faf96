package posthog;

import names.Maps;

/** com.posthog.internal.PostHogSerializer; named only through config.b(). */
@Maps("com.posthog.internal.PostHogSerializer")
public final class PostHogSerializer {
    private PostHogSerializer(PostHogConfig config) {}
}
