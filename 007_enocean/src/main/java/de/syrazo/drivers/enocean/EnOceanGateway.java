package de.syrazo.drivers.enocean;

import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.utilities.disposeable.Disposeable;
import de.syrazo.utilities.observer.Observer;

/**
 * Gateway for communicating with EnOcean driven devices.
 */
public interface EnOceanGateway extends Disposeable {

	/**
	 * Adds an observer to the observers notified about received datagrams.
	 * 
	 * @param observer Observer to add; must not be <code>null</code>.
	 */
	void addObserver(final Observer<EnOceanDatagram> observer);

	/**
	 * Removes an observer from the observers notified about received EnOcean
	 * datagrams.
	 * 
	 * @param observer Observer to remove; must not be <code>null</code>.
	 */
	void removeObserver(final Observer<EnOceanDatagram> observer);

	/**
	 * Sends a datagram.
	 * 
	 * @param datagram Datagram to be sent; must not be <code>null</code>.
	 * @param senderAddress Address of the sender
	 */
	void send(final EnOceanDatagram datagram, final short senderAddress);
}
