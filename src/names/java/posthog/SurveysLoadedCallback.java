package posthog;

/**
 * A lambda group (Function0). Kind 12 is PostHog's setup lambda run when the remote config has
 * loaded: it hands the loaded surveys to the surveys handler. PostHogSupport.setup is its only user.
 * A real body: no library twin is public.
 */
public final class SurveysLoadedCallback implements kotlin.jvm.functions.Function0 {
    private final PostHog postHog;
    private final int kind;
    private final PostHogConfig config;

    public SurveysLoadedCallback(PostHog postHog, int kind, PostHogConfig config) {
        this.postHog = postHog;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        try {
            PostHogRemoteConfig remoteConfig = PostHog.remoteConfig(postHog);
            java.util.List surveys = remoteConfig == null ? null : remoteConfig.getSurveys();
            PostHogSurveysHandler handler = PostHog.surveysHandler(postHog);
            if (handler != null) {
                handler.onSurveysLoaded(surveys == null ? java.util.Collections.emptyList() : surveys);
            }
        } catch (Throwable e) {
            config.getLogger().log("Pushing cached surveys to integration failed: " + e + ".");
        }
        return kotlin.Unit.INSTANCE;
    }
}
