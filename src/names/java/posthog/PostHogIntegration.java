package posthog;

import names.Maps;

/** com.posthog.PostHogIntegration; the code names it only through config.addIntegration. */
@Maps("com.posthog.PostHogIntegration")
public interface PostHogIntegration {
    @Maps
    void install(PostHogInterface postHog);
}
