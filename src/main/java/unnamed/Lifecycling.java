/*
 * Turns a LifecycleObserver into its callback form by a cast alone.
 */
package unnamed;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.LifecycleObserver;

/**
 * Stands for the library's Lifecycling, whose getCallback is package-private.
 */
class Lifecycling {
    static GenericLifecycleObserver getCallback(LifecycleObserver observer) {
        // Throws ClassCastException unless the observer already implements
        // GenericLifecycleObserver.
        return (GenericLifecycleObserver) observer;
    }
}
