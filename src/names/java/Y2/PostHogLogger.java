package Y2;

import names.Maps;

/** com.posthog.internal.PostHogLogger (a = log); the code names it only through config.y. */
@Maps("com.posthog.internal.PostHogLogger")
public interface PostHogLogger {
    @Maps("log")
    void a(String message);

    @Maps
    void log(String message);
}
