package J4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import names.Maps;

/** androidx.lifecycle.LifecycleRegistry. */
@Maps("androidx.lifecycle.LifecycleRegistry")
public class K extends Lifecycle {
    public K(androidx.lifecycle.t_2 owner) {}

    public native void handleLifecycleEvent(Lifecycle.Event event);

    @Override
    public native void addObserver(LifecycleObserver observer);

    @Override
    public native void removeObserver(LifecycleObserver observer);

    @Override
    public native Lifecycle.State getCurrentState();
}
