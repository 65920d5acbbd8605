package au.com.brarotec.vsxremotelite;

import static au.com.brarotec.vsxremotelite.Zone1Activity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import au.com.brarotec.vsxremotelite.network.RxAVRMultiCast;
import au.com.brarotec.vsxremotelite.network.TxRxAVRThread;

/** Z1 to Z8, M5 and a lost connection, from the app's start connected to the stand-in. */
public class ZoneTest extends AppHost {

	/**
	 * Index 1 of the compound drawables is the top icon; its resource ID shows which state image
	 * is set.
	 */
	static int topIcon(TextView view) {
		return shadowOf(view.getCompoundDrawables()[1]).getCreatedFromResId();
	}

	@Test
	public void powerTogglesTheZone() throws Exception {
		launchConnected();
		powerOn();

		// Power-on must send exactly this query sequence, in this order and with nothing between.
		waitForCommands("PO", "?M", "?V", "?F", "?S", "?L", "?TO");
		assertEquals("MAIN ZONE ON", tvZone1DisplayHeader.getText().toString());
		assertTrue(buttonZone1InputSelect.isEnabled() && tbZone1Mute.isEnabled() && sbZone1Volume.isEnabled());
		assertEquals(R.drawable.ic_power_enabled_on, topIcon(tbZone1Power));

		// A second tap switches the zone off and disables every control except the power toggle.
		tbZone1Power.performClick();
		waitFor(() -> !Globals.gvar_tbZone1Power_is_ON);
		assertTrue(avr.received.contains("PF"));
		assertTrue(tbZone1Power.isEnabled());
		assertFalse(buttonZone1InputSelect.isEnabled() || tbZone1Mute.isEnabled() || sbZone1Volume.isEnabled());
		assertEquals(R.drawable.ic_power_enabled_off, topIcon(tbZone1Power));
	}

	@Test
	public void muteTogglesFromTheReply() throws Exception {
		launchConnected();
		powerOn();

		tbZone1Mute.performClick();
		waitFor(() -> "MO".equals(tbZone1Mute.getTag()) && avr.received.contains("MO"));
		assertTrue(tbZone1Mute.isChecked());
		assertEquals(R.drawable.ic_mute_enabled_on, topIcon(tbZone1Mute));

		tbZone1Mute.performClick();
		waitFor(() -> "MF".equals(tbZone1Mute.getTag()) && avr.received.contains("MF"));
		assertFalse(tbZone1Mute.isChecked());
		assertEquals(R.drawable.ic_mute_enabled_off, topIcon(tbZone1Mute));
	}

	@Test
	public void aSliderMoveSetsTheVolumeAndTheReplyMovesTheSlider() throws Exception {
		launchConnected();
		powerOn();
		SeekBar.OnSeekBarChangeListener slider = shadowOf(sbZone1Volume).getOnSeekBarChangeListener();

		slider.onStartTrackingTouch(sbZone1Volume);
		// Progress 120 sent as a user change goes out as "120VL".
		slider.onProgressChanged(sbZone1Volume, 120, true);
		waitForCommands("120VL");
		slider.onStopTrackingTouch(sbZone1Volume);
		waitFor(() -> sbZone1Volume.getProgress() == 120);
		// "?V" follows "120VL" directly, asked when tracking stops so that the reply sets the
		// slider.
		waitForCommands("120VL", "?V");
	}

	@Test
	public void aMoveAboveTheSafetyLimitIsNotSent() throws Exception {
		launchConnected();
		powerOn();
		SeekBar.OnSeekBarChangeListener slider = shadowOf(sbZone1Volume).getOnSeekBarChangeListener();
		// 148 of 185 is 80 %: at a limit of 80 it is still sent, one step more is not
		Globals.gvar_zone1_volume_safety_limit = "80";

		slider.onProgressChanged(sbZone1Volume, 149, true);
		assertEquals("VOLUME SAFETY LIMIT", tvZone1VolumeLimitHeader.getText().toString());
		// Going back within the limit clears the warning header and sends the value.
		slider.onProgressChanged(sbZone1Volume, 148, true);
		assertEquals("", tvZone1VolumeLimitHeader.getText().toString());
		waitForCommands("148VL");
		// The refused move was never sent.
		assertFalse(avr.received.contains("149VL"));
	}

