/*
 * Sets the thread pool executor as AsyncTask's default when the app targets SDK 12 or lower, so
 * execute() runs tasks in parallel, not one at a time.
 */
package au.com.brarotec.vsxremotelite.host;

import android.app.Application;
import android.os.AsyncTask;

/**
 * The host's part of starting the app: a device runs AsyncTasks side by side for an app whose
 * targetSdkVersion is 12 or lower, which Robolectric does not do by itself.
 */
public class HostApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		if (getApplicationInfo().targetSdkVersion <= 12) {
			AsyncTask.setDefaultExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}
}
