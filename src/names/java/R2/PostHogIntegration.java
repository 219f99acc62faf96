package R2;

import names.Maps;

/** com.posthog.PostHogIntegration (d = install); the code names it only through config.K. */
@Maps("com.posthog.PostHogIntegration")
public interface PostHogIntegration {
    @Maps("install")
    void d(l postHog);
}
