package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.DataPointIdentifier;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages the sender addresses (0 to 127) assigned to data points.
 */
class SenderAddressManager {
	private static final Logger LOGGER = LoggerFactory.getLogger(SenderAddressManager.class);

	private static final int MAX_VALID_SENDER_ADDRESS = 127;

	private final Map<DataPointIdentifier, Short> senderAddressByDeviceIdentifier;

	public SenderAddressManager() {
		this.senderAddressByDeviceIdentifier = new HashMap<>();
	}

	/**
	 * Registers a mapping from {@link DataPointIdentifier} to sender address.
	 *
	 * @param addresses a map from {@link DataPointIdentifier} to sender address
	 */
	public final synchronized void registerSenderAddresses(final Map<DataPointIdentifier, Short> addresses) {
		Validate.notNull(addresses, "addresses must not be null");
		// Entries that are passed in overwrite existing ones for the same identifier, and their
		// values are not range checked, so two data points may end up sharing an address.
		this.senderAddressByDeviceIdentifier.putAll(addresses);

		LOGGER.trace("Registered {} sender addresses. {} addresses are in use.", addresses.size(), this.senderAddressByDeviceIdentifier.size());
	}

	/**
	 * Gets the sender address of a data point, assigning the lowest unused one if none is registered yet.
	 *
	 * @param dataPointIdentifier {@link DataPointIdentifier} for which the sender address should be found
	 * @return short representing the sender address, that will be used to send on behalf of the device
	 * @throws OutOfSenderAddressesException if no sender address is available
	 */
	public final synchronized short getSenderAddressForDatapoint(final DataPointIdentifier dataPointIdentifier) throws OutOfSenderAddressesException {
		Validate.notNull(dataPointIdentifier, "id must be not null");
		final Short val = this.senderAddressByDeviceIdentifier.get(dataPointIdentifier);
		if (val != null) {
			return val.shortValue();
		}

		// Scans upward from 0 for the first value that no data point holds yet; with 0, 1 and 3
		// taken it returns 2.
		short lowestUnusedAddress = 0;
		while (this.senderAddressByDeviceIdentifier.containsValue(lowestUnusedAddress)) {
			lowestUnusedAddress++;
		}
		// The scan only passes 127 when all addresses from 0 to 127 are taken, so 128 means none
		// are free.
		if (lowestUnusedAddress > MAX_VALID_SENDER_ADDRESS) {
			throw new OutOfSenderAddressesException("All 128 possible sender addresses are in use.");
		}

		this.senderAddressByDeviceIdentifier.put(dataPointIdentifier, lowestUnusedAddress);
		return lowestUnusedAddress;
	}
}
