package R2;

import names.Maps;

/** com.posthog.PostHogOnFeatureFlags; the code names it only through config.n and PostHog's D. */
@Maps("com.posthog.PostHogOnFeatureFlags")
public interface PostHogOnFeatureFlags {}
