package posthog;

import names.Maps;

/** com.posthog.internal.replay.PostHogSessionReplayHandler ("NorlaVo" stands for session replay). */
@Maps("com.posthog.internal.replay.PostHogSessionReplayHandler")
public interface PostHogSessionReplayHandler {}
