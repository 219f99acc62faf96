package posthog;

import names.Maps;

/** com.posthog.internal.PostHogLogger; the code names it only through config.logger. */
@Maps("com.posthog.internal.PostHogLogger")
public interface PostHogLogger {

    @Maps
    void log(String message);
}
