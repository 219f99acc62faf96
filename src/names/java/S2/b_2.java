package S2;

import names.Maps;

/** com.posthog.android.PostHogAndroidConfig. */
@Maps("com.posthog.android.PostHogAndroidConfig")
public abstract class b_2 extends R2.j_2 {
    b_2(String apiKey) {
        super(apiKey, null, false, false, false, 0, false, null, false, false, 0, 0, 0, 0, null, null, false,
                null, null, false, null, false, null, null, null, null, null, null);
    }
}
