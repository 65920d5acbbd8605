/*
 * Plays the receiver's side of the app's protocol on 127.0.0.1. The constructor binds the server
 * socket, joins the multicast group on loopback and starts two daemon threads: one accepts
 * connections and serves each on its own thread, and the other answers discovery datagrams. A
 * serve thread collects bytes up to CR or LF and hands the command to the synchronized answer,
 * which reads and changes the shared state and returns the reply lines, with E04 for anything it
 * does not match. close shuts both sockets and then the open connections, which ends every thread.
 */
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for the network AV receiver, not the device itself: it listens on 127.0.0.1, keeps
 * its own state (power of the three zones, mute, volume, input, its input names and which of them
 * were renamed on it, its display text, its model) and answers the app's text commands from that
 * state, one reply a line ending CR LF. On the loopback interface it answers each multicast
 * datagram that isn't an announcement with an announcement that carries its model. It prints each
 * command it receives.
 *
 * Run alone: java stubs/standin/ReceiverStandIn.java [port [model [nn=NAME ...]]]
 */
public class ReceiverStandIn implements Closeable {

	static final String GROUP = "239.255.250.250";
	static final int GROUP_PORT = 9131;
	static final List<String> INPUTS = Arrays.asList(("00 01 02 03 04 05 06 10 12 13 14 15 17 18 19 20 21 "
			+ "22 23 24 25 26 27 33 34 40 41 44 45 48").split(" "));

	final String model;
	final Map<String, String> renamed;
	final ServerSocket server;
	final MulticastSocket multicast;
	final List<Socket> clients = new CopyOnWriteArrayList<>();
	/** Every command received, in order. */
	public final List<String> received = new CopyOnWriteArrayList<>();

	boolean power, zone2Power, zone3Power, mute;
	int volume = 81;
	String input = "25";
	String display = "";
	int connections;

	/** renamedInputs: input code to the name it was given on the receiver, e.g. 25=MOVIES. */
	public ReceiverStandIn(int port, String model, Map<String, String> renamedInputs) throws IOException {
		this.model = model;
		this.renamed = new HashMap<>(renamedInputs);
		display = name(input);
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress("127.0.0.1", port));
		NetworkInterface loopback = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
		multicast = new MulticastSocket(GROUP_PORT);
		multicast.setNetworkInterface(loopback);
		multicast.joinGroup(new InetSocketAddress(GROUP, GROUP_PORT), loopback);
		start(this::acceptConnections);
		start(this::answerDiscovery);
	}

	static void start(Runnable job) {
		Thread thread = new Thread(job, "ReceiverStandIn");
		thread.setDaemon(true);
		thread.start();
	}

	public synchronized int connections() {
		return connections;
	}

	/** Ends every open connection, as a receiver that is switched off would. */
	public void dropConnections() throws IOException {
		for (Socket client : clients) {
			client.close();
		}
	}

	@Override
	public void close() throws IOException {
		server.close();
		multicast.close();
		dropConnections();
	}

	String name(String code) {
		return renamed.getOrDefault(code, "INPUT " + code);
	}

	void acceptConnections() {
		try {
			while (true) {
				Socket client = server.accept();
				synchronized (this) {
					connections++;
				}
				clients.add(client);
				start(() -> serve(client));
			}
		} catch (IOException closed) {
			// the stand-in was closed
		}
	}

	void serve(Socket client) {
		try (Socket socket = client) {
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			StringBuilder command = new StringBuilder();
			int c;
			while ((c = in.read()) >= 0) {
				if (c != '\r' && c != '\n') {
					command.append((char) c);
				} else if (command.length() > 0) {
					StringBuilder reply = new StringBuilder();
					for (String line : answer(command.toString())) {
						reply.append(line).append("\r\n");
					}
					command.setLength(0);
					out.write(reply.toString().getBytes(StandardCharsets.US_ASCII));
					out.flush();
				}
			}
		} catch (IOException closed) {
			// the app or the stand-in closed the connection
		} finally {
			clients.remove(client);
		}
	}

	/** The replies to one command, from and to this stand-in's state. */
	synchronized List<String> answer(String command) {
		System.out.println("AVR <- " + command);
		received.add(command);
		List<String> replies = new ArrayList<>();
		if (command.equals("?P") || command.equals("PO") || command.equals("PF")) {
			power = command.equals("?P") ? power : command.equals("PO");
			replies.add(power ? "PWR0" : "PWR1");
		} else if (command.equals("?AP")) {
			replies.add(zone2Power ? "APR0" : "APR1");
		} else if (command.equals("?BP")) {
			replies.add(zone3Power ? "BPR0" : "BPR1");
		} else if (command.equals("?M") || command.equals("MO") || command.equals("MF")) {
			mute = command.equals("?M") ? mute : command.equals("MO");
			replies.add(mute ? "MUT0" : "MUT1");
		} else if (command.matches("\\?V|VU|VD|\\d{3}VL")) {
			if (command.endsWith("VL")) {
				volume = Math.min(185, Integer.parseInt(command.substring(0, 3)));
			} else if (!command.equals("?V")) {
				volume = Math.max(0, Math.min(185, volume + (command.equals("VU") ? 1 : -1)));
			}
			replies.add(String.format("VOL%03d", volume));
		} else if (command.equals("?F")) {
			replies.add("FN" + input);
		} else if (command.equals("FU") || (command.matches("\\d{2}FN") && INPUTS.contains(command.substring(0, 2)))) {
			input = command.equals("FU") ? INPUTS.get((INPUTS.indexOf(input) + 1) % INPUTS.size())
					: command.substring(0, 2);
			display = name(input);
			replies.add("FN" + input);
			replies.add(displayLine());
		} else if (command.matches("\\?RGB\\d{2}") && INPUTS.contains(command.substring(4))) {
			String code = command.substring(4);
			replies.add("RGB" + code + (renamed.containsKey(code) ? "1" : "0") + name(code));
		} else if ((command.equals("09IP") && input.equals("17")) || (command.equals("18NW") && input.equals("26"))) {
			// cycles the display between the input's name and the volume
			display = display.equals(name(input)) ? String.format("VOL %03d", volume) : name(input);
			replies.add(displayLine());
		} else {
			replies.add("E04");
		}
		return replies;
	}

	// FL02 and the display text as hex, two digits a character
	String displayLine() {
		StringBuilder hex = new StringBuilder("FL02");
		for (char c : display.toCharArray()) {
			hex.append(String.format("%02X", (int) c));
		}
		return hex.toString();
	}

	void answerDiscovery() {
		byte[] buffer = new byte[1024];
		byte[] announcement = ("<-SDKCLASS=RECEIVER><-MAKE=PIONEER><-MODEL=" + model + ">")
				.getBytes(StandardCharsets.US_ASCII);
		try {
			InetAddress group = InetAddress.getByName(GROUP);
			while (true) {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				multicast.receive(packet);
				String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
				if (!text.contains("<-SDKCLASS=")) {
					multicast.send(new DatagramPacket(announcement, announcement.length, group, GROUP_PORT));
				}
			}
		} catch (IOException closed) {
			// the stand-in was closed
		}
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> renamedInputs = new HashMap<>();
		for (int i = 2; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			renamedInputs.put(pair[0], pair[1]);
		}
		new ReceiverStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8102,
				args.length > 1 ? args[1] : "MODEL-1", renamedInputs);
		System.out.println("Receiver stand-in listening on 127.0.0.1; Ctrl-C ends it.");
		while (true) {
			try {
				Thread.sleep(Long.MAX_VALUE);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
