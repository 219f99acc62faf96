package Y2;

import names.Maps;

/** com.posthog.internal.PostHogDateProvider (c = currentDate); named only through config.J. */
@Maps("com.posthog.internal.PostHogDateProvider")
public interface PostHogDateProvider {
    @Maps("currentDate")
    java.util.Date c();
}
