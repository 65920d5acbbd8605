package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppHost {

	@Test
	public void connects() throws Exception {
		launchConnected();
		assertEquals("Connected to the AVR", ShadowToast.getTextOfLatestToast());
		assertTrue(avr.received.contains("?P"));
	}
}
