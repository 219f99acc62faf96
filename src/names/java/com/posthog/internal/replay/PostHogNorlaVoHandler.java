package com.posthog.internal.replay;

import names.Maps;

/** com.posthog.internal.replay.PostHogSessionReplayHandler ("NorlaVo" stands for session replay). */
@Maps("com.posthog.internal.replay.PostHogSessionReplayHandler")
public interface PostHogNorlaVoHandler {}
