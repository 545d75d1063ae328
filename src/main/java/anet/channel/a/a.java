package anet.channel.a;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * This class is wrapping task to be retried.
 */
class a implements Comparable, Runnable, Future {
    Runnable a = null;
    int b = 0;
    long c_2 = System.currentTimeMillis();
    volatile boolean d_2 = false;
    volatile Future<?> e = null;

    /**
     * Negative priorities are clamped to 0, so b is never below 0.
     */
    public a(Runnable task, int priority) {
        this.a = task;
        this.b = priority < 0 ? 0 : priority;
        this.c_2 = System.currentTimeMillis();
    }

    /**
     * Lower b sorts first. For equal b the later-created task sorts first, because the tie-break
     * subtracts this creation time from the other's.
     */
    public int a(a another) {
        if (b != another.b) {
            return b - another.b;
        }
        else {
            return (int) (another.c_2 - c_2);
        }
    }

    @Override
    public void run() {
        try {
            // Task is cancelled.
            if (d_2) {
                return;
            }
            if (b <= 6) {
                this.e = d.a().submit(a);
            }
            else {
                this.e = d.b().submit(a);
            }
        }
        catch (RejectedExecutionException e) {
            /* Retry To Submit later */
            b++;
            // b is raised before the delay is computed. A first retry from priority 0 waits
            // (1+1)*500 = 1000 ms, and each later retry waits 500 ms more. Once b passes 6, the
            // task goes to d.b().
            c.a(this, (b+1) * 500, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean cancel(boolean canInterrupt) {
        // The flag is set first, so a run that has not submitted yet returns early. If nothing was
        // submitted, cancel reports true.
        d_2 = true;
        if (e != null) {
            return e.cancel(canInterrupt);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return d_2;
    }

    @Override
    public boolean isDone() {
        // isDone never reports true and get always throws, so callers can only cancel this future.
        return false;
    }

    @Override
    public Object get() {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public int compareTo(Object another) {
        return a((a) another);
    }
}
