package R2;

import names.Maps;

/**
 * com.posthog.PostHogConfig. The lower-case properties the code reads and writes (config.y,
 * config.d, ...) are the public getters and setters; the upper-case ones are fields, which the
 * library keeps private.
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

    @Maps("cachePreferences")
    public Y2.PostHogPreferences G;

    @Maps("getQueueProvider")
    public native Y2.QueueProvider getV();

    @Maps("getRemoteConfigProvider")
    public native Y2.RemoteConfigProvider getU();

    @Maps("storagePrefix")
    public String E;

    @Maps("replayStoragePrefix")
    public String F;

    @Maps("getOptOut")
    public native boolean getD();

    @Maps("setOptOut")
    public native void setD(boolean optOut);

    @Maps("dateProvider")
    public Y2.PostHogDateProvider J;

    @Maps("integrationsList")
    public java.util.List<PostHogIntegration> K;

    @Maps("integrationLock")
    public Object L;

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
