package lottie.spec;

/**
 * rememberLottieComposition's default onRetry, { _, _ -> false } (R8's lambda class, built as
 * LottieConfig(3, null, 0)): a failed load is not retried. No mapping.
 */
public final class LottieConfig implements kotlin.jvm.functions.Function3 {
    public LottieConfig(int arity, Object unused, int kind) {}

    @Override
    public Object invoke(Object failCount, Object error, Object continuation) {
        return Boolean.FALSE;
    }
}
