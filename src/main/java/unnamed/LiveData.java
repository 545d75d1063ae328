/*
 * Abstract base holding a LiveData's shared state: a lock, a pending-value slot marked empty by
 * the NOT_SET sentinel, and the count of active observer wrappers.
 */
package unnamed;

/**
 * The LiveData members LiveDataDispatcher and LiveDataObserverWrapper use; the library keeps them
 * private or protected.
 */
public abstract class LiveData {
    static final Object NOT_SET = new Object();
    final Object mDataLock = new Object();
    /**
     * volatile, so a write on one thread is seen by readers on another; NOT_SET tells an empty
     * slot from a null value.
     */
    volatile Object mPendingData = NOT_SET;
    /**
     * Kept by LiveDataObserverWrapper.setActive, which calls onActive and onInactive at its 0
     * boundary.
     */
    int mActiveCount;

    abstract void dispatchingValue(LiveDataObserverWrapper initiator);

    protected abstract void setValue(Object value);

    protected abstract void onActive();

    protected abstract void onInactive();
}
