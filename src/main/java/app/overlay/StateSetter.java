package app.overlay;

import composition.ValueHolder;

import checks.Equality;

import kotlin.jvm.functions.Function1;

import base.UnitValue;

/**
 * Writes a non-null string into the held state. Both indices behave the same.
 */
public final class StateSetter implements Function1 {
    public final int index;
    public final ValueHolder state;

    public StateSetter(ValueHolder state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                String str = (String) value;
                // A null value throws before the state is changed.
                Equality.checkNotNullParameter("it", str);
                this.state.setValue(str);
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) value;
                Equality.checkNotNullParameter("it", str2);
                this.state.setValue(str2);
                return UnitValue.INSTANCE;
        }
    }
}
