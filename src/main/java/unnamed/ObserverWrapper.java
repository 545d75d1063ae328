/*
 * Pairs a lifecycle observer, adapted through Lifecycling.getCallback, with the last state it was
 * sent. handleLifecycleEvent stores the lower of the old and target states while the observer
 * runs, then records the target state.
 */
package unnamed;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle.Event;
import android.arch.lifecycle.Lifecycle.State;
import android.arch.lifecycle.LifecycleObserver;

class ObserverWrapper {

    State state;
    GenericLifecycleObserver observer;

    ObserverWrapper(LifecycleObserver observer, State initialState) {
        this.observer = Lifecycling.getCallback(observer);
        this.state = initialState;
    }


    void handleLifecycleEvent(LifecycleOwner owner, Event event) {
        State newState = LifecycleHelper.targetState(event);
        state = LifecycleHelper.minState(state, newState);
        observer.onStateChanged(owner, event);
        state = newState;
    }
}
