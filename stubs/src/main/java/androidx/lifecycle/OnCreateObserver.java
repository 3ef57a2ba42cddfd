// Stand-in for a LifecycleEventObserver of several kinds in one class (kind 1: ComponentActivity's ON_CREATE hook
// that hands the activity's creation to the observer factory, then stops observing).
package androidx.lifecycle;

import f.ObserverFactory;

public final class OnCreateObserver implements LifecycleEventObserver {
    public final ObserverFactory factory;
    public final int kind;
    public final Object owner;

    public OnCreateObserver(ObserverFactory factory, int kind, Object owner) {
        this.factory = factory;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            factory.onCreated();
            source.getLifecycle().removeObserver(this);
        }
    }
}
