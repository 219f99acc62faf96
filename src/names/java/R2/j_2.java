package R2;

import com.posthog.PostHogOnFeatureFlags;
import com.posthog.internal.PostHogDateProvider;
import com.posthog.internal.PostHogPreferences;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import names.Maps;

/**
 * com.posthog.PostHogConfig. The properties the code reads and writes (config.y, config.d,
 * config.storagePrefix, ...) are the public getters and setters.
 */
@Maps("com.posthog.PostHogConfig")
public abstract class j_2 {
    protected j_2(String apiKey, String host, boolean debug, boolean optOut, boolean sendFeatureFlagEvent,
            int featureFlagCalledCacheSize, boolean preloadFeatureFlags, java.util.List evaluationEnvironments,
            boolean setDefaultPersonProperties, boolean remoteConfig, int flushAt, int maxQueueSize,
            int maxBatchSize, int flushIntervalSeconds, com.posthog.PostHogEncryption encryption,
            PostHogOnFeatureFlags onFeatureFlags, boolean sessionReplay,
            com.posthog.PostHogPropertiesSanitizer propertiesSanitizer, kotlin.jvm.functions.Function1 getAnonymousId,
            boolean reuseAnonymousId, com.posthog.PersonProfiles personProfiles, boolean surveys,
            java.net.Proxy proxy, com.posthog.surveys.PostHogSurveysConfig surveysConfig,
            kotlin.jvm.functions.Function4 remoteConfigProvider, kotlin.jvm.functions.Function5 queueProvider,
            com.posthog.errortracking.PostHogErrorTrackingConfig errorTrackingConfig, String releaseIdentifier) {}

    @Maps("getLogger")
    public native Y2.PostHogLogger getY();

    @Maps("setLogger")
    public native void setY(Y2.PostHogLogger logger);

    @Maps("getApiKey")
    public native String getA();

    @Maps
    public native PostHogPreferences getCachePreferences();

    @Maps
    public native void setCachePreferences(PostHogPreferences preferences);

    @Maps("getQueueProvider")
    public native Function5 getV();

    @Maps("getRemoteConfigProvider")
    public native Function4 getU();

    @Maps
    public native String getStoragePrefix();

    @Maps
    public native String getReplayStoragePrefix();

    @Maps("getOptOut")
    public native boolean getD();

    @Maps("setOptOut")
    public native void setD(boolean optOut);

    @Maps
    public native PostHogDateProvider getDateProvider();

    /** A copy of the integration list, taken under the config's integration lock. */
    @Maps
    public native java.util.List<PostHogIntegration> getIntegrations();

    @Maps("getRemoteConfig")
    public native boolean getI();

    @Maps("getPreloadFeatureFlags")
    public native boolean getF();

    @Maps("getOnFeatureFlags")
    public native PostHogOnFeatureFlags getN();

    @Maps("getSessionReplay")
    public native boolean getO();

    @Maps("getReuseAnonymousId")
    public native boolean getQ();

    @Maps("addIntegration")
    public native void a(PostHogIntegration integration);

    @Maps("getSerializer")
    public native Y2.PostHogSerializer b();
}
