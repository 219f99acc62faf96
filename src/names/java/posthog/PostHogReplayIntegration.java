package posthog;

import names.Maps;

/**
 * com.posthog.android.replay.PostHogReplayIntegration. Its lazy blocks (ReplayLazyInitializer) read
 * the context (host) and config, private fields in the library, through its public synthetic
 * accessors.
 */
@Maps("com.posthog.android.replay.PostHogReplayIntegration")
public final class PostHogReplayIntegration {
    public PostHogReplayIntegration(android.content.Context context, PostHogAndroidConfig config,
            com.posthog.android.internal.MainHandler mainHandler) {}

    @Maps("access$getContext$p")
    public static native android.content.Context host(posthog.PostHogReplayIntegration integration);

    @Maps("access$getConfig$p")
    public static native PostHogAndroidConfig config(posthog.PostHogReplayIntegration integration);
}
