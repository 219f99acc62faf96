package compose;

import kotlin.jvm.functions.Function0;

/**
 * A lambda group (no library twin, so a real body and no mapping): Function0 callbacks that pass a
 * captured value to a Function1. Kind 8 (the app picker's row, OptionItemContent) is { onClick(app) }.
 */
public final class BoundCallback implements Function0 {
    private final kotlin.jvm.functions.Function1 target;
    private final int kind;
    private final Object value;

    public BoundCallback(kotlin.jvm.functions.Function1 target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            target.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
