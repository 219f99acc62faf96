package Y2;

import com.posthog.PostHogOnFeatureFlags;

import names.Maps;

/**
 * com.posthog.internal.PostHogRemoteConfig: u and x are its public surveys getter (which reads
 * under the config's lock) and onRemoteConfigLoaded property.
 */
@Maps("com.posthog.internal.PostHogRemoteConfig")
public final class D_2 {
    private D_2(R2.j_2 config, m_2 api, java.util.concurrent.ExecutorService executor,
            kotlin.jvm.functions.Function0 defaultPersonProperties) {}

    @Maps("getSurveys")
    public native java.util.List<Object> getU();

    @Maps("getOnRemoteConfigLoaded")
    public native kotlin.jvm.functions.Function0 getX();

    @Maps("setOnRemoteConfigLoaded")
    public native void setX(kotlin.jvm.functions.Function0 onLoaded);

    @Maps("loadRemoteConfig")
    public native void loadRemoteConfig(String distinctId, String anonymousId, java.util.Map groups,
            PostHogOnFeatureFlags internalOnFeatureFlags, PostHogOnFeatureFlags onFeatureFlags);
}
