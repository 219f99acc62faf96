package posthog;

import names.Maps;

/**
 * com.posthog.PostHogInterface (capture, with the timestamp). PostHogSupport implements only this
 * member, so Kotlin takes the interface through this declaration.
 */
@Maps("com.posthog.PostHogInterface")
public interface PostHogInterface {
    @Maps
    void capture(String event, String distinctId, java.util.Map<String, Object> properties,
            java.util.Map<String, Object> userProperties, java.util.Map<String, Object> userPropertiesSetOnce,
            java.util.Map<String, Object> groups, java.util.Date timestamp);
}
