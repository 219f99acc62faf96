package norlavo;

import names.Maps;

/**
 * com.posthog.android.replay.PostHogReplayIntegration ("NorlaVo" stands for session replay). Its
 * lazy blocks (ComposeAvailabilityCheck) read the context (host) and config, private in the
 * library, as R8 had opened them.
 */
@Maps("com.posthog.android.replay.PostHogReplayIntegration")
public final class ReplayIntegration {
    public ReplayIntegration(android.content.Context context, config.ReplayConfig config,
            com.posthog.android.internal.MainHandler mainHandler) {}

    @Maps("context")
    public android.content.Context host;

    @Maps("config")
    public config.ReplayConfig config;
}
