package app.types;

import J4.w_2;

public final class TransientValueHolder extends AbstractValueHolder {
    /**
     * Stored as kind 0. A null type throws IllegalArgumentException.
     */
    public TransientValueHolder(w_2 type) {
        super(type);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + this.getType();
    }
}
