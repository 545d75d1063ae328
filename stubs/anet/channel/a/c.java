// Stand-in for Alibaba networksdk (anet.channel.a.c): schedules a task's retry for the copied anet/channel/a/a.java.
package anet.channel.a;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class c {

    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    static void a(Runnable task, long delay, TimeUnit unit) {
        scheduler.schedule(task, delay, unit);
    }
}
