package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.util.Collections;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import au.com.brarotec.vsxremotelite.network.TxRxAVRThread;
import standin.ReceiverStandIn;

/**
 * What the tests share: the receiver stand-in on 127.0.0.1:8102, the app started through its
 * launcher intent, and waits that run the main looper while the app's threads work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

	/**
	 * The receiver fake. Its received list and connections() are what the tests check the app's
	 * traffic against.
	 */
	protected ReceiverStandIn avr;
	/**
	 * Set by launch(), and by tests that build the activity themselves. leave() drives it through
	 * its lifecycle.
	 */
	protected ActivityController<VsxremoteActivity> app;

	@Before
	public void startReceiver() throws IOException {
		// the app keeps its state in statics, which outlive one test in this JVM
		Globals.gvar_is_connected_to_receiver = false;
		Globals.gvar_WiFi_Enabled = true;
		Globals.gvar_tbZone1Power_is_ON = false;
		Globals.gvar_activity_input_ontop = false;
		Globals.gvar_show_initialise_dialog = false;
		Globals.gvar_zone1_volume_safety_limit = "100";
		ReflectionHelpers.setStaticField(TxRxAVRThread.class, "mvar_msgToSend", null);
		// input 25 is renamed on the receiver
		avr = new ReceiverStandIn(8102, "MODEL-1", Collections.singletonMap("25", "MOVIES"));
	}

	@After
	public void stopReceiver() throws IOException {
		TxRxAVRThread.CloseSocketAVR();
		avr.close();
	}

	/** Starts the app as the launcher does and waits until its start-up work is done. */
	protected VsxremoteActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull(launcher);
		@SuppressWarnings("unchecked")
		Class<VsxremoteActivity> main = (Class<VsxremoteActivity>) Class.forName(launcher.getComponent().getClassName());
		// Both flags are cleared first, so the wait below sees the values set by this start and
		// not a previous one.
		Globals.gvar_request_receiver_ip = false;
		Globals.gvar_connect_to_receiver = false;
		// setup() runs create, start and resume on the activity.
		app = Robolectric.buildActivity(main, launcher).setup();
		// the IP dialog is up, or the connection to the saved address is under way
		waitFor(() -> Globals.gvar_request_receiver_ip ? ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing() : Globals.gvar_connect_to_receiver);
		return app.get();
	}

	/** Leaves the app as its user does, which closes the connection, so that it can be started again. */
	protected void leave() {
		// finish() marks the activity as leaving before destroy, as a user's back press would.
		app.get().finish();
		app.pause().stop().destroy();
		// Waits until the app's teardown has cleared the connected flag, so a following launch
		// starts from a disconnected state.
		waitFor(() -> !Globals.gvar_is_connected_to_receiver);
	}

	/** Types the text into the field of the dialog on top (the IP or rename dialog) and presses OK. */
	protected static void answerDialog(String text) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/** Starts the app, connects it to the stand-in and waits for the zone to show its power state. */
	protected VsxremoteActivity launchConnected() throws Exception {
		VsxremoteActivity activity = launch();
		answerDialog("127.0.0.1");
		// The power toggle becomes enabled only after the receiver's power reply has been handled,
		// so this marks a working connection.
		waitFor(() -> Zone1Activity.tbZone1Power.isEnabled());
		return activity;
	}

	/** The zone screen in its tab. */
	protected Zone1Activity zone() {
		// "Zone1" is the tag the zone screen is registered under in the tab host.
		return (Zone1Activity) app.get().getLocalActivityManager().getActivity("Zone1");
	}

	/** Switches the stand-in on from the zone and waits for the zone's input. */
	protected void powerOn() {
		Zone1Activity.tbZone1Power.performClick();
		// The input text must also be non-empty, so the input reply has arrived as well as the
		// power state.
		waitFor(() -> Globals.gvar_tbZone1Power_is_ON && Zone1Activity.tvZone1DisplayInput.getText().length() > 0);
	}

	/** Waits until the stand-in has received the commands, one after another. */
	protected void waitForCommands(String... commands) {
		// indexOfSubList needs the commands to be adjacent and in order: received [PO, ?M, ?V]
		// matches ("?M","?V") but not ("?V","?M") or ("PO","?V").
		waitFor(() -> Collections.indexOfSubList(avr.received, Arrays.asList(commands)) >= 0);
	}

	/** Picks the item of the activity's options menu that has this title. */
	protected static void selectMenu(android.app.Activity activity, String title) {
		// The menu is inflated fresh into a RoboMenu, and the item is then passed straight to
		// onOptionsItemSelected.
		org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				activity.onOptionsItemSelected(menu.getItem(i));
				return;
			}
		}
		// Reached only when no title matches, which fails the test.
		fail("no menu item " + title);
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			// idle() runs everything queued on the main looper, including posts from the app's
			// background threads.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				// The 20 ms sleep gives the network threads time between polls.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt flag is restored and polling carries on until the deadline.
				Thread.currentThread().interrupt();
			}
		}
		// After 10 s without the condition holding, the test fails.
		fail("timed out");
	}
}
