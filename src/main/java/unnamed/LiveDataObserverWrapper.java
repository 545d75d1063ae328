/*
 * Per-observer record a LiveData keeps: whether the observer is active, the last version it saw,
 * and the observer itself. Subclasses decide shouldBeActive; setActive turns changes in that
 * answer into updates of the LiveData's active count and, on becoming active, a dispatch with this
 * wrapper as initiator.
 */
package unnamed;

import android.arch.lifecycle.Observer;

public abstract class LiveDataObserverWrapper {
    final LiveData mLiveData;
    public boolean active;
    public int version;
    public final Observer observer;

    protected LiveDataObserverWrapper(LiveData liveData, Observer observer) {
        this.mLiveData = liveData;
        // -1 marks an observer that has not yet received a value.
        this.version = -1;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleOwner owner) {
        // Not bound to any owner unless a subclass says so.
        return false;
    }

    public void detach() {
    }

    public void setActive(boolean active) {
        // A repeat call with the same value changes nothing, so one wrapper is never counted
        // twice.
        if (active != this.active) {
            this.active = active;
            // Read before the count changes, so onActive runs only when the count moves from 0 to
            // 1.
            boolean wasInactive = mLiveData.mActiveCount == 0;
            mLiveData.mActiveCount += this.active ? 1 : -1;
            if (wasInactive && this.active) {
                mLiveData.onActive();
            }
            // onInactive runs only when the last active wrapper drops the count back to 0.
            if (mLiveData.mActiveCount == 0 && !this.active) {
                mLiveData.onInactive();
            }
            if (this.active) {
                // Becoming active triggers a dispatch with this wrapper as initiator.
                mLiveData.dispatchingValue(this);
            }
        }
    }

}
