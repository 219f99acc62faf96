package a3;

import names.Maps;

/** com.posthog.internal.surveys.PostHogSurveysHandler. */
@Maps("com.posthog.internal.surveys.PostHogSurveysHandler")
public interface a_2 {
    @Maps("onSurveysLoaded")
    void h(java.util.List<Object> surveys);
}
