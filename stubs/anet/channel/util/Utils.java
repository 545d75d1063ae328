// Stand-in for Alibaba networksdk (anet.channel.util.Utils), bundled with Umeng push: the app context, set by UMConfigure.init.
package anet.channel.util;

import android.content.Context;

public class Utils {

    public static Context context;
}
