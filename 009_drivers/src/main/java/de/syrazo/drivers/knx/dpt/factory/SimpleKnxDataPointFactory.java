/*
 * Turns one property's data point configuration into KNX data points and registers them with the
 * base factory. configure creates a gateway from the GatewayAddress and GatewayPort settings and
 * reads the Readable and Writable flags. It then builds data points from the separate
 * GroupAddressRead and GroupAddressWrite keys or, only when neither of those is set, from the
 * single GroupAddress key. Each data point comes from a DataPointBuilder on the gateway and group
 * address, adjusted by configureBuilder. Readable ones receive the caller's callback, and writable
 * ones receive a translator that a fresh TranslatorBuildingVisitor produces from the resolved
 * type. The only state is the gateway factory given at construction.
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

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A KNX DataPoint Factory using the {@link de.syrazo.drivers.knx.dpt} implementation and
 * writing values through a {@link TranslatorBuildingVisitor} created translator.
 *
 * The current limitations are:
 *  - KNX types that need control-codes aren't supported
 *
 */
class SimpleKnxDataPointFactory extends AbstractDataPointFactory {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleKnxDataPointFactory.class);

    /**
     * Asked for a new Gateway on every configure call; no gateway is kept in this class.
     */
    @Nonnull
    private final GatewayFactory gatewayFactory;

    /**
     * A null factory fails here with the Validate message instead of surfacing later inside
     * configure.
     */
    SimpleKnxDataPointFactory(@Nonnull GatewayFactory factory) {
        gatewayFactory = Validate.notNull(factory, "factory must not be null");
    }

    /**
     * Each call adds at most two data points from the read/write keys, or at most one from the
     * GroupAddress key, never both, because the GroupAddress path returns early whenever a read or
     * write address exists. The three arguments are checked first, so a null fails before any
     * gateway is created.
     */
    @Override
    final void configure(@Nonnull DataPointConfiguration config,
                         @Nonnull String property,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        Validate.notNull(config, "'config' must not be null");
        Validate.notNull(property, "'property' must not be null");
        Validate.notNull(callback, "'callback' must not be null");

        Gateway gateway;
        // Only an unresolvable host name is turned into a configuration error here; other
        // exceptions from the lookup or from create are not caught.
        try {
            gateway = gatewayFactory.create(
                    InetAddress.getByName(config.getString("GatewayAddress")),
                    config.getInt("GatewayPort")
            );
        } catch (UnknownHostException e) {
            throw new DataPointConfigurationException(e.getMessage(), e);
        }

        // A missing flag counts as false, so at least one of Readable and Writable must be set to
        // true or the check below rejects the configuration.
        Optional<Boolean> readable = config.optBoolean("Readable");
        boolean isReadable = readable.isPresent() && readable.get();

        Optional<Boolean> writable = config.optBoolean("Writable");
        boolean isWritable = writable.isPresent() && writable.get();

        if (!isWritable && !isReadable) {
            throw new DataPointConfigurationException("Neither readable nor writable");
        }

        // Both addresses are read once and reused later to decide whether the GroupAddress key is
        // consulted at all.
        Optional<String> optionalReadAddress = config.optString("GroupAddressRead");
        Optional<String> optionalWriteAddress = config.optString("GroupAddressWrite");

        // Readable only: the type comes from DataPointRead and the data point gets the callback
        // but no translator. A missing read address only logs a warning and adds nothing.
        if (isReadable && !isWritable) {
            if (optionalReadAddress.isPresent()) {
                ValueType dataPointTypeRead = resolveType(getKnxDataPointId("DataPointRead", config));
                LOGGER.trace("DataPoint for property '{}' is configured to be of read type '{}'", property, dataPointTypeRead);
                GroupAddress remoteReadAddress = GroupAddressBuilder.fromString(optionalReadAddress.get(), "/", dataPointTypeRead);
                DataPointBuilder builder = new DataPointBuilder(gateway, remoteReadAddress);
                configureBuilder(builder, config);
                addReadableDataPoint(builder.build(callback));
                LOGGER.trace("Add readable only data point for group address {}", optionalReadAddress.get());
            } else {
                LOGGER.warn("Readable but no group read address configured.");
            }
        } else if (!isReadable) {
            if (optionalWriteAddress.isPresent()) {
                ValueType dataPointTypeWrite = resolveType(getKnxDataPointId("DataPointWrite", config));
                LOGGER.trace("DataPoint for property '{}' is configured to be of write type '{}'", property, dataPointTypeWrite);
                GroupAddress remoteWriteAddress = GroupAddressBuilder.fromString(optionalWriteAddress.get(), "/", dataPointTypeWrite);
                DataPointBuilder builder = new DataPointBuilder(gateway, remoteWriteAddress);
                configureBuilder(builder, config);
                // accept dispatches to the visit overload for the runtime value type; it must run
                // before getTranslator, or the throwing default translator is used.
                TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
                dataPointTypeWrite.accept(visitor);
                addWritableDataPoint(Objects::nonNull, builder.build(visitor.getTranslator()));
                LOGGER.trace("Add writable only data point for group address {}", optionalWriteAddress.get());
            } else {
                LOGGER.warn("Writable but no group write address configured.");
            }
        } else if (optionalReadAddress.isPresent() && optionalWriteAddress.isPresent()) {
            // Addresses are compared as plain strings. When they match, one combined data point is
            // built from the DataPointWrite type with both callback and translator, and
            // DataPointRead is never consulted; otherwise two independent data points follow.
            if (optionalReadAddress.get().equals(optionalWriteAddress.get())) {
                ValueType dataPointTypeWrite = resolveType(getKnxDataPointId("DataPointWrite", config));
                LOGGER.trace("DataPoint for property '{}' is configured to be of write type '{}'", property, dataPointTypeWrite);
                GroupAddress remoteWriteAddress = GroupAddressBuilder.fromString(optionalWriteAddress.get(), "/", dataPointTypeWrite);
                DataPointBuilder builder = new DataPointBuilder(gateway, remoteWriteAddress);
                configureBuilder(builder, config);
                TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
                dataPointTypeWrite.accept(visitor);
                addWritableDataPoint(Objects::nonNull, builder.build(callback, visitor.getTranslator()));
                LOGGER.trace("Add writable/readable data point for group address {}", optionalWriteAddress.get());
            } else {
                // Make read DataPoint
                ValueType dataPointTypeRead = resolveType(getKnxDataPointId("DataPointRead", config));
                LOGGER.trace("DataPoint for property '{}' is configured to be of read type '{}'", property, dataPointTypeRead);
                GroupAddress remoteReadAddress = GroupAddressBuilder.fromString(optionalReadAddress.get(), "/", dataPointTypeRead);
                DataPointBuilder builder = new DataPointBuilder(gateway, remoteReadAddress);
                configureBuilder(builder, config);
                addReadableDataPoint(builder.build(callback));
                LOGGER.trace("Add readable only data point for group address {}", optionalReadAddress.get());

                // Make write DataPoint
                ValueType dataPointTypeWrite = resolveType(getKnxDataPointId("DataPointWrite", config));
                LOGGER.trace("DataPoint for property '{}' is configured to be of write type '{}'", property, dataPointTypeWrite);
                GroupAddress remoteWriteAddress = GroupAddressBuilder.fromString(optionalWriteAddress.get(), "/", dataPointTypeWrite);
                // A second builder is used for the write side so each data point has its own
                // address and type, and both pass through configureBuilder.
                DataPointBuilder builderWrite = new DataPointBuilder(gateway, remoteWriteAddress);
                configureBuilder(builderWrite, config);
                TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
                dataPointTypeWrite.accept(visitor);
                addWritableDataPoint(Objects::nonNull, builderWrite.build(visitor.getTranslator()));
                LOGGER.trace("Add writable data point for group address {}", optionalWriteAddress.get());
            }
        } else {
            LOGGER.warn("Readable/Writable but no group write or read address configured.");
        }

        // GroupAddress is only a fallback. Without it, or when either separate address was given,
        // configure ends after the branches above.
        Optional<String> optionalGroupAddress = config.optString("GroupAddress");
        if (!optionalGroupAddress.isPresent()) {
            return;
        }

        // do not build key-address datapoint if read/write addresses have been given.
        if (optionalReadAddress.isPresent() || optionalWriteAddress.isPresent()) {
            return;
        }

        // One DataPoint type key serves both directions on this shared address.
        ValueType dataPointType = resolveType(getKnxDataPointId("DataPoint", config));
        GroupAddress remoteAddress = GroupAddressBuilder.fromString(optionalGroupAddress.get(), "/", dataPointType);
        LOGGER.trace("The group address of DataPoint for property '{}' is '{}'", property, remoteAddress);
        // As in the read and write address paths, this builder is passed to configureBuilder,
        // so Invert, Scale and SubtractFrom apply here too.
        DataPointBuilder builder = new DataPointBuilder(gateway, remoteAddress);
        configureBuilder(builder, config);

        // both read/write
        if (isReadable && isWritable) {
            // Readable and writable: a single writable data point carries both the callback and
            // the translator.
            TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
            dataPointType.accept(visitor);
            addWritableDataPoint(Objects::nonNull, builder.build(callback, visitor.getTranslator()));
            return;
        }

        if (isReadable) {
            // Readable only: built with the callback alone, as in the read-only branch above.
            addReadableDataPoint(builder.build(callback));
            return;
        }

        // Only writable
        TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
        // The remaining case is writable only, since at least one flag is true at this point.
        dataPointType.accept(visitor);
        addWritableDataPoint(Objects::nonNull, builder.build(visitor.getTranslator()));
    }

    /**
     * Applies the optional value adjustments shared by every data point built here. An absent key
     * leaves the builder unchanged, and Invert set to false is treated the same as an absent
     * Invert.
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
