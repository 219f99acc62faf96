package compose;

import java.util.List;

/**
 * A lambda group (no library twin, so a real body and no mapping): per-index lambdas over a list.
 * Kind 18 is LazyListScope.items(list)'s contentType lambda with the default contentType { null }:
 * every item has the null content type.
 */
public final class LazyItemContentTypes implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final List items;

    public LazyItemContentTypes(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 18) {
            throw new IllegalStateException("kind " + kind);
        }
        items.get(((Number) index).intValue());
        return null;
    }
}
