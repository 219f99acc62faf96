package compose;

import java.util.List;

/**
 * A lambda group (no library twin, so a real body and no mapping): the per-index lambdas that
 * LazyListScope.items(list, key) builds. Kind 20 is the key lambda { index -> key(list[index]) }.
 */
public final class LazyItemKeys implements kotlin.jvm.functions.Function1 {
    private final kotlin.jvm.functions.Function1 key;
    private final int kind;
    private final List items;

    public LazyItemKeys(kotlin.jvm.functions.Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 20) {
            throw new IllegalStateException("kind " + kind);
        }
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
