/*
 * Base for factories whose readable data points report boolean KNX values as strings.
 * addValueMapping builds a gateway from the configured address and port and resolves the value
 * type from the read ID, or the generic ID. It parses the group address stored under the given
 * key, applies the optional inversion, and registers a readable data point through the parent's
 * builder. The data point reports through ValueMappingCallback, which turns booleans, and doubles
 * treated as booleans, into strings with the supplied function before passing them on.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.IllegalValueException;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GatewayFactory;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.GroupAddressBuilder;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.dpt.DataPointBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

abstract class AbstractValueMappingReadableDataPointFactory
		extends AbstractDataPointFactory {


	/**
	 * Creates a gateway for each mapping from the configured address and port.
	 */
	@Nonnull
	private final GatewayFactory gatewayFactory;

	AbstractValueMappingReadableDataPointFactory(@Nonnull final GatewayFactory factory) {
		this.gatewayFactory = Validate.notNull(factory, "factory must not be null");
	}

	/**
	 * groupAddress is a configuration key, not an address: its value is read from config and
	 * parsed.
	 */
	final void addValueMapping(@Nonnull DataPointConfiguration config,
							   @Nonnull String groupAddress,
							   @Nonnull Function<Boolean, String> mappingFunction,
							   DataPointValueCallback callback)
			throws DataPointConfigurationException, IOException {
		Validate.notNull(config, "config must not be null");
		Validate.notNull(groupAddress, "groupAddress must not be null");
		Validate.notNull(mappingFunction, "mappingFunction must not be null");
		Validate.notNull(callback, "callback must not be null");

		final Gateway gateway;
		try {
			// InetAddress.getByName may resolve a host name; a lookup failure surfaces as
			// UnknownHostException and is reported as a configuration error.
			gateway = this.gatewayFactory.create(
					InetAddress.getByName(config.getString(GATEWAY_ADDRESS)),
					config.getInt(GATEWAY_PORT)
			);
		} catch (UnknownHostException e) {
			throw new DataPointConfigurationException(e.getMessage(), e);
		}
		// Uses DataPointRead when present, otherwise the generic DataPoint key; an unknown type
		// name throws here.
		final ValueType dataPointType = resolveType(getKnxDataPointId(AbstractDataPointFactory.KNX_DATAPOINT_READ_ID, config));
		// The configured group address text is split on "/" and tied to the resolved value type.
		final GroupAddress address = GroupAddressBuilder.fromString(config.getString(groupAddress), "/", dataPointType);

		DataPointBuilder dataPointBuilder = new DataPointBuilder(gateway, address);

		final Optional<Boolean> optionalInvert =
				config.optBoolean(AbstractDataPointFactory.INVERT);
		// An absent or false Invert value leaves the data point uninverted.
		if (optionalInvert.isPresent() && optionalInvert.get()) {
			dataPointBuilder.setInvert();
		}

		// Adds to the parent's readable builder, so create later returns this as part of a
		// readable compound.
		this.addReadableDataPoint(dataPointBuilder.build(new ValueMappingCallback(callback, mappingFunction)));
	}

	// maps boolean values to strings via the mapping function and forwards them to the delegate
	private static final class ValueMappingCallback implements DataPointValueCallback {

		@Nonnull
		private final DataPointValueCallback delegate;

		@Nonnull
		private final Function<Boolean, String> mappingFunction;

		ValueMappingCallback(@Nonnull final DataPointValueCallback callback,
							 @Nonnull final Function<Boolean, String> valueMapping) {
			this.delegate = callback;
			this.mappingFunction = valueMapping;
		}

		/**
		 * Any value above zero counts as true; zero, negatives and NaN count as false. Example:
		 * 0.5 maps to true, -1.0 to false.
		 */
		@Override
		public void newDoubleValue(double value, long timestamp) throws IllegalValueException {
			newBooleanValue(value > 0, timestamp);
		}

		@Override
		public void newBooleanValue(boolean value, long timestamp) throws IllegalValueException {
			// A mapping function that returns null makes Validate.notNull throw
			// NullPointerException instead of forwarding.
			final String mappedValue = this.mappingFunction.apply(value);
			Validate.notNull(mappedValue, "mappedValue must not be null");
			delegate.newStringValue(mappedValue, timestamp);
		}

		@Override
		public void newIntValue(int value, long timestamp) throws IllegalValueException {
			// Integers are forwarded unchanged, without going through the mapping function.
			delegate.newIntValue(value, timestamp);
		}

		@Override
		public void newStringValue(@Nonnull final String value, long timestamp) throws IllegalValueException {
			// Strings are forwarded as they are; only the null check is added.
			Validate.notNull(value, "value must not be null");
			delegate.newStringValue(value, timestamp);
		}

	}

}
