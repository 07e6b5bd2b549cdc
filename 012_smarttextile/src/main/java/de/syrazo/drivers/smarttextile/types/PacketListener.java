package de.syrazo.drivers.smarttextile.types;

/**
 * Allows to get notified of incoming packets sent by turtleduino devices.
 *
 */
public interface PacketListener {

	/**
	 * Invoked when a packet was received.
	 *
	 * @param packet the packet received
	 */
	void onPacketReceived(Packet packet);

	/**
	 * Called on packets that were received but not determined (by their structure) as a packet.
	 * 
	 * @param message
	 * 		The received message in which an invalid packet was encountered.
	 */
	void onInvalidPacket(String message);
}
