package W2;

import names.Maps;

/** com.posthog.android.surveys.PostHogSurveysIntegration (h = onSurveysLoaded). */
@Maps("com.posthog.android.surveys.PostHogSurveysIntegration")
public abstract class c_2 implements R2.PostHogIntegration, a3.a_2 {
    c_2(android.content.Context context) {}
}
