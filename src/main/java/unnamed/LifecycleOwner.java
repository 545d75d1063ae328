package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

/**
 * Implementers must never return null.
 */
public interface LifecycleOwner extends android.arch.lifecycle.LifecycleOwner {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    @NonNull
    Lifecycle getLifecycle();
}
