/*
 * Receiver value for an extension callable. It stores the receiver type as a kind 0 value and
 * keeps the callable descriptor, cast to n_2, for toString.
 */
package app.types;

import T3.n_2;

import reflection.KotlinType;

public final class ExtensionReceiver extends AbstractValueHolder {
    public final n_2 descriptor;

    public ExtensionReceiver(Q3.b_2 callableDescriptor, KotlinType receiverType) {
        // This check runs before super, so a null type fails with a message naming
        // ExtensionReceiver.
        if (receiverType == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        super(receiverType);
        // The cast throws ClassCastException if the descriptor is not an n_2.
        this.descriptor = (n_2) callableDescriptor;
    }

    @Override
    public final String toString() {
        return this.getType() + ": Ext {" + this.descriptor + "}";
    }
}