	@Test
	public void volumeKeysStepTheVolume() throws Exception {
		launchConnected();
		powerOn();
		waitFor(() -> sbZone1Volume.getProgress() == 81);

		// Both volume keys report themselves as handled.
		assertTrue(zone().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		waitFor(() -> sbZone1Volume.getProgress() == 82);
		assertTrue(zone().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		waitFor(() -> sbZone1Volume.getProgress() == 81);
		waitForCommands("VU");
		waitForCommands("VD");

		// other keys keep the base handling: back closes the screen
		zone().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		zone().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(zone().isFinishing());
	}

	@Test
	public void theDisplayShowsAndCyclesOnlyForIPodAndInternetRadio() throws Exception {
		launchConnected();
		powerOn();

		TxRxAVRThread.SendDataToAVR("17FN");
		// Only inputs 17 and 26 let the display cycle; for 17 the tap sends "09IP" and the header
		// returns to the volume.
		waitFor(() -> tvZone1DisplayHeader.getText().toString().equals("INPUT 17"));
		tvZone1DisplayHeader.performClick();
		waitFor(() -> tvZone1DisplayHeader.getText().toString().equals("VOL 081"));
		waitForCommands("09IP");

		TxRxAVRThread.SendDataToAVR("26FN");
		waitFor(() -> tvZone1DisplayHeader.getText().toString().equals("INPUT 26"));
		// For input 26 the tap sends "18NW".
		tvZone1DisplayHeader.performClick();
		waitFor(() -> tvZone1DisplayHeader.getText().toString().equals("VOL 081"));
		waitForCommands("18NW");

		TxRxAVRThread.SendDataToAVR("04FN");
		waitFor(() -> tvZone1DisplayHeader.getText().toString().equals("INPUT 04"));
		// For input 04 the tap sends nothing and shows this toast instead.
		tvZone1DisplayHeader.performClick();
		assertEquals("The display can only be cycled when the Main Zone is on and Internet Radio or iPod are selected.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingTheInputStepsToTheNextInputByItsStoredName() throws Exception {
		launchConnected();
		powerOn();
		assertEquals("BD", tvZone1DisplayInput.getText().toString());
		VsxremoteActivity.editInputName("RGB26", "RADIO");

		tvZone1DisplayInput.performClick();
		waitFor(() -> tvZone1DisplayInput.getText().toString().equals("RADIO"));
		waitForCommands("FU");
	}

	@Test
	public void theInputButtonAsksForTheInputAndOpensTheInputScreen() throws Exception {
		launchConnected();
		powerOn();

		buttonZone1InputSelect.performClick();
		assertEquals(InputActivity.class.getName(),
				shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		waitForCommands("?F");
	}

	@Test
	public void resumingWhileConnectedAsksForThePower() throws Exception {
		launchConnected();
		// The count before the resume lets the wait see a new "?P".
		int asked = java.util.Collections.frequency(avr.received, "?P");

		app.pause().resume();
		waitFor(() -> java.util.Collections.frequency(avr.received, "?P") > asked);
	}

	/** The UDP sockets of this JVM's network namespace that are bound to the port. */
	static long socketsOnPort(int port) throws IOException {
		long count = 0;
		for (String table : new String[] {"/proc/net/udp", "/proc/net/udp6"}) {
			if (Files.exists(Paths.get(table))) {
				count += Files.readAllLines(Paths.get(table)).stream()
						.filter(line -> line.trim().split("\\s+")[1].endsWith(String.format(":%04X", port))).count();
			}
		}
		return count;
	}

	@Test
	public void theModelNameComesFromTheAnnouncement() throws Exception {
		// Sockets already bound before the app starts, so only the app's own sockets change the
		// count.
		long bound = socketsOnPort(9131);
		launchConnected();

		waitFor(() -> tvZone1DisplayAVRModel.getText().toString().equals("PIONEER MODEL-1 AVR"));
		// the app's discovery socket is closed again
		assertEquals(bound, socketsOnPort(9131));

		// with no receiver to announce itself, discovery gives up with no model
		avr.close();
		// Run on another thread with a 10 s limit, so a discovery that never returns fails the
		// test instead of hanging it.
		assertEquals("", CompletableFuture.supplyAsync(() -> new RxAVRMultiCast().GetAVRModelInfo()).get(10, TimeUnit.SECONDS));
	}

	@Test
	public void aConnectionClosedByTheReceiverClearsTheConnectedFlag() throws Exception {
		launchConnected();
		assertTrue(Globals.gvar_is_connected_to_receiver);

		avr.dropConnections();
		waitFor(() -> !Globals.gvar_is_connected_to_receiver);
	}
}
