package l4;

import names.Maps;

/** kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor. */
@Maps("kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass$AnnotationArgumentVisitor")
public interface l {
}
