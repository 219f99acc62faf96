package Y2;

import names.Maps;

/** com.posthog.internal.PostHogNoOpLogger. */
@Maps("com.posthog.internal.PostHogNoOpLogger")
public abstract class s_2 implements PostHogLogger {}
