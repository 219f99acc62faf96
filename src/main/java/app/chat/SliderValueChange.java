package app.chat;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 saves the raw slider value. Other kinds round it first.
 */
public final class SliderValueChange implements Function1 {
    public final int kind;
    public final d5.d_2 scope;
    public final SettingsViewModel state;

    public SliderValueChange(d5.d_2 scope, SettingsViewModel state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1) {
        int kind = this.kind;
        float value = ((Float) o1).floatValue();
        switch (kind) {
            case 0: {
                PrefFloatSaver saver = new PrefFloatSaver(state, value, null);
                X4.x_2.t(scope, null, null, saver, 3);
                return l3.u_2.a;
            }
            default: {
                // Rounds to one decimal with rint, which rounds halves to even: 1.26 gives 1.3,
                // but 1.25 gives 12.5, then 12, so 1.2. The result then goes through t0.c_2.q with
                // bounds 0.8 and 1.5.
                float clamped = t0.c_2.q((float) Math.rint(value * 10.0f) / 10.0f, 0.8f, 1.5f);
                PrefFloatUpdater updater = new PrefFloatUpdater(state, clamped, null);
                X4.x_2.t(scope, null, null, updater, 3);
                return l3.u_2.a;
            }
        }
    }
}
