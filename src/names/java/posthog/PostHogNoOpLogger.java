package posthog;

import names.Maps;

/** com.posthog.internal.PostHogNoOpLogger. */
@Maps("com.posthog.internal.PostHogNoOpLogger")
public abstract class PostHogNoOpLogger implements PostHogLogger {}
