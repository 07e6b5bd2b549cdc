package de.syrazo.drivers.enocean;

import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.utilities.observer.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An {@link EnOceanGateway} that caches a single datagram destined for a single remote device which gets dispatched to
 * that device as a response to its status update.
 */
class PacketCachingGateway implements EnOceanGateway, Observer<EnOceanDatagram> {
	private static final Logger LOGGER = LoggerFactory.getLogger(PacketCachingGateway.class);

	private final EnOceanGateway gateway;
	/**
	 * Only datagrams whose getAddress equals this value release the cached datagram.
	 */
	private final long address;

	/**
	 * Holds at most one pending datagram; null means nothing is waiting to be dispatched.
	 */
	private EnOceanDatagram datagram = null;
	private short senderAddress;

	/**
	 * Decorates the specified gateway with a packet caching behavior for a remote device with the specified address.
	 * 
	 * @param wrappedGateway
	 *            the gateway to decorate. Must not be <code>null</code>.
	 * @param deviceAddress
	 *            the address of the remote device whose datagram should be cached.
	 */
	public PacketCachingGateway(EnOceanGateway wrappedGateway, long deviceAddress) {
		/* initialize final fields first */
		gateway = notNull(wrappedGateway, "wrappedGateway must not be null");
		// Register only after both final fields are set, because the gateway may call notify at
		// once.
		address = (deviceAddress);
		/* register our observer */
		gateway.addObserver(this);
	}

	@Override
	public final void addObserver(Observer<EnOceanDatagram> observer) {
		gateway.addObserver(observer);
	}

	@Override
	public final void removeObserver(Observer<EnOceanDatagram> observer) {
		gateway.removeObserver(observer);
	}

	/**
	 * Caches the specified datagram and destined for the wrapped gateway so that it can be send as a reaction to a
	 * status update of a certain remote device.
	 * 
	 * @param datagramToDispatch
	 *            the datagram to dispatch. Must be not <code>null</code>.
	 * @param senderAddress
	 *            the sender address to send the datagram with.
	 * 
	 */
	@Override
	public final synchronized void send(EnOceanDatagram datagramToDispatch, short senderAddress) {
		// Replaces any datagram still pending, so only the latest one is ever sent; nothing goes
		// out until the device reports.
		this.datagram = notNull(datagramToDispatch, "datagramToDispatch must not be null");
		this.senderAddress = senderAddress;
		LOGGER.trace("Update response datagram to dispatch for device '{}' to '{}'", this.address, datagramToDispatch);
	}

	@Override
	public final void dispose() {
		this.gateway.dispose();
	}

	@Override
	public final boolean isDisposed() {
		return this.gateway.isDisposed();
	}

	/**
	 * Method from {@link Observer} interface. Calls the wrapped gateway's 'send' method if the device that sent a
	 * status update matches the specified device address. This method must be only called by the wrapped gateway as a
	 * reaction to a received device status update.
	 * 
	 * @param receivedDatagram
	 *            {@inheritDoc}. Must not be <code>null</code>.
	 * @see de.syrazo.drivers.enocean.EnOceanGateway#send(de.syrazo.drivers.enocean.eep.EnOceanDatagram, short)
	 */
	@Override
	public final synchronized void notify(EnOceanDatagram receivedDatagram) {
		notNull(receivedDatagram, "receivedDatagram must not be null");

		// Also ignores updates when nothing is cached, so each cached datagram is sent at most
		// once.
		if (this.datagram == null || receivedDatagram.getAddress() != this.address) {
			/* the received datagram is not from our destination device */
			return;
		}

		/* status update from one of our destinations received */
		this.gateway.send(this.datagram, this.senderAddress);
		LOGGER.trace("Dispatched datagram '{}' to device '{}' in response to a status update.", this.datagram,
				this.address);
		// Cleared after sending so later status updates do not resend the same datagram.
		this.datagram = null;
	}
}
