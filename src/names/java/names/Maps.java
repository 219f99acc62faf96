package names;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the real library class or member that a declaration under src/names/java stands for. The
 * build's rewrite step (tools/NameMap.java) points every compiled reference at it.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Maps {
    /** On a type: the real class (binary name, with dots). On a member: its real name ("" keeps it). */
    String value() default "";

    /** On a member: the real owner class, where the member comes from another class than the declaration's. */
    String owner() default "";

    /** On a member: its real JVM descriptor, where it differs from the declared one once types map. */
    String desc() default "";
}
