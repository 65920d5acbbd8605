package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M1 and M2: the first start and the IP dialog. */
public class StartTest extends AppHost {

	@Test
	public void firstStartSeedsTheDatabaseShowsTheWaitAndAsksForTheAddress() throws Exception {
		VsxremoteActivity activity = launch();

		// A fresh seed leaves the app unconfigured on the default port 8102, with 30 inputs, 7
		// presets and 56 surround modes.
		assertEquals("0", VsxremoteActivity.GetParam("app_configured"));
		assertEquals("8102", VsxremoteActivity.GetParam("server_port"));
		assertEquals(30, activity.GetInputNumRecs());
		assertEquals(7, activity.GetTunerNumRecs());
		assertEquals(56, activity.GetSurroundNumRecs());
		boolean waitShown = false;
		// getShownDialogs includes dismissed dialogs, so the wait dialog can be found after it has
		// closed.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			TextView text = dialog.findViewById(R.id.custom_dialog_text);
			if (text != null && text.getText().toString().equals("Please wait a moment, initialising...")) {
				waitShown = true;
				// The wait dialog must be closed by the time the IP dialog is up.
				assertFalse(dialog.isShowing());
			}
		}
		assertTrue(waitShown);
		AlertDialog ip = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please enter the AVR IP address, example below...", shadowOf(ip).getTitle());
		String prefilled = ((EditText) shadowOf(ip).getView()).getText().toString();
		// The pre-fill is three numbers and "XXX", for the user to complete.
		assertTrue(prefilled, prefilled.matches("\\d+\\.\\d+\\.\\d+\\.XXX"));
	}

	@Test
	public void theAddressOfAReceiverConnectsAndIsSaved() throws Exception {
		launchConnected();

		assertEquals("Connected to the AVR", ShadowToast.getTextOfLatestToast());
		assertEquals("127.0.0.1", VsxremoteActivity.GetParam("server_ip"));
		assertEquals("1", VsxremoteActivity.GetParam("app_configured"));
		// The first queries sent after connecting include power, "?AP" and "?BP".
		assertTrue(avr.received.containsAll(java.util.Arrays.asList("?P", "?AP", "?BP")));
		// the stand-in is off: PWR1 enables the power toggle alone
		assertFalse(Zone1Activity.buttonZone1InputSelect.isEnabled());
	}

	@Test
	public void anAddressWhereNoReceiverAnswersIsNotSaved() throws Exception {
		launch();
		answerDialog("127.0.0.2");
		waitFor(() -> "Cannot connect to the AVR".equals(ShadowToast.getTextOfLatestToast()));

		// The saved address stays at the seeded default and the app stays unconfigured.
		assertEquals("192.168.0.10", VsxremoteActivity.GetParam("server_ip"));
		assertEquals("0", VsxremoteActivity.GetParam("app_configured"));
		// The power toggle stays disabled after a failed connection.
		assertFalse(Zone1Activity.tbZone1Power.isEnabled());
	}
}
