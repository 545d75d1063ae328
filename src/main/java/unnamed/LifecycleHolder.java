package unnamed;

import android.support.annotation.NonNull;

/**
 * Defines an object that has a Lifecycle.
 *
 * @see LifecycleOwner
 */
@Deprecated
public interface LifecycleHolder extends LifecycleOwner {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    @NonNull
    LifecycleHelper getLifecycle();
}
