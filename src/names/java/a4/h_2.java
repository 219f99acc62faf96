package a4;

import kotlin.collections.builders.ListBuilder;

import names.Maps;

/**
 * Kotlin stdlib static helpers that R8 merged into one class (ResultKt, CollectionsKt,
 * JvmClassMappingKt). s() returns the ListBuilder type R8 strengthened it to, so it keeps a body;
 * no class-level mapping. n is Compose's Modifier.clip.
 */
public final class h_2 {
    private h_2() {}

    /** createListBuilder(), typed as the ListBuilder it returns. */
    public static ListBuilder s() {
        return (ListBuilder) (Object) kotlin.collections.CollectionsKt.createListBuilder();
    }
}
