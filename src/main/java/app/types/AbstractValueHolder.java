/*
 * Stores one untyped value, fixed with its kind by the constructor, and lets subclasses act as a
 * type receiver, an annotated element, an animatable keyframe list or an annotation-array visitor.
 * Each interface method casts value to the type it expects. On the annotation visitor path, visit
 * collects strings and visitEnd hands them to setNames as an array. Null receivers and annotations
 * are rejected through the two report helpers, which build a NotNull-style message and throw.
 */
package app.types;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.SnapshotStateKt;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import reflection.KotlinType;


/**
 * What value holds depends on kind: the receiver type for 0, annotations for 2, the given list for
 * 3, and a string ArrayList for 4. Other kinds get a map or a mutableStateOf result. Accessors cast
 * value without checking kind, so using one on the wrong kind throws ClassCastException.
 */
public abstract class AbstractValueHolder implements TypeProvider, Annotated, AnimatableValue, KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    public final Object value;
    public final int kind;

    /**
     * For kind 3 the list is stored as passed, not copied, so later changes to it show through
     * getKeyframes and isStatic.
     */
    public AbstractValueHolder(List values) {
        this.kind = 3;
        this.value = values;
    }

    public AbstractValueHolder(Annotations annotations) {
        this.kind = 2;
        // reportAnnotationsNull(0) always throws IllegalArgumentException, so the throw null after
        // it is never reached.
        if (annotations == null) {
            reportAnnotationsNull(0);
            throw null;
        }
        this.value = annotations;
    }

    /**
     * Kind 4 gets an empty list for visit to fill. Kind 5 gets a mutable state that starts at
     * false and uses structural equality. Any other kind passed here, even 0, 2 or 3, gets an
     * empty LinkedHashMap.
     */
    public AbstractValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.value = new ArrayList<>();
                return;
            case 5:
                this.value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return;
            default:
                this.value = new LinkedHashMap<>();
                return;
        }
    }

    public AbstractValueHolder(KotlinType receiverType) {
        this.kind = 0;
        if (receiverType == null) {
            reportReceiverNull(0);
            throw null;
        }
        this.value = receiverType;
    }

    /**
     * Index 1 or 2 formats the return-value message with two arguments and throws
     * IllegalStateException. Any other index formats the parameter message with three and throws
     * IllegalArgumentException. For example, index 1 names AbstractReceiverValue.getType, index 2
     * names getOriginal, and index 0 names the receiverType parameter of the constructor.
     */
    public static void reportReceiverNull(int index) {
        String format = index != 1 && index != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 1 && index != 2 ? 3 : 2];
        if (index != 1 && index != 2) {
            args[0] = "receiverType";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (index != 1) {
            if (index != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (index != 1 && index != 2) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw index != 1 && index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Uses the same scheme, but only index 1 is the return case: it names getAnnotations and
     * throws IllegalStateException. Every other index names the annotations parameter of the
     * constructor and throws IllegalArgumentException.
     */
    public static void reportAnnotationsNull(int index) {
        String format = index != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 1 ? 3 : 2];
        if (index != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (index != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (index != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw index != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @Override
    public void visitClassLiteral(ClassLiteralValue value) {
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    /**
     * value is cast to List, so only a kind 3 holder works here.
     */
    @Override
    public boolean isStatic() {
        List values = (List) this.value;
        // True for an empty list, or for a list of one element whose isStatic() is true.
        return values.isEmpty() || values.size() == 1 && ((Keyframe) values.get(0)).isStatic();
    }

    public abstract Object computeValue();

    public abstract Object currentValue();

    public abstract void setValue(Object value);

    public abstract void transitionConfigured(Transition transition);

    public abstract void computeDefault();

    public abstract void setNames(String[] names);

    @Override
    public KotlinType getType() {
        // A null value casts without error, so it reaches reportReceiverNull(1), which throws
        // IllegalStateException.
        KotlinType type = (KotlinType) this.value;
        if (type == null) {
            reportReceiverNull(1);
            throw null;
        }
        return type;
    }

    @Override
    public void visitEnum(ClassId classId, Name name) {
    }

    @Override
    public void visitEnd() {
        // Copies the strings collected by visit into an array. This expects the kind 4 ArrayList.
        setNames((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    /**
     * Nested annotations get no visitor. visitEnum and visitClassLiteral ignore their input, so
     * only string elements are gathered.
     */
    @Override
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId) {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 3 gets a custom string: "values=[a, b]" for a list of a and b, and the empty
        // string for an empty list. Other kinds fall back to Object.toString.
        switch (kind) {
            case 3:
                {
                    StringBuilder builder = new StringBuilder();
                    List values = (List) this.value;
                    if (!values.isEmpty()) {
                        builder.append("values=");
                        builder.append(Arrays.toString(values.toArray()));
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public Annotations getAnnotations() {
        // As with getType, a null value reaches reportAnnotationsNull(1), which throws
        // IllegalStateException.
        Annotations annotations = (Annotations) this.value;
        if (annotations == null) {
            reportAnnotationsNull(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public void visit(Object element) {
        // Elements that are not strings are dropped. Strings are kept in arrival order, which is
        // the order visitEnd passes to setNames.
        if (element instanceof String) {
            ((ArrayList) this.value).add((String) element);
        }
    }
}
