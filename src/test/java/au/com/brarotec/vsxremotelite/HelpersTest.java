package au.com.brarotec.vsxremotelite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** D3: the text helpers that the zone and input screens rest on, with their edge cases. */
public class HelpersTest {

	@Test
	public void hexTextConvertsBothWays() {
		// Each character becomes two hex digits of its code, so "Hi" becomes "4869".
		assertEquals("4869", Globals.convertStringToHex("Hi"));
		assertEquals("Hi", Globals.convertHexToString("4869"));
		// A trailing odd digit is dropped: "486" decodes only "48", giving "H".
		assertEquals("H", Globals.convertHexToString("486"));
		// Input that is not hex decodes to an empty string.
		assertEquals("", Globals.convertHexToString("ZZ"));
		// Only leading and trailing "20" pairs, the hex for a space, are removed; "2048206920"
		// keeps its inner "20" as "482069".
		assertEquals("4869", Globals.stripSpacesFrontAndRear("2048692020"));
		assertEquals("482069", Globals.stripSpacesFrontAndRear("2048206920"));
		assertEquals("", Globals.stripSpacesFrontAndRear("2020"));
		assertEquals("", Globals.stripSpacesFrontAndRear(""));
		// Null comes back as null rather than throwing.
		assertNull(Globals.stripSpacesFrontAndRear(null));
	}

	@Test
	public void inputCodesConvertBetweenTheirForms() {
		// The main-zone "FN", zone 2 "Z2F" and zone 3 "Z3F" forms all map to "RGB" plus the
		// two-digit code.
		assertEquals("RGB25", Globals.convertFNCodeToRGBCode("FN25"));
		assertEquals("RGB25", Globals.convertFNCodeToRGBCode("Z2F25"));
		assertEquals("RGB04", Globals.convertFNCodeToRGBCode("Z3F04"));
		// A reply that is not an input code, or an empty string, gives "".
		assertEquals("", Globals.convertFNCodeToRGBCode("VOL081"));
		assertEquals("", Globals.convertFNCodeToRGBCode(""));
		// Zone 0 appends "FN", 1 appends "ZS" and 2 appends "ZT"; any other zone, such as 7, falls
		// back to "FN".
		assertEquals("25FN", Globals.convertRGBCodeToFNCode("RGB25", 0));
		assertEquals("25ZS", Globals.convertRGBCodeToFNCode("RGB25", 1));
		assertEquals("25ZT", Globals.convertRGBCodeToFNCode("RGB25", 2));
		assertEquals("25FN", Globals.convertRGBCodeToFNCode("RGB25", 7));
		// A code too short to hold two digits after "RGB" gives "".
		assertEquals("", Globals.convertRGBCodeToFNCode("RG", 0));
		assertEquals("", Globals.convertRGBCodeToFNCode("", 0));
	}

	@Test
	public void numbersAreFormatted() {
		// The point goes before the last n digits; a string no longer than n, such as "12" with
		// n=2, gives "".
		assertEquals("12.34", Globals.insertDecPoint("1234", 2));
		assertEquals("", Globals.insertDecPoint("12", 2));
		assertEquals("", Globals.insertDecPoint("", 1));
		assertEquals("005", VsxremoteActivity.FormatVolumeInteger(5));
		// Three digits, zero-padded; the fraction is cut off, so 50.7 gives "050", and the sign is
		// dropped, so -7 gives "007".
		assertEquals("050", VsxremoteActivity.FormatVolumeInteger(50.7));
		assertEquals("185", VsxremoteActivity.FormatVolumeInteger(185));
		assertEquals("007", VsxremoteActivity.FormatVolumeInteger(-7));
	}

	@Test
	public void repliesAreSplitIntoLinesAndRecognised() {
		String[] lines = VsxremoteActivity.ConvertResponseToArray("PWR0\r\nVOL081\r\nFN2");
		// Lines split on CRLF. The unterminated tail "FN2" is not kept, so the third slot stays
		// null.
		assertArrayEquals(new String[] {"PWR0", "VOL081", null}, Arrays.copyOf(lines, 3));
		// A reply with no CRLF at all comes back whole as the first element.
		assertEquals("MUT1", VsxremoteActivity.ConvertResponseToArray("MUT1")[0]);
		assertNull(VsxremoteActivity.ConvertResponseToArray(""));
		// An empty reply, or one made only of a line break, gives null, not an empty array.
		assertNull(VsxremoteActivity.ConvertResponseToArray("\n"));
		assertTrue(VsxremoteActivity.IsResponseValid("FN25"));
		// Validity depends only on the start of the reply, so "FL" followed by display data counts
		// as valid.
		assertTrue(VsxremoteActivity.IsResponseValid("FL02414243"));
		assertFalse(VsxremoteActivity.IsResponseValid("XYZ"));
		assertFalse(VsxremoteActivity.IsResponseValid(null));
	}
}
