package au.com.brarotec.vsxremotelite.network;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

import au.com.brarotec.vsxremotelite.Constants;

/**
 * run() does nothing, so discovery runs on whichever thread calls GetAVRModelInfo.
 */
public class RxAVRMultiCast implements Runnable {

	static InetAddress ia = null;
	static MulticastSocket ms = null;
	static byte[] buffer = new byte[1024];
	Thread t;

	public RxAVRMultiCast() {
		t = new Thread(this, "RxAVRMultiCast");
		t.start();
	}

	@Override
	public void run() {
	}

	@SuppressWarnings("deprecation")
	public String GetAVRModelInfo() {

		try {
			String announcement;

			ia = InetAddress.getByName("239.255.250.250");
			ms = new MulticastSocket(Constants.AVR_multicast_port_value);
			// gives up after 5 s without a packet, as the wait for the connection does
			ms.setSoTimeout(5000);
			ms.joinGroup(ia);

			// The buffer still holds the last announcement received: cleared, so that the request
			// and its own echo don't carry it.
			Arrays.fill(buffer, (byte) 0);
			DatagramPacket dp = new DatagramPacket(buffer, buffer.length, ia, Constants.AVR_multicast_port_value);

			// The same packet object is reused below for receiving, up to 1024 bytes each.
			ms.send(dp);

			// wait for an announcement from a Pioneer receiver
			while (true) {

				// Blocks until a Pioneer receiver announcement arrives, or 5 s pass without a
				// packet; every other packet is skipped.
				ms.receive(dp);
				announcement = new String(dp.getData(), 0, dp.getLength());
				announcement = announcement.toUpperCase(Locale.US);
				if (announcement.contains("<-SDKCLASS=RECEIVER>")) {
					if (announcement.contains("<-MAKE=PIONEER>")) {
						break;
					}
				}

			}

			ms.leaveGroup(ia);

			// The text is already upper-cased, so the model name comes back upper-case.
			return ExtractModelName(announcement.toString());

		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// closed on every path, so that the port is free for the next call
			if (ms != null) {
				ms.close();
				ms = null;
			}
		}

		// Any failure, a timeout too, gives "", the same result as an announcement without a
		// model tag.
		return "";
	}

	// Returns the text between "<-MODEL=" and the next ">", or "" if either is missing
	private String ExtractModelName(String response) {

		try {
			if (response.length() > 0) {

				String model_name = "";
				int start = 0;

				start = response.indexOf("<-MODEL=");

				if (start >= 0) {
					start = start + "<-MODEL=".length();
					for (int x = start; x < response.length(); x++) {
						// For "<-MODEL=VSX-921>", characters are collected from V up to the
						// closing bracket, giving "VSX-921". With no bracket after the tag, the
						// loop ends and "" is returned.
						if (response.substring(x, x + 1).contains(">")) {
							return model_name.toString();
						} else {
							model_name += response.substring(x, x + 1);
						}
					}
				}
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}
}
