/*
 * Builds KNX data points of a single value type from configured group addresses and hands them to
 * the superclass's addReadableDataPoint and addWritableDataPoint. configure opens a gateway from
 * the configured host and port. It then uses which addresses are present to choose between a read
 * point, a write point, one combined point, or separate read and write points. Each helper takes
 * its value type from a DataPoint key, parses the group address and applies the shared Invert,
 * Scale and SubtractFrom options through configureBuilder; write points also get a translator
 * chosen from their value type.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GatewayFactory;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.GroupAddressBuilder;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.dpt.DataPointBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static org.apache.commons.lang3.Validate.notNull;

/**
 * Creates DataPoints for supported DPTs according
 * to data point configurations. For this purpose, it holds
 * a gateway factory responsible for creation of new KNXnet/IP
 * connections.
 */
class PrimitiveKnxDataPointFactory extends AbstractDataPointFactory {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(PrimitiveKnxDataPointFactory.class);

    @Nonnull
    private final GatewayFactory gatewayFactory;

    PrimitiveKnxDataPointFactory(@Nonnull GatewayFactory factory) {
        gatewayFactory = notNull(factory, "factory must not be null");
    }


    /**
     * Builds a point on the read address with the callback attached; the value type comes from the
     * DataPointRead key. The caller must have checked that the address is present, because get()
     * is called unconditionally.
     */
    private void addReadableDataPoint(@Nonnull DataPointConfiguration config,
                                      @Nonnull String property,
                                      @Nonnull Optional<String> optionalReadAddress, @Nonnull Gateway gateway,
                                      @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        ValueType dataPointTypeRead = resolveType(getKnxDataPointId("DataPointRead", config));
        LOGGER.trace("DataPoint for property '{}' is configured to be of read type '{}'", property, dataPointTypeRead);
        GroupAddress remoteReadAddress = GroupAddressBuilder.fromString(optionalReadAddress.get(), "/", dataPointTypeRead);

        final DataPointBuilder builder = new DataPointBuilder(gateway, remoteReadAddress);
        configureBuilder(builder, config);

        addReadableDataPoint(builder.build(callback));
    }

    /**
     * Builds a point on the write address, typed by the DataPointWrite key. A null callback means
     * the point is only written to, and it is then built with the translator alone.
     */
    private void addWritableDataPoint(@Nonnull DataPointConfiguration config,
                                      @Nonnull String property,
                                      @Nonnull Optional<String> optionalWriteAddress, @Nonnull Gateway gateway,
                                      DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        ValueType dataPointTypeWrite = resolveType(getKnxDataPointId("DataPointWrite", config));
        LOGGER.trace("DataPoint for property '{}' is configured to be of write type '{}'", property, dataPointTypeWrite);
        GroupAddress remoteWriteAddress = GroupAddressBuilder.fromString(optionalWriteAddress.get(), "/", dataPointTypeWrite);

        final DataPointBuilder builder = new DataPointBuilder(gateway, remoteWriteAddress);
        configureBuilder(builder, config);

        // Visiting the write value type lets the visitor pick the translator that matches that
        // type.
        TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
        dataPointTypeWrite.accept(visitor);
        if (callback == null) {
            // Objects::nonNull is handed over as the predicate, accepting any non-null value.
            addWritableDataPoint(Objects::nonNull,
                    builder.build(visitor.getTranslator()));
        } else {
            addWritableDataPoint(Objects::nonNull,
                    builder.build(callback, visitor.getTranslator()));
        }
    }

    @Override
    final void configure(@Nonnull DataPointConfiguration config,
                         @Nonnull String property,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        notNull(config, "'config' must not be null");
        notNull(property, "'property' must not be null");
        notNull(callback, "'callback' must not be null");


        Gateway gateway;
        try {
            // Resolves the host name or literal address first; an unresolvable name becomes
            // DataPointConfigurationException, so callers see a configuration error and not a
            // network one.
            gateway = gatewayFactory.create(InetAddress.getByName(config.getString("GatewayAddress")),
                    config.getInt("GatewayPort"));
        } catch (UnknownHostException e) {
            throw new DataPointConfigurationException(e.getMessage(), e);
        }
        boolean isReadable;
        Optional<String> optionalReadAddress = config.optString("GroupAddressRead");
        // An address that is present but empty counts as missing, so an empty GroupAddressRead
        // behaves like an absent key.
        isReadable = optionalReadAddress.isPresent() && !optionalReadAddress.get().isEmpty();
        boolean isWritable;
        Optional<String> optionalWriteAddress = config.optString("GroupAddressWrite");
        isWritable = optionalWriteAddress.isPresent() && !optionalWriteAddress.get().isEmpty();

        // Example: read and write addresses both set to A give one combined point that carries the
        // callback, while read A and write B give two points. The last two branches are reached
        // only when both addresses are present, so their get() calls cannot fail.
        if (!isWritable && !isReadable) {
            throw new DataPointConfigurationException("Neither readable nor writable");
        } else if (isReadable && !isWritable) {
            // if the data point is readable but not writable
            addReadableDataPoint(config, property, optionalReadAddress, gateway, callback);
            LOGGER.trace("Add readable only data point for group address {}", optionalReadAddress.get());
        } else if (!isReadable && isWritable) {
            // if the data point is not readable but writable
            addWritableDataPoint(config, property, optionalWriteAddress, gateway, null);
            LOGGER.trace("Add writable only data point for group address {}", optionalWriteAddress.get());
        } else if (optionalReadAddress.get().equals(optionalWriteAddress.get())) {
            // if the data point is both, readable and writable
            addWritableDataPoint(config, property, optionalWriteAddress, gateway, callback);
            LOGGER.trace("Add writable/readable data point for group address {}", optionalWriteAddress.get());
        } else {
            // handling read and write explicitly
            addReadableDataPoint(config, property, optionalReadAddress, gateway, callback);
            LOGGER.trace("Add readable only data point for group address {}", optionalReadAddress.get());
            // In the split case the write point is built without the callback, so only the read
            // point is attached to it.
            addWritableDataPoint(config, property, optionalWriteAddress, gateway, null);
            LOGGER.trace("Add writable only data point for group address {}", optionalWriteAddress.get());
        }
    }

    /**
     * Applies the optional value adjustments shared by read and write points. Invert takes effect
     * only when it is present and true, while Scale and SubtractFrom take effect whenever they are
     * present; missing keys leave the builder unchanged.
     */
    private static void configureBuilder(@Nonnull DataPointBuilder builder, @Nonnull DataPointConfiguration config) {

        Optional<Boolean> optionalInvert = config.optBoolean("Invert");
        if (optionalInvert.isPresent() && optionalInvert.get()) {
            builder.setInvert();
        }
        Optional<Double> optionalScale = config.optDouble("Scale");
        if (optionalScale.isPresent()) {
            builder.setScale(optionalScale.get());
        }

        Optional<Double> optionalSubtract = config.optDouble("SubtractFrom");
        if (optionalSubtract.isPresent()) {
            builder.setSubtrahend(optionalSubtract.get());
        }
    }

    @Override
    public final String toString() {
        return String.format("%s{gatewayFactory=%s}", getClass().getSimpleName(), gatewayFactory);
    }

}
