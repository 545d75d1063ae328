/*
 * Declares one operation, restricted to its library group, that takes a LifecycleOwner, a
 * Lifecycle.Event, an onAny flag and a MethodCallsLogger.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.RestrictTo;
import android.arch.lifecycle.MethodCallsLogger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LifecycleEventCaller {

	void callMethods(
			LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callback);
}
