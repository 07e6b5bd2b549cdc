package de.syrazo.drivers.enocean;

import de.syrazo.drivers.enocean.eep.util.BitAddressableByteBuffer;

/**
 * A datagram which supports sending itself.
 */
public interface SendableEnOceanDatagram extends BitAddressableByteBuffer {
	/**
	 * Send the datagram.
	 */
	void send();
}
