/*
 * Wraps one TCP connection to the receiver that the constructor opens, blocking for at most 4 s,
 * and then switches to non-blocking. WriteToSocket and ReadFromSocket both close the channel
 * before rethrowing an I/O error, so SocketBound() reports false after any failure.
 */
package au.com.brarotec.vsxremotelite.network;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

import au.com.brarotec.vsxremotelite.Globals;

/**
 * The TCP connection to the receiver's control port. Messages go out ended by CR, and a read
 * returns at once with whatever has arrived.
 */
public class TxRxAVR {

	/**
	 * Opened by the constructor and closed by any failed write or read, or by closeSocket().
	 */
	SocketChannel channel;
	/**
	 * Reused by every read, so one read returns at most 4096 bytes; anything beyond stays in the
	 * socket for the next call.
	 */
	ByteBuffer buffer = ByteBuffer.allocate(4096);

	// Connects to Globals.gvar_server_ip on Globals.gvar_server_port, giving up after 4 s so that
	// the 5 s wait of ConnectToAVRThread sees the outcome.
	public TxRxAVR() throws IOException {
		channel = SocketChannel.open();
		try {
			channel.socket().connect(new InetSocketAddress(Globals.gvar_server_ip,
					Integer.parseInt(Globals.gvar_server_port)), 4000);
			// The connect above runs in blocking mode so that its timeout applies; only after it
			// succeeds do reads stop waiting for data.
			channel.configureBlocking(false);
		} catch (IOException | RuntimeException e) {
			// Closing here means a failed connect leaves no open channel behind.
			channel.close();
			throw e;
		}
	}

	public void SetStayConnected(Boolean stayConnected) throws IOException {
		channel.socket().setKeepAlive(stayConnected);
	}

	public Boolean SocketBound() {
		return channel.isConnected();
	}

	public void closeSocket() throws IOException {
		channel.close();
	}

	public void WriteToSocket(String msg) throws IOException {
		// The CR terminator is appended here, so callers pass bare commands such as "PO".
		ByteBuffer out = ByteBuffer.wrap((msg + "\r").getBytes(StandardCharsets.US_ASCII));
		try {
			// A non-blocking write may take only part of the bytes, so it repeats until the buffer
			// is drained.
			while (out.hasRemaining()) {
				channel.write(out);
			}
		} catch (IOException e) {
			channel.close();
			throw e;
		}
	}

	// Returns "" when nothing has arrived. A connection that the receiver closed, or that failed,
	// is closed here, so that SocketBound() says so, and the exception ends the caller's loop.
	public String ReadFromSocket() throws IOException {
		buffer.clear();
		try {
			if (channel.read(buffer) < 0) {
				throw new IOException("The AVR closed the connection");
			}
		} catch (IOException e) {
			channel.close();
			throw e;
		}
		// position() is the byte count of this read, so zero bytes gives an empty string.
		return new String(buffer.array(), 0, buffer.position(), StandardCharsets.US_ASCII);
	}
}
