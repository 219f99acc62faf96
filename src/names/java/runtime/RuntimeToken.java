package runtime;

import names.Maps;

/**
 * A singleton type R8 merged several objects into: Composer.Empty (ComposerCompanion.EMPTY) and the
 * structural equality policy. They share no type but Object. StructuralEqualityPolicy is not public,
 * so the code's field read RuntimeToken.STRUCTURAL_POLICY is mended to ComposerKt.structuralPolicy().
 */
@Maps("java.lang.Object")
public interface RuntimeToken {
}
