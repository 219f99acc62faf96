package R2;

import com.posthog.PostHogOnFeatureFlags;
import com.posthog.internal.PostHogPreferences;

import names.Maps;

/**
 * com.posthog.PostHog, as PostHogSupport.setup (PostHog's own setup, merged by R8) uses it. Most
 * of these members are private or protected in the library (R8 had opened them); only setup,
 * which no app code calls, reaches them.
 */
@Maps("com.posthog.PostHog")
public abstract class d_2 implements l {
    d_2(java.util.concurrent.ExecutorService queueExecutor, java.util.concurrent.ExecutorService replayExecutor,
            java.util.concurrent.ExecutorService remoteConfigExecutor, java.util.concurrent.ExecutorService cachedEventsExecutor,
            boolean reloadFeatureFlags) {}

    /** The shared instance (a PostHogInterface in the library), read through its public accessor. */
    @Maps("access$getShared$cp")
    public static native l shared();

    @Maps("apiKeys")
    public static java.util.Set<String> I;

    @Maps(value = "setupLock", owner = "com.posthog.PostHogStateless")
    public Object i;

    @Maps(value = "enabled", owner = "com.posthog.PostHogStateless")
    public boolean h;

    @Maps(value = "config", owner = "com.posthog.PostHogStateless")
    public j_2 j;

    @Maps(value = "queue", owner = "com.posthog.PostHogStateless")
    public Y2.y_2 k;

    @Maps(value = "memoryPreferences", owner = "com.posthog.PostHogStateless")
    public PostHogPreferences l;

    @Maps("queueExecutor")
    public java.util.concurrent.ExecutorService n;

    @Maps("replayExecutor")
    public java.util.concurrent.ExecutorService o;

    @Maps("remoteConfigExecutor")
    public java.util.concurrent.ExecutorService p;

    @Maps("cachedEventsExecutor")
    public java.util.concurrent.ExecutorService q;

    @Maps("reloadFeatureFlags")
    public boolean r;

    @Maps("replayQueue")
    public Y2.y_2 x;

    @Maps("remoteConfig")
    public Y2.D_2 w;

    @Maps("sessionReplayHandler")
    public com.posthog.internal.replay.PostHogNorlaVoHandler z;

    @Maps("surveysHandler")
    public a3.a_2 A_3;

    @Maps("internalOnFeatureFlagsLoaded")
    public PostHogOnFeatureFlags D;

    @Maps(value = "getPreferences", owner = "com.posthog.PostHogStateless")
    public native PostHogPreferences f();

    @Maps("legacyPreferences")
    public native void p(j_2 config, Y2.PostHogSerializer serializer);

    @Maps("startSession")
    public native void u();

    @Maps("startSessionReplay")
    public native void v(boolean resumeCurrent);

    @Maps("reloadFeatureFlags")
    public native void q(PostHogOnFeatureFlags onFeatureFlags);

    @Maps
    public native String distinctId();

    @Maps(desc = "()Lcom/posthog/PostHogConfig;")
    public native j_2 getConfig();

    @Maps("getAnonymousId")
    public native String j();

    /** The synthetic accessors PostHog's own setup lambdas read through (public in bytecode). */
    @Maps("access$getDefaultPersonProperties")
    public static native java.util.Map<String, Object> defaultPersonProperties(d_2 postHog);

    @Maps("access$getRemoteConfig$p")
    public static native Y2.D_2 remoteConfig(d_2 postHog);

    @Maps("access$getSurveysHandler$p")
    public static native a3.a_2 surveysHandler(d_2 postHog);
}
