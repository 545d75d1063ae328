/*
 * Static helpers over Lifecycle states: which state an event leads to, and the lower of two
 * states.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

/**
 * A Lifecycle with the state helpers ObserverWrapper uses; the library keeps them package-private.
 */
public abstract class LifecycleHelper extends Lifecycle {

    // The state a lifecycle is in right after the event.
    static State targetState(Event event) {
        // Paired events share a state: ON_STOP falls back to CREATED and ON_PAUSE to STARTED.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                // ON_ANY, the event not matched above, ends here.
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    static State minState(State state1, State state2) {
        // Uses enum order DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED; min(RESUMED,
        // CREATED) is CREATED, and ties return state1.
        return state2.compareTo(state1) < 0 ? state2 : state1;
    }
}
