package au.com.brarotec.vsxremotelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, not a test: the host's part of running the app. It launches the app through its
 * launcher intent under Robolectric and prints what the first screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Passes whatever the app shows; its output is the console report.
	 */
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass fails at once if the launcher names a class that is not an Activity.
		Activity main = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		// the app seeds its database in the background, then asks for the receiver's address
		for (int i = 0; i < 500 && !(Globals.gvar_request_receiver_ip && ShadowAlertDialog.getLatestAlertDialog() != null); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// The main activity is a TabActivity, and its current tab is the zone screen.
		Activity zone = ((TabActivity) main).getLocalActivityManager().getCurrentActivity();
		System.out.println("== " + context.getString(R.string.app_name) + ": " + main.getClass().getSimpleName()
				+ ", its tab: " + zone.getClass().getSimpleName());
		int[] controls = {R.id.toggleButtonZone1Power, R.id.buttonZone1InputSelect, R.id.ToggleButtonZone1Mute,
				R.id.sbZone1Volume, R.id.tvZone1DisplayHeader, R.id.tvZone1DisplayInput};
		for (int id : controls) {
			View view = zone.findViewById(id);
			// Each line prints the control's resource name and its enabled state, plus its text
			// for TextView subclasses such as buttons; the SeekBar gets no text.
			System.out.println(context.getResources().getResourceEntryName(id) + (view.isEnabled() ? " enabled" : " disabled")
					+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No alert dialog means the address request never appeared, and the dialog line is
		// skipped.
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " ["
					+ ((EditText) shadowOf(dialog).getView()).getText() + "]");
		}
	}
}
