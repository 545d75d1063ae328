/*
 * Takes mPendingData and resets it to NOT_SET under mDataLock, then hands the taken value to
 * setValue outside the lock.
 */
package unnamed;

public class LiveDataDispatcher implements Runnable {
    final LiveData source;
    public LiveDataDispatcher(LiveData source) {
        this.source = source;
    }

    @Override
    public void run() {
        Object newValue;
        synchronized (source.mDataLock) {
            newValue = source.mPendingData;
            source.mPendingData = LiveData.NOT_SET;
        }
        source.setValue(newValue);
    }
}
