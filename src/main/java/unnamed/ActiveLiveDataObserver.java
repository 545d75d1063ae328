/*
 * Wraps a LiveData observer that is treated as active unconditionally, and keeps the LiveData it
 * was built with.
 */
package unnamed;

import unnamed.LiveData;
import android.arch.lifecycle.Observer;

/**
 * 作为活跃的数据监听者
 */
public class ActiveLiveDataObserver extends LiveDataObserverWrapper {

    final LiveData liveData;

    public ActiveLiveDataObserver(LiveData liveData, Observer observer) {
        super(liveData, observer);
        this.liveData = liveData;
    }

    @Override
    public boolean shouldBeActive() {
        return true;
    }
}
