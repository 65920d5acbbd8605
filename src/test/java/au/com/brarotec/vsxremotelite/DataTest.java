package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;

/** D1, D2 and the RGB reply rules, on the database that the app's start seeds. */
public class DataTest extends AppHost {

	@Test
	public void tunerPresetNamesAreEditedAndReset() throws Exception {
		launch();

		// An unknown class ID gives an empty string, not null.
		assertEquals("PRESET A", VsxremoteActivity.GetTuner("A"));
		assertEquals("", VsxremoteActivity.GetTuner("Z"));
		assertTrue(VsxremoteActivity.editTuner("A", "NEWS"));
		// An empty new name is refused with false, and B keeps its seeded name.
		assertFalse(VsxremoteActivity.editTuner("B", ""));
		assertEquals("NEWS", VsxremoteActivity.GetTuner("A"));
		assertEquals("PRESET B", VsxremoteActivity.GetTuner("B"));
		Cursor all = VsxremoteActivity.getAllTuner();
		// The seed has seven presets, A to G; ordered by class ID, G is the last.
		assertEquals(7, all.getCount());
		all.moveToLast();
		assertEquals("G", all.getString(all.getColumnIndexOrThrow("DB_COL_tuner_class_ID")));

		// The reset copies every native name back over its edited name, so A reads "PRESET A"
		// again.
		VsxremoteActivity.moveNativeTunerNameToNewName();
		assertEquals("PRESET A", VsxremoteActivity.GetTuner("A"));
	}

	@Test
	public void surroundModesAreListedPerTabAndEdited() throws Exception {
		launch();

		// Tab 1 holds 20 modes, tab 2 holds 36 and tab 3 none, which together make the 56 rows
		// StartTest counts.
		assertEquals(20, VsxremoteActivity.getAllSurround(1).getCount());
		assertEquals(0, VsxremoteActivity.getAllSurround(3).getCount());
		Cursor advanced = VsxremoteActivity.getAllSurround(2);
		assertEquals(36, advanced.getCount());
		advanced.moveToFirst();
		assertEquals("Auto Surround", advanced.getString(1));
		assertEquals("Direct", VsxremoteActivity.GetSurroundName("0007"));
		assertEquals("", VsxremoteActivity.GetSurroundName("9999"));

		// both rows of code 0006 move to tab 1
		assertTrue(VsxremoteActivity.editSurround("0006", "Auto", "T", 1));
		// A blank code matches nothing and returns false.
		assertFalse(VsxremoteActivity.editSurround("", "None", "T", 1));
		assertEquals("Auto", VsxremoteActivity.GetSurroundName("0006"));
		assertEquals(21, VsxremoteActivity.getAllSurround(1).getCount());
		// The two tabs shift by one row between them, 20→21 and 36→35, so the total stays 56.
		assertEquals(35, VsxremoteActivity.getAllSurround(2).getCount());
	}

	@Test
	public void onlyInputsRenamedOnTheReceiverTakeItsName() throws Exception {
		launch();

		// Each reply line is RGB, a two-digit code, a flag digit and a name. RGB25 flag 0 keeps
		// "BD"; RGB19 flag 1 takes "GAME" with its spaces trimmed; "RGB2" is too short to use;
		// RGB04 flag 1 with no name reads back as empty.
		InputActivity.ProcessResponseFromReceiver("RGB250MOVIES\r\nRGB191 GAME  \r\nRGB2\r\nRGB041\r\n");
		assertEquals("BD", VsxremoteActivity.GetInputNewName("RGB25"));
		assertEquals("GAME", VsxremoteActivity.GetInputNewName("RGB19"));
		assertEquals("HDMI 1", VsxremoteActivity.GetInputNativeName("RGB19"));
		assertEquals("", VsxremoteActivity.GetInputNewName("RGB04"));
	}
}
