package B;

/**
 * R8 lambda group (Function0). Kind 12 is PostHog's setup lambda run when the remote config has
 * loaded: it hands the loaded surveys to the surveys handler. PostHogSupport.setup is its only
 * user. A real body: no library twin is public.
 */
public final class l implements kotlin.jvm.functions.Function0 {
    private final R2.d_2 postHog;
    private final int kind;
    private final R2.j_2 config;

    public l(R2.d_2 postHog, int kind, R2.j_2 config) {
        this.postHog = postHog;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        try {
            Y2.D_2 remoteConfig = R2.d_2.remoteConfig(postHog);
            java.util.List surveys = remoteConfig == null ? null : remoteConfig.getU();
            a3.a_2 handler = R2.d_2.surveysHandler(postHog);
            if (handler != null) {
                handler.h(surveys == null ? java.util.Collections.emptyList() : surveys);
            }
        } catch (Throwable e) {
            config.getY().a("Pushing cached surveys to integration failed: " + e + ".");
        }
        return kotlin.Unit.INSTANCE;
    }
}
