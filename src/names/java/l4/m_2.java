package l4;

import names.Maps;

/** kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor. */
@Maps("kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass$AnnotationArrayArgumentVisitor")
public interface m_2 {
    @Maps("visit")
    void v0(Object value);

    @Maps("visitEnum")
    void k0(s4.b_2 enumClassId, s4.e_2 enumEntryName);

    @Maps("visitClassLiteral")
    void A0(x4.f_2 value);

    @Maps("visitAnnotation")
    l r0(s4.b_2 classId);

    @Maps("visitEnd")
    void o();
}
