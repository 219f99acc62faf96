package R2;

import names.Maps;

/** com.posthog.PostHogInterface (a = capture, with the timestamp). */
@Maps("com.posthog.PostHogInterface")
public interface l {
    @Maps("capture")
    void a(String event, String distinctId, java.util.Map<String, Object> properties,
            java.util.Map<String, Object> userProperties, java.util.Map<String, Object> userPropertiesSetOnce,
            java.util.Map<String, Object> groups, java.util.Date timestamp);
}
