/*
 * Template for KNX data point factories: create calls the subclass's configure, which registers
 * parts through addReadableDataPoint and addWritableDataPoint into two builders held by this
 * factory. create then returns a ReadWriteKnxDataPoint when both builders have parts, a single
 * compound when only one does, and throws when neither does. The builders are instance fields
 * shared by every create call on the same factory, so each path that returns or throws clears
 * them. The static helpers resolve a value type from its name and find a KNX data point ID,
 * falling back to a generic key.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointFactory;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DataPointInstantiationException;
import de.syrazo.drivers.knx.communication.ValueTypeResolver;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.dpt.ReadWriteKnxDataPoint;
import de.syrazo.drivers.knx.dpt.readable.ReadableCompoundDataPoint;
import de.syrazo.drivers.knx.dpt.writable.WritableCompoundDataPoint;

import java.io.IOException;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public abstract class AbstractDataPointFactory implements DataPointFactory {

	// Configuration keys
	@Nonnull
	public static final String GROUP_ADDRESS_RED = "GroupAddressRed";
	@Nonnull
	public static final String GROUP_ADDRESS_GREEN = "GroupAddressGreen";
	@Nonnull
	public static final String GROUP_ADDRESS_BLUE = "GroupAddressBlue";
	@Nonnull
	public static final String GROUP_ADDRESS_WHITE = "GroupAddressWhite";
	@Nonnull
	public static final String GROUP_ADDRESS_STOP = "GroupAddressStop";
	@Nonnull
	public static final String GROUP_ADDRESS_UPDOWN = "GroupAddressUpDown";
	@Nonnull
	public static final String KNX_DATAPOINT_ID_STOP = "DataPointStop";
	@Nonnull
	public static final String KNX_DATAPOINT_ID_UPDOWN = "DataPointUpDown";
	@Nonnull
	public static final String KNX_DATAPOINT_ID_ALARM = "DataPointAlarm";
	@Nonnull
	public static final String KNX_DATAPOINT_ID_ARMED = "DataPointArmed";
	@Nonnull
	public static final String INVERT_STOP = "InvertStop";
	@Nonnull
	public static final String INVERT_UPDOWN = "InvertUpDown";
	/**
	 * In the value-mapping factory the gateway address is passed to InetAddress.getByName and the
	 * port is read as an int.
	 */
	@Nonnull
	public static final String GATEWAY_ADDRESS = "GatewayAddress";
	@Nonnull
	public static final String GATEWAY_PORT = "GatewayPort";
	@Nonnull
	public static final String GROUP_ADDRESS = "GroupAddress";
	@Nonnull
	public static final String GROUP_ADDRESS_WRITE = "GroupAddressWrite";
	@Nonnull
	public static final String GROUP_ADDRESS_READ = "GroupAddressRead";
	/**
	 * Generic fallback key that getKnxDataPointId reads when the more specific key is missing.
	 */
	@Nonnull
	public static final String KNX_DATAPOINT_ID = "DataPoint";
	@Nonnull
	public static final String KNX_DATAPOINT_READ_ID = "DataPointRead";
	@Nonnull
	public static final String KNX_DATAPOINT_WRITE_ID = "DataPointWrite";
	@Nonnull
	public static final String READABLE = "Readable";
	@Nonnull
	public static final String WRITABLE = "Writable";
	@Nonnull
	public static final String SCALE = "Scale";
	@Nonnull
	public static final String SUBTRACT_FROM = "SubtractFrom";
	/**
	 * Read as an optional boolean by the value-mapping factory; only an explicit true turns
	 * inversion on.
	 */
	@Nonnull
	public static final String INVERT = "Invert";
	@Nonnull
	public static final String GROUP_ADDRESS_LEFT = "GroupAddressLeft";
	@Nonnull
	public static final String GROUP_ADDRESS_RIGHT = "GroupAddressRight";
	@Nonnull
	public static final String GROUP_ADDRESS_UP = "GroupAddressUp";
	@Nonnull
	public static final String GROUP_ADDRESS_DOWN = "GroupAddressDown";
	@Nonnull
	public static final String GROUP_ADDRESS_CLOCKWISE = "GroupAddressClockwise";
	@Nonnull
	public static final String GROUP_ADDRESS_COUNTERCLOCKWISE = "GroupAddressCounterClockwise";
	@Nonnull
	public static final String GROUP_ADDRESS_ARMED = "GroupAddressArmed";
	@Nonnull
	public static final String GROUP_ADDRESS_ALARM = "GroupAddressAlarm";
	@Nonnull
	public static final String INVERT_ARMED = "InvertArmed";
	@Nonnull
	public static final String INVERT_ALARM = "InvertAlarm";

	/**
	 * Collects the readable parts added during one configure call; emptied again before create
	 * finishes.
	 */
	@Nonnull
	private final ReadableCompoundDataPoint.ReadableCompoundDataPointBuilder readableCompoundDataPointBuilder =
			new ReadableCompoundDataPoint.ReadableCompoundDataPointBuilder();

	/**
	 * Collects writable parts together with their predicates; shares the lifecycle of the readable
	 * builder.
	 */
	@Nonnull
	private final WritableCompoundDataPoint.WritableCompoundDataPointBuilder writableCompoundDataPointBuilder =
			new WritableCompoundDataPoint.WritableCompoundDataPointBuilder();

	@Override
	@Nonnull
	public final DataPoint create(@Nonnull DataPointConfiguration configuration,
								  @Nonnull String propertyTypeIdentifier,
								  @Nonnull DataPointValueCallback callback)
			throws DataPointConfigurationException, DataPointInstantiationException {
		try {
			// configure fills the builders through the add methods; a failure partway may leave
			// parts already added.
			this.configure(configuration, propertyTypeIdentifier, callback);
		} catch (IOException e) {
			// Clearing here drops those partial parts so they cannot leak into the next create;
			// the IOException becomes an instantiation failure.
			this.readableCompoundDataPointBuilder.clear();
			this.writableCompoundDataPointBuilder.clear();
			throw new DataPointInstantiationException(e.getMessage(), e);
		} catch (DataPointConfigurationException | DataPointInstantiationException e) {
			// Configuration and instantiation errors keep their type but still reset both
			// builders.
			this.readableCompoundDataPointBuilder.clear();
			this.writableCompoundDataPointBuilder.clear();
			throw e;
		}

		// Both flags are read before any build, because building one builder must not change which
		// branch is chosen.
		final boolean hasReadableDataPoints = this.readableCompoundDataPointBuilder.hasDataPoints();
		final boolean hasWritableDataPoints = this.writableCompoundDataPointBuilder.hasDataPoints();

		// Builders are cleared after a successful build, so the next create() starts empty.
		if (hasReadableDataPoints && hasWritableDataPoints) {
			// Example: configure added one readable and one writable part, so both flags are true
			// and a combined read-write data point is returned.
			final DataPoint dataPoint =
					new ReadWriteKnxDataPoint(this.readableCompoundDataPointBuilder.build(),
													this.writableCompoundDataPointBuilder.build());
			this.readableCompoundDataPointBuilder.clear();
			this.writableCompoundDataPointBuilder.clear();
			return dataPoint;
		} else if (hasReadableDataPoints) {
			// Only readable parts exist; the writable builder is empty, so only the readable one
			// needs clearing.
			final ReadableCompoundDataPoint build = this.readableCompoundDataPointBuilder.build();
			this.readableCompoundDataPointBuilder.clear();
			return build;
		} else if (hasWritableDataPoints) {
			final WritableCompoundDataPoint build = this.writableCompoundDataPointBuilder.build();
			this.writableCompoundDataPointBuilder.clear();
			return build;
		} else {
			// If configure() throws instead, the builders are cleared where the exception is caught
			// above.
			throw new DataPointConfigurationException("Neither readable nor writable data points were configured for " +
															  "property " + propertyTypeIdentifier +
															   " and type " + configuration.getDataPointType());
		}


	}

	/**
	 * Subclasses must register at least one part through the add methods, otherwise create reports
	 * that nothing was configured.
	 */
	abstract void configure(@Nonnull DataPointConfiguration configuration,
							@Nonnull String propertyTypeIdentifier,
							@Nonnull DataPointValueCallback callback)
			throws DataPointConfigurationException, DataPointInstantiationException, IOException;

	final void addReadableDataPoint(@Nonnull final DataPoint dataPoint) {
		Validate.notNull(dataPoint, "dataPoint must not be null");
		this.readableCompoundDataPointBuilder.addDataPoint(dataPoint);
	}

	/**
	 * The predicate is stored with the data point in the writable builder; both arguments are
	 * checked for null first.
	 */
	final void addWritableDataPoint(@Nonnull final Predicate<String> predicate,
										  @Nonnull final WritableDataPoint dataPoint) {
		Validate.notNull(predicate, "predicate must not be null");
		Validate.notNull(dataPoint, "dataPoint must not be null");
		this.writableCompoundDataPointBuilder.addDataPoint(predicate, dataPoint);
	}

	@Nonnull
	static ValueType resolveType(@Nonnull final String dataPointType)
			throws DataPointConfigurationException {
		// Unknown type names come back as an empty Optional, which is turned into a configuration
		// exception naming the type.
		final Optional<ValueType> resolve = ValueTypeResolver.resolve(dataPointType);
		if (resolve.isPresent()) {
			return resolve.get();
		} else {
			throw new DataPointConfigurationException(
					String.format("DataPointConfiguration refers to unknown DataPointType '%s'", dataPointType));
		}
	}

	@Nonnull
	static String getKnxDataPointId(@Nonnull String key, @Nonnull final DataPointConfiguration config)
			throws DataPointConfigurationException {
		// Lookup order: the given key first, then KNX_DATAPOINT_ID. Example: with "DataPointRead"
		// absent but "DataPoint" set, the value of "DataPoint" is returned; with both absent it
		// throws.
		Optional<String> optVal = config.optString(key);
		if(optVal.isPresent()) {
			return optVal.get();
		}
		optVal = config.optString(KNX_DATAPOINT_ID);
		if(optVal.isPresent()) {
			return optVal.get();
		}
		throw new DataPointConfigurationException("No KNX datapoint ID found");
	}

}
