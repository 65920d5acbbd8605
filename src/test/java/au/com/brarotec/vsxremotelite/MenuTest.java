package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M3, M4, M6 to M8, M10 and M11: later starts, the options menu and older databases. */
public class MenuTest extends AppHost {

	@Test
	public void aConfiguredAppConnectsAtOnceAndShowsWhatsNewUntilAccepted() throws Exception {
		launchConnected();
		leave();

		launch();
		// Without the IP dialog, the second start opens the second connection by itself.
		waitFor(() -> avr.connections() == 2 && Zone1Activity.tbZone1Power.isEnabled());
		AlertDialog whatsNew = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("What's new", shadowOf(whatsNew).getTitle().toString());
		whatsNew.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Accepting the dialog stores "1", and that value suppresses it on later starts.
		waitFor(() -> "1".equals(VsxremoteActivity.GetParam("show_whats_new")));
		leave();

		launch();
		waitFor(() -> avr.connections() == 3 && Zone1Activity.tbZone1Power.isEnabled());
		// The same object is still the latest dialog, so the third start showed no new alert.
		assertSame(whatsNew, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void connectConnectsAgainToTheKnownAddress() throws Exception {
		launchConnected();
		selectMenu(app.get(), "About");
		ShadowDialog.getLatestDialog().dismiss();

		selectMenu(app.get(), "Connect");
		// Each connection sends "?AP" once, so two of them mean the reconnect has finished its
		// queries.
		waitFor(() -> avr.connections() == 2 && avr.received.stream().filter("?AP"::equals).count() == 2);
		assertEquals("Connected to the AVR", ShadowToast.getTextOfLatestToast());
		// the wait dialog, shown again from its cache, is dismissed again
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			TextView text = dialog.findViewById(R.id.custom_dialog_text);
			assertFalse(text != null && text.getText().toString().startsWith("Please wait, connecting") && dialog.isShowing());
		}
	}

	@Test
	public void helpAndAboutShowTheirTextAndIcon() throws Exception {
		// launch() returns the main activity, which is used here as the Context for resources.
		Context context = launch();

		selectMenu(app.get(), "Help");
		Dialog help = ShadowDialog.getLatestDialog();
		assertEquals(context.getString(R.string.dialog_help),
				((TextView) help.findViewById(R.id.custom_dialog_text)).getText().toString());
		ImageView image = help.findViewById(R.id.custom_dialog_image);
		assertEquals(R.drawable.ic_menu_help, shadowOf(image.getDrawable()).getCreatedFromResId());

		selectMenu(app.get(), "About");
		Dialog about = ShadowDialog.getLatestDialog();
		// The app appends " 1.0" and a newline to the info text.
		assertEquals(context.getString(R.string.dialog_info) + " 1.0\n",
				((TextView) about.findViewById(R.id.custom_dialog_text)).getText().toString());
	}

	@Test
	public void assistOffersAnEmailToSupport() throws Exception {
		Context context = launch();

		selectMenu(app.get(), "Assist");
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(context.getString(R.string.dialog_sharing_question), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the mail intent as its EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(context.getString(R.string.dialog_sharing_header), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(context.getString(R.string.dialog_sharing_body), mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Sends a Wi-Fi state change to the running app's receivers.
	 */
	void wifi(int state) {
		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
		// One pass of waitFor pumps the main looper so the broadcast is delivered before the
		// method returns.
		waitFor(() -> true);
	}

	@Test
	public void aConfiguredStartWithoutWifiOnlyAsksForIt() throws Exception {
		launchConnected();
		leave();

		// as the Wi-Fi state broadcast leaves it
		Globals.gvar_WiFi_Enabled = false;
		// Built directly rather than through launch(), whose wait for a dialog or a connection
		// would never end here.
		app = Robolectric.buildActivity(VsxremoteActivity.class).setup();
		waitFor(() -> "Please enable the WiFi before proceeding".equals(ShadowToast.getTextOfLatestToast()));
		// The count is still the one connection from the first start, so no new connection was
		// attempted.
		assertEquals(1, avr.connections());
	}

	@Test
	public void withoutWifiSettingsAndConnectOnlyAskForIt() throws Exception {
		launch();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		// The IP dialog from the first start is dismissed, so only newly shown dialogs change the
		// latest one.
		first.dismiss();

		wifi(WifiManager.WIFI_STATE_DISABLED);
		selectMenu(app.get(), "Settings");
		waitFor(() -> "Please enable the WiFi before proceeding".equals(ShadowToast.getTextOfLatestToast()));
		// The latest dialog is unchanged, so Settings opened nothing while Wi-Fi was off.
		assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
		// Clearing the toasts makes the next wait see a new toast, not the one left by Settings.
		ShadowToast.reset();
		selectMenu(app.get(), "Connect");
		waitFor(() -> "Please enable the WiFi before proceeding".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, avr.connections());

		wifi(WifiManager.WIFI_STATE_ENABLED);
		selectMenu(app.get(), "Settings");
		// With Wi-Fi back on, Settings shows a new dialog and it is visible.
		assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	/** The database of an older version: params and 21 inputs (22 with RGB31 up to version 2), and from version 2 on the tuner table. */
	static void writeOldDatabase(Context context, int version) {
		List<String> inputs = new ArrayList<>();
		for (String query : InputActivity.returnInputArrayForAVR()) {
			// Each query minus its leading "?" is an input code.
			inputs.add(query.substring(1));
		}
		// Removing these nine from the 30 codes leaves the 21 inputs of the older schema.
		inputs.removeAll(Arrays.asList("RGB06", "RGB13", "RGB24", "RGB34", "RGB40", "RGB41", "RGB44", "RGB45", "RGB48"));
		if (version <= 2) {
			inputs.add("RGB31");
		}
		// Any database left by an earlier pass or test is removed first, so every pass starts from
		// only these tables.
		context.deleteDatabase("vsxremote.db");
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("vsxremote.db"), null);
		db.execSQL("CREATE TABLE DB_TABLE_params( DB_COL_pk INTEGER PRIMARY KEY AUTOINCREMENT, DB_COL_param_name TEXT, DB_COL_param_value TEXT);");
		db.execSQL("CREATE TABLE DB_TABLE_inputs( _id INTEGER PRIMARY KEY AUTOINCREMENT, DB_COL_input_code TEXT, DB_COL_input_native_name TEXT, "
				+ "DB_COL_input_new_name TEXT, DB_COL_input_show_Zone1 NUM, DB_COL_input_show_Zone2 NUM, DB_COL_input_show_Zone3 NUM);");
		if (version >= 2) {
			db.execSQL("CREATE TABLE DB_TABLE_tuner( _id INTEGER PRIMARY KEY AUTOINCREMENT, DB_COL_tuner_class_ID TEXT, "
					+ "DB_COL_tuner_class_native_name TEXT, DB_COL_tuner_class_new_name TEXT);");
		}
		// Only version 4 has a surround table, with a single "Old" row that the upgrade must
		// replace.
		if (version == 4) {
			db.execSQL("CREATE TABLE DB_TABLE_surround( _id INTEGER PRIMARY KEY AUTOINCREMENT, DB_COL_surround_code TEXT, DB_COL_surround_name TEXT);");
			db.execSQL("INSERT INTO DB_TABLE_surround (DB_COL_surround_code, DB_COL_surround_name) VALUES (?, ?)", new Object[] {"0001", "Old"});
		}
		ContentValues param = new ContentValues();
		param.put("DB_COL_param_name", "show_whats_new");
		// Stored as "1" so that the upgrade's reset to "0" can be seen.
		param.put("DB_COL_param_value", "1");
		db.insert("DB_TABLE_params", null, param);
		for (String code : inputs) {
			ContentValues input = new ContentValues();
			input.put("DB_COL_input_code", code);
			input.put("DB_COL_input_native_name", code);
			input.put("DB_COL_input_new_name", code);
			// Only the zone 1 column is set; the other zone columns stay null.
			input.put("DB_COL_input_show_Zone1", 1);
			db.insert("DB_TABLE_inputs", null, input);
		}
		// setVersion writes SQLite's user_version, the number the app reads as the database's old
		// version on open.
		db.setVersion(version);
		db.close();
	}

	@Test
	public void olderDatabasesAreUpgraded() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Each version from 1 to 4 is upgraded on its own launch.
		for (int version = 1; version <= 4; version++) {
			writeOldDatabase(context, version);
			// Cleared each pass, so the assertion below proves this pass's upgrade set it.
			Globals.gvar_show_initialise_dialog = false;

			VsxremoteActivity activity = launch();
			String at = "from version " + version;
			assertTrue(at, Globals.gvar_show_initialise_dialog);
			assertEquals(at, "0", VsxremoteActivity.GetParam("show_whats_new"));
			// Every version ends with the fresh seed's totals: 30 inputs without RGB31, RGB48 as
			// "MHL", 7 presets and 56 surround modes, 20 of them on tab 1.
			assertEquals(at, 30, activity.GetInputNumRecs());
			assertFalse(at, activity.GetInputExists("RGB31"));
			assertEquals(at, "MHL", VsxremoteActivity.GetInputNativeName("RGB48"));
			assertEquals(at, 7, activity.GetTunerNumRecs());
			assertEquals(at, 56, activity.GetSurroundNumRecs());
			assertEquals(at, 20, VsxremoteActivity.getAllSurround(1).getCount());
			// Leaving the app ends the connection, so the next pass can launch again.
			leave();
		}
	}
}
