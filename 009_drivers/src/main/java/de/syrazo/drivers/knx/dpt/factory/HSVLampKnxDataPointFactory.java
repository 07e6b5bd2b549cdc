/*
 * Registers writable hue, saturation, dimming-level and on data points for one colour lamp, all
 * sharing a single RGB data point on three KNX group addresses. The factory starts in a
 * not-configured state. The first configure call creates the gateway and the RGBDataPoint from
 * that call's configuration, registers the requested property through a ConfiguredState and then
 * switches to that state. Later calls go straight to the ConfiguredState, so every property
 * attaches to the same colour subject, and the gateway and address settings of later
 * configurations are never read. configure and setState are synchronized, so the state switch and
 * the registrations happen under the factory's lock.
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
import de.syrazo.drivers.knx.dpt.color.ObservableHSBColor;
import de.syrazo.drivers.knx.dpt.color.OnDataPoint;
import de.syrazo.drivers.knx.dpt.color.RGBDataPoint;
import de.syrazo.drivers.knx.dpt.color.WritableBrightnessDataPoint;
import de.syrazo.drivers.knx.dpt.color.WritableHueDataPoint;
import de.syrazo.drivers.knx.dpt.color.WritableSaturationDataPoint;
import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.color.hsv.RGBColor;
import de.syrazo.drivers.knx.util.observable.SynchronizedSubject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class HSVLampKnxDataPointFactory extends AbstractDataPointFactory {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(HSVLampKnxDataPointFactory.class);

    /**
     * Holds the current configuration step; it starts as NotConfiguredState and is replaced only
     * through setState.
     */
    @Nonnull
    private ConfigurationState state;

    HSVLampKnxDataPointFactory(@Nonnull GatewayFactory factory) {
        Validate.notNull(factory, "factory must not be null");
        this.state = new NotConfiguredState(factory);
    }

    /**
     * Called from inside configure on the same thread, which already holds this monitor; Java
     * monitors are reentrant, so the call does not block.
     */
    private synchronized void setState(@Nonnull ConfigurationState newState) {
        LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
        this.state = newState;
    }

    @Override
    final synchronized void configure(@Nonnull DataPointConfiguration config, @Nonnull String propertyTypeIdentifier,
                                      @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        Validate.notNull(config, "config must not be null");
        Validate.notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
        Validate.notNull(callback, "callback must not be null");

        // Delegates to the current state and passes this factory, so the state can register data
        // points and replace itself.
        state.configure(this, config, propertyTypeIdentifier, callback);
    }

    private interface ConfigurationState {

        void configure(@Nonnull HSVLampKnxDataPointFactory context, @Nonnull DataPointConfiguration config,
                       @Nonnull String propertyTypeIdentifier, @Nonnull DataPointValueCallback callback)
                throws DataPointConfigurationException, IOException;

    }

    /**
     * Keeps the gateway factory until the first configuration, because the gateway address and
     * port are only known at that point.
     */
    private static final class NotConfiguredState implements ConfigurationState {

        @Nonnull
        private final GatewayFactory gatewayFactory;

        private NotConfiguredState(@Nonnull GatewayFactory factory) {
            this.gatewayFactory = factory;
        }

        @Override
        public void configure(@Nonnull HSVLampKnxDataPointFactory context, @Nonnull DataPointConfiguration config,
                              @Nonnull String propertyTypeIdentifier, @Nonnull DataPointValueCallback callback)
                throws DataPointConfigurationException, IOException {


            final Gateway gateway;
            try {
                gateway = gatewayFactory.create(
                        InetAddress.getByName(config.getString("GatewayAddress")), config.getInt("GatewayPort"));
            }catch (UnknownHostException e){
                throw new DataPointConfigurationException(e.getMessage(), e);
            }

            // One value type, taken from DataPointRead, is used to parse all three colour
            // addresses.
            final ValueType dataPointType = resolveType(getKnxDataPointId("DataPointRead", config));
            final GroupAddress remoteAddressRed = GroupAddressBuilder.fromString(config.getString("GroupAddressRed"), "/", dataPointType);
            final GroupAddress remoteAddressGreen = GroupAddressBuilder.fromString(config.getString("GroupAddressGreen"), "/", dataPointType);
            final GroupAddress remoteAddressBlue = GroupAddressBuilder.fromString(config.getString("GroupAddressBlue"), "/", dataPointType);

            final RGBDataPoint rgbDataPoint = new RGBDataPoint(gateway, remoteAddressRed, remoteAddressGreen, remoteAddressBlue);

            // The new state handles this first property before it is installed. If gateway
            // creation or address parsing above throws, the state stays unchanged, and the next
            // configure call starts over.
            ConfiguredState configuredState = new ConfiguredState(rgbDataPoint);
            configuredState.configure(context, config, propertyTypeIdentifier, callback);

            // From here on, later calls reuse this RGBDataPoint instead of asking the gateway
            // factory again.
            context.setState(configuredState);
        }

    }

    /**
     * Registers one colour property per call on the shared RGBDataPoint.
     */
    private static final class ConfiguredState implements ConfigurationState {

        @Nonnull
        private final RGBDataPoint dataPoint;

        private ConfiguredState(@Nonnull RGBDataPoint rgbDataPoint) {
            this.dataPoint = rgbDataPoint;
        }

        @Override
        public void configure(@Nonnull HSVLampKnxDataPointFactory context, @Nonnull DataPointConfiguration config,
                              @Nonnull String propertyTypeIdentifier, @Nonnull DataPointValueCallback callback) {
            // Each new data point receives the HSB subject and is attached as a left observer of
            // the synchronized subject; both subjects come from the same RGBDataPoint.
            final ObservableHSBColor hsbSubject = dataPoint.getHsbSubject();
            final SynchronizedSubject<HSBColor, RGBColor> subject = dataPoint.getSubject();
            // Identifiers are matched exactly and case-sensitively. An identifier that matches
            // none of the four branches registers nothing and throws nothing, yet on the first
            // call the factory still switches to the configured state.
            if (propertyTypeIdentifier.equals("http://syrazo.de#hue")) {
                final WritableHueDataPoint writableHueDataPoint = new WritableHueDataPoint(hsbSubject, callback);
                subject.attachLeftObserver(writableHueDataPoint);
                // Objects::nonNull lets this point accept any non-null written value.
                context.addWritableDataPoint(Objects::nonNull, writableHueDataPoint);
            } else if (propertyTypeIdentifier.equals("http://syrazo.de#saturation")) {
                final WritableSaturationDataPoint writableSaturationDataPoint = new WritableSaturationDataPoint(hsbSubject, callback);
                subject.attachLeftObserver(writableSaturationDataPoint);
                context.addWritableDataPoint(Objects::nonNull, writableSaturationDataPoint);
            } else if (propertyTypeIdentifier.equals("http://syrazo.de#dimmingLevel")) {
                final WritableBrightnessDataPoint writableBrightnessDataPoint = new WritableBrightnessDataPoint(hsbSubject, callback);
                subject.attachLeftObserver(writableBrightnessDataPoint);
                context.addWritableDataPoint(Objects::nonNull, writableBrightnessDataPoint);
            } else if (propertyTypeIdentifier.equals("http://syrazo.de#on")) {
                final OnDataPoint onDataPoint = new OnDataPoint(callback, hsbSubject);
                subject.attachLeftObserver(onDataPoint);
                context.addWritableDataPoint(Objects::nonNull, onDataPoint);
            }
        }

    }

}
