/*
 * Tests the input list screen. Each test connects, powers on and taps the zone's input button,
 * then builds InputActivity by hand from the intent the zone started. After that, the test waits
 * until the receiver's input names have been read into the list. The row and shown helpers go
 * through the list's cursor adapter, so the tests check both the stored codes and the rendered
 * text.
 */
package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import au.com.brarotec.vsxremotelite.network.TxRxAVRThread;

/** I1 to I7: the input screen, opened from the zone's input button while connected. */
public class InputTest extends AppHost {

	/**
	 * Built in openInputs() from the started intent, because Robolectric does not run the started
	 * activity on its own.
	 */
	ActivityController<InputActivity> inputs;
	/**
	 * The input list view, looked up in openInputs().
	 */
	ListView list;

	/** Powers the zone on, taps its input button and waits for the receiver's names to be read. */
	InputActivity openInputs() throws Exception {
		launchConnected();
		powerOn();
		// The count before the click lets the wait below tell a new "?F" from ones sent during
		// power-on.
		int asked = Collections.frequency(avr.received, "?F");
		Zone1Activity.buttonZone1InputSelect.performClick();
		// a device takes longer to start the screen than the loop takes to send ?F
		waitFor(() -> Collections.frequency(avr.received, "?F") > asked);
		// The main activity is paused and stopped, as it would be when the new screen covers it.
		app.pause().stop();
		inputs = Robolectric.buildActivity(InputActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		list = inputs.get().findViewById(R.id.lvInputSelect);
		// Waits until both the configured flag and the receiver's name "MOVIES" for input 25
		// appear in the list.
		waitFor(() -> Globals.gvar_inputs_are_configured && "MOVIES".equals(shown(row("RGB25"))));
		return inputs.get();
	}

	/**
	 * Finds a row by its stored code; -1 means the code has no row.
	 */
	int row(String code) {
		for (int i = 0; i < list.getCount(); i++) {
			Cursor c = (Cursor) list.getAdapter().getItem(i);
			if (c.getString(c.getColumnIndexOrThrow("DB_COL_input_code")).equals(code)) {
				return i;
			}
		}
		return -1;
	}

	String shown(int position) {
		// Passing a null convertView makes the adapter build a fresh row, so the text reflects the
		// cursor's current data.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text1))
				.getText().toString();
	}

	@Test
	public void firstOpenReadsTheReceiversNamesAndChecksTheCurrentInput() throws Exception {
		openInputs();

		// One row per seeded input, 30 in all.
		assertEquals(30, list.getCount());
		for (String query : InputActivity.returnInputArrayForAVR()) {
			assertTrue(query, avr.received.contains(query));
		}
		assertEquals("1", VsxremoteActivity.GetParam("inputs_configured"));
		// The checked row follows the receiver's current input, 25.
		assertEquals(row("RGB25"), list.getCheckedItemPosition());
		assertEquals("HDMI 1", shown(row("RGB19")));
	}

	@Test
	public void resetInputsResetsTheNamesAndReadsThemAgain() throws Exception {
		InputActivity screen = openInputs();
		VsxremoteActivity.editInputName("RGB19", "GAME");
		VsxremoteActivity.editInputName("RGB25", "FILMS");

		selectMenu(screen, "Reset Inputs");
		// "?RGB48" sent twice means a second full read after the one made on opening.
		waitFor(() -> Collections.frequency(avr.received, "?RGB48") == 2 && Globals.gvar_inputs_are_configured);
		// After the reset, RGB19 falls back to its native name and RGB25 takes the receiver's name
		// again.
		assertEquals("HDMI 1", VsxremoteActivity.GetInputNewName("RGB19"));
		assertEquals("MOVIES", VsxremoteActivity.GetInputNewName("RGB25"));
	}

	@Test
	public void tappingAnInputSelectsItAndClosesTheScreen() throws Exception {
		InputActivity screen = openInputs();

		// The tap closes the screen at once; the selection command and the zone's new text follow
		// through the network thread.
		shadowOf(list).performItemClick(row("RGB19"));
		assertTrue(screen.isFinishing());
		waitForCommands("19FN");
		waitFor(() -> Zone1Activity.tvZone1DisplayInput.getText().toString().equals("HDMI 1"));
	}

	@Test
	public void aLongPressRenamesTheInputAndRefusesABlankName() throws Exception {
		openInputs();
		int bd = row("RGB25");

		// The listener is called directly with position and id both set to the row.
		list.getOnItemLongClickListener().onItemLongClick(list, null, bd, bd);
		// The rename dialog starts with the input's current name.
		assertEquals("MOVIES", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
		// A name made only of spaces is refused with a toast and nothing is stored.
		answerDialog("   ");
		waitFor(() -> "Please enter a valid name for this input!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("MOVIES", VsxremoteActivity.GetInputNewName("RGB25"));

		list.getOnItemLongClickListener().onItemLongClick(list, null, bd, bd);
		answerDialog("CINEMA");
		waitFor(() -> "CINEMA".equals(shown(bd)));
		assertEquals("The input has been renamed!", ShadowToast.getTextOfLatestToast());
		assertEquals("CINEMA", VsxremoteActivity.GetInputNewName("RGB25"));
	}

	@Test
	public void theMenuRenamesTheCheckedInputAndGoesBack() throws Exception {
		InputActivity screen = openInputs();

		selectMenu(screen, "Rename Input");
		answerDialog("CINEMA");
		waitFor(() -> "CINEMA".equals(VsxremoteActivity.GetInputNewName("RGB25")));

		selectMenu(screen, "Back");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void otherRepliesStillReachTheZone() throws Exception {
		openInputs();
		// This flag is set while the input screen is in front.
		assertTrue(Globals.gvar_activity_input_ontop);

		TxRxAVRThread.SendDataToAVR("VU");
		waitFor(() -> Zone1Activity.sbZone1Volume.getProgress() == 82);
	}
}
