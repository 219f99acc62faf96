package app.animation;

import android.content.Context;
import android.util.AttributeSet;

import names.Maps;

/**
 * androidx.compose.ui.platform.ComposeView (the overlay's windows). Its only constructor for Java
 * takes the attributes and style too (Kotlin defaults); the code's one-argument call is mended to it.
 */
@Maps("androidx.compose.ui.platform.ComposeView")
public class AnimationComposeView extends android.view.ViewGroup {
    public AnimationComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    public native void setContent(A3.m_2 content);
}
