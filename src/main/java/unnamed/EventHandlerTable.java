/*
 * Groups lifecycle callback methods by the event they are bound to, then dispatches each incoming
 * event to them. The constructor turns the method-to-event map into one list per event.
 * handleEvent runs the list for the exact event first, then the ON_ANY list, and passes the same
 * source, event and target to every method.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventHandlerTable {
    final Map<ObserverMethodInfo, Lifecycle.Event> callbacks;
    final Map<Lifecycle.Event, List<ObserverMethodInfo>> handlersByEvent;

    EventHandlerTable(Map<ObserverMethodInfo, Lifecycle.Event> callbacks) {
        this.callbacks = callbacks;
        this.handlersByEvent = new HashMap();
        for (Map.Entry<ObserverMethodInfo, Lifecycle.Event> entry : callbacks.entrySet()) {
            Lifecycle.Event event = entry.getValue();
            // A list is created the first time an event is seen. An event with no methods never
            // gets a key, so a lookup for it returns null.
            List<ObserverMethodInfo> methodInfos = this.handlersByEvent.get(event);
            if (methodInfos == null) {
                methodInfos = new ArrayList();
                this.handlersByEvent.put(event, methodInfos);
            }
            methodInfos.add(entry.getKey());
        }
    }

    public void handleEvent(LifecycleOwner source, Lifecycle.Event event, Object target) {
        invokeCallbacks(this.handlersByEvent.get(event), source, event, target);
        invokeCallbacks(this.handlersByEvent.get(Lifecycle.Event.ON_ANY), source, event, target);
    }

    private static void invokeCallbacks(List<ObserverMethodInfo> handlers, LifecycleOwner source, Lifecycle.Event event, Object mWrapped) {
        if (handlers != null) {
            // The loop runs backwards, so the method added last for an event is called first.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                handlers.get(i).invokeCallback(source, event, mWrapped);
            }
        }
    }
}
