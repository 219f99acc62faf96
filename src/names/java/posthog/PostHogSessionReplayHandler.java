package posthog;

import names.Maps;

/** com.posthog.internal.replay.PostHogSessionReplayHandler. */
@Maps("com.posthog.internal.replay.PostHogSessionReplayHandler")
public interface PostHogSessionReplayHandler {}
