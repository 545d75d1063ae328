// Stand-in for Alibaba networksdk (anet.channel.a.d): the two executors of anet/channel/a/a.java (high and low priority).
package anet.channel.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class d {

    private static final ExecutorService high = Executors.newFixedThreadPool(2);
    private static final ExecutorService low = Executors.newSingleThreadExecutor();

    static ExecutorService a() {
        return high;
    }

    static ExecutorService b() {
        return low;
    }
}
