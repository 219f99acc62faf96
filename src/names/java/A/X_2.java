package A;

/**
 * R8 lambda group (Function0). Kind 29 is PostHog's setup lambda that gives the remote config the
 * default person properties; PostHogSupport.setup is its only user. A real body: no library twin
 * is public.
 */
public final class X_2 implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final R2.d_2 postHog;

    public X_2(int kind, R2.d_2 postHog) {
        this.kind = kind;
        this.postHog = postHog;
    }

    @Override
    public Object invoke() {
        return R2.d_2.defaultPersonProperties(postHog);
    }
}
