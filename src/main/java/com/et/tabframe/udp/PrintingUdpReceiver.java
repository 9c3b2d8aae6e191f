package com.et.tabframe.udp;

import com.google.gson.JsonObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/** Push receiver: registers the DeviceConfig keys with the server (again as soon as they change, and after each
 * silent heartbeatMillis), then prints each datagram and hands it to onMessageReceived. */
public abstract class PrintingUdpReceiver extends Thread {

	public static String serverHost = "www.server.example";
	public static int serverPort = 8089;
	public static int heartbeatMillis = 60000;
	private static final int KEY_CHECK_MILLIS = 1000;

	private final DatagramSocket socket;
	private String sentKeys;
	private long heard;

	public PrintingUdpReceiver() throws SocketException {
		socket = new DatagramSocket();
		socket.setSoTimeout(KEY_CHECK_MILLIS);
		setDaemon(true);
	}

	private static String keys() {
		JsonObject json = new JsonObject();
		json.addProperty("keyOne", DeviceConfig.keyOne);
		json.addProperty("keyTwo", DeviceConfig.keyTwo);
		json.addProperty("keyThree", DeviceConfig.keyThree);
		return json.toString();
	}

	private void register() {
		try {
			sentKeys = keys();
			heard = System.currentTimeMillis();
			byte[] data = sentKeys.getBytes("UTF-8");
			socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(serverHost), serverPort));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		byte[] buffer = new byte[4096];
		register();
		while (!socket.isClosed()) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				socket.receive(packet);
				heard = System.currentTimeMillis();
				onMessageReceived(new String(packet.getData(), packet.getOffset(), packet.getLength(), "UTF-8"));
			} catch (SocketTimeoutException e) {
				// the keys and the heartbeat are checked below
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!keys().equals(sentKeys) || System.currentTimeMillis() - heard >= heartbeatMillis) {
				register();
			}
		}
	}

	/** Closes the socket, which ends the thread. */
	public void close() {
		socket.close();
	}

	protected void onMessageReceived(String msg) {
		System.out.println("udp msg: " + msg);
	}
}
