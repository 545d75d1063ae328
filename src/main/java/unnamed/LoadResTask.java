/*
 * Runs MultiDex installation for the activity's application on a background thread and sends an
 * empty message through the activity's messenger when done. Then, back on the main thread, it
 * finishes the activity and ends the process.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.ralrania.wodui.activity.LoadResActivity;

public class LoadResTask extends AsyncTask<Void, Void, Void> {

    final LoadResActivity activity;

    public LoadResTask(LoadResActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void[] params) {
        return installMultiDex(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        exitApp(result);
    }

    protected Void installMultiDex(Void[] params) {
        try {
            MultiDex.install(activity.getApplication());
            Log.d("LoadResActivity", "finish install");
            Message msg = new Message();
            LoadResActivity.getServiceMessenger(activity).send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void exitApp(Void result) {
        activity.finish();
        // Ends the whole process with status 0 whether or not installation succeeded.
        System.exit(0);
    }
}
