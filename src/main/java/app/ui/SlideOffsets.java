package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The vertical slide offsets of the voice panel's AnimatedVisibility sections, as functions of the
 * section's full height: kinds 2 and 4 slide in from half their height below, kinds 3 and 5 slide
 * out to half their height below.
 */
public final class SlideOffsets implements Function1 {
    public final int kind;

    public SlideOffsets(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        return ((Integer) fullHeight) / 2;
    }
}
