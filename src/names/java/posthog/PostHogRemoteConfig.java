/*
 * Declares the remote-config loader, built from a config, an API client, an executor service and a
 * person-properties function, whose surveys and completion callback the code reads and sets.
 */
package posthog;

import com.posthog.PostHogOnFeatureFlags;

import names.Maps;

/**
 * com.posthog.internal.PostHogRemoteConfig: its public surveys getter (which reads under the
 * config's lock) and onRemoteConfigLoaded property.
 */
@Maps("com.posthog.internal.PostHogRemoteConfig")
public final class PostHogRemoteConfig {
    /**
     * Private, so the code never builds one directly.
     */
    private PostHogRemoteConfig(PostHogConfig config, PostHogApi api, java.util.concurrent.ExecutorService executor,
            kotlin.jvm.functions.Function0 defaultPersonProperties) {}

    @Maps
    public native java.util.List<Object> getSurveys();

    @Maps
    public native kotlin.jvm.functions.Function0 getOnRemoteConfigLoaded();

    /**
     * Takes a Function0 such as SurveysLoadedCallback, which reads getSurveys and hands them on.
     */
    @Maps
    public native void setOnRemoteConfigLoaded(kotlin.jvm.functions.Function0 onLoaded);

    /**
     * Two feature-flag callbacks: an internal one, then the caller's own.
     */
    @Maps("loadRemoteConfig")
    public native void loadRemoteConfig(String distinctId, String anonymousId, java.util.Map groups,
            PostHogOnFeatureFlags internalOnFeatureFlags, PostHogOnFeatureFlags onFeatureFlags);
}
