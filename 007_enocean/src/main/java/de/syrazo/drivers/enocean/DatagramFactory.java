package de.syrazo.drivers.enocean;

/**
 * A factory creating datagrams.
 */
public interface DatagramFactory {

	/**
	 * Returns a datagram with the desired default values.
	 * @return A datagram.
	 */
	SendableEnOceanDatagram createDatagram();
	
}
