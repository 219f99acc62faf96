package lottie;

/**
 * rememberLottieComposition's default onRetry, { _, _ -> false } (a lambda class, built as
 * DefaultOnRetry(3, null, 0)): a failed load is not retried. No mapping.
 */
public final class DefaultOnRetry implements kotlin.jvm.functions.Function3 {
    public DefaultOnRetry(int arity, Object unused, int kind) {}

    @Override
    public Object invoke(Object failCount, Object error, Object continuation) {
        return Boolean.FALSE;
    }
}
