package unit;

import names.Maps;

/** androidx.compose.foundation.shape.GenericShape (a shape drawn by a path builder). */
@Maps("androidx.compose.foundation.shape.GenericShape")
public class ContentWrapper {
    public ContentWrapper(kotlin.jvm.functions.Function3 builder) {}
}
