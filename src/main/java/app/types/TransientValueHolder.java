/*
 * Kind 0 holder around a bare type, printed as "{Transient} : " followed by the type.
 */
package app.types;

import reflection.KotlinType;


public final class TransientValueHolder extends AbstractValueHolder {
    public TransientValueHolder(KotlinType type) {
        super(type);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + this.getType();
    }
}
