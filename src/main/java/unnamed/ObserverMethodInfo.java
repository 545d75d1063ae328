/*
 * Wraps a reflected observer method and calls it on a target with zero, one or two arguments taken
 * from the lifecycle owner and event. Equality and hashing use only the argument count and the
 * method name.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ObserverMethodInfo {
    // number of arguments the observer method takes (0, 1 or 2)
    final int paramCount;
    final Method method;

    ObserverMethodInfo(int paramCount, Method method) {
        this.paramCount = paramCount;
        this.method = method;
        // Lets invoke reach non-public methods. It is done once here rather than on every call.
        this.method.setAccessible(true);
    }

    void invokeCallback(LifecycleOwner owner, Lifecycle.Event event, Object target) {
        try {
            // A count other than 0, 1 or 2 matches no case, so nothing is invoked.
            switch(this.paramCount) {
                case 0:
                    this.method.invoke(target);
                    break;
                case 1:

                    this.method.invoke(target, owner);
                    break;
                case 2:

                    this.method.invoke(target, owner, event);
            }
        } catch (InvocationTargetException e) {
            // Rethrows with the observer's own exception as the cause, not the reflection wrapper.
            throw new RuntimeException("Failed to call observer method", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            ObserverMethodInfo that = (ObserverMethodInfo)other;
            // Methods with the same name and count are equal even when declared in different
            // classes or with different parameter types.
            return this.paramCount != that.paramCount?false:this.method.getName().equals(that.method.getName());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Consistent with equals. For example, count 2 and a name whose hash is h give 62 + h.
        return this.paramCount * 31 + this.method.getName().hashCode();
    }
}
