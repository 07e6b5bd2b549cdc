/*
 * Builds two read-only KNX data points for an alarm system from one configuration: one group
 * address reports whether the system is armed, and another reports alarms. Both points share one
 * gateway created from GatewayAddress and GatewayPort. Each point gets its own converting callback
 * that turns the boolean telegram into an AlarmSystemStatus string for the single upstream
 * callback. Values of other kinds that reach these converters are rejected with
 * IllegalValueException.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.IllegalValueException;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GatewayFactory;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.GroupAddressBuilder;
import de.syrazo.drivers.knx.communication.ValueTypeResolver;
import de.syrazo.drivers.knx.communication.message.bool.BooleanType;
import de.syrazo.drivers.knx.dpt.DataPointBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class AlarmKnxDataPointFactory extends AbstractDataPointFactory {

    /**
     * Asked once per configure call for the gateway that both points built in that call share.
     */
    @Nonnull
    private final GatewayFactory gatewayFactory;

    AlarmKnxDataPointFactory(@Nonnull GatewayFactory factory) {
        this.gatewayFactory = Validate.notNull(factory, "factory must not be null");
    }

    @Override
    final void configure(@Nonnull DataPointConfiguration config, @Nonnull String propertyTypeIdentifier,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        Validate.notNull(config, "config must not be null");
        Validate.notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
        Validate.notNull(callback, "callback must not be null");


        final Gateway gateway;
        // UnknownHostException is itself an IOException; catching it here reports an unresolvable
        // GatewayAddress as a configuration error, while other I/O errors from create still
        // propagate unchanged.
        try {
            gateway = gatewayFactory.create(
                    InetAddress.getByName(config.getString("GatewayAddress")), config.getInt("GatewayPort"));
        }catch (UnknownHostException e){
            throw new DataPointConfigurationException(e.getMessage(), e);
        }
        // Both flags default to false when their key is absent from the configuration.
        boolean invertArmed = isInvertArmed(config);
        boolean invertAlarm = isInvertAlarm(config);
        // The DataPointArmed identifier names the boolean KNX type used to parse
        // GroupAddressArmed, whose parts are separated by "/".
        final BooleanType dataPointTypeArmed = ValueTypeResolver.resolveBoolean(config.getString("DataPointArmed")).get();
        final GroupAddress remoteAddressArmed = GroupAddressBuilder.fromString(config.getString("GroupAddressArmed"), "/", dataPointTypeArmed);
        final DataPointBuilder armedBuilder = new DataPointBuilder(gateway, remoteAddressArmed);

        final BooleanType dataPointTypeAlarm = ValueTypeResolver.resolveBoolean(config.getString("DataPointAlarm")).get();
        final GroupAddress remoteAddressAlarm = GroupAddressBuilder.fromString(config.getString("GroupAddressAlarm"), "/", dataPointTypeAlarm);
        final DataPointBuilder alarmBuilder = new DataPointBuilder(gateway, remoteAddressAlarm);

        // Inversion is set on the builders before the build() calls below create the data points
        // from them, so it must stay ahead of those calls.
        if (invertAlarm) alarmBuilder.setInvert();
        if (invertArmed) armedBuilder.setInvert();

        // Both points forward to the same upstream callback, which therefore receives Armed or
        // Disarmed from the first and Alarm_Raised from the second, always as strings.
        addReadableDataPoint(armedBuilder.build(new ArmedStateConvertingValueCallback(callback)));
        addReadableDataPoint(alarmBuilder.build(new AlarmStateConvertingValueCallback(callback)));
    }

    private static boolean isInvertAlarm(@Nonnull DataPointConfiguration config){
        // An absent key yields false; the option is looked up twice, once to test presence and
        // once to read the value.
        return config.optBoolean("InvertAlarm").isPresent() && config.optBoolean("InvertAlarm").get();
    }

    private static boolean isInvertArmed(@Nonnull DataPointConfiguration config){
        return config.optBoolean("InvertArmed").isPresent() && config.optBoolean("InvertArmed").get();
    }

    @Override
    public final String toString() {
        return String.format("%s{gatewayFactory=%s}", this.getClass().getSimpleName(), this.gatewayFactory);
    }

    /**
     * Base for both converters: only boolean values are accepted. The other three value methods
     * are final and always throw IllegalValueException, so a subclass can supply nothing but
     * newBooleanValue.
     */
    private static abstract class AbstractConversionValueCallback implements DataPointValueCallback {

        @Override
        public final void newDoubleValue(final double newValue, final long timestamp) throws IllegalValueException {
            throw new IllegalValueException(String.format("Double is unsupported for blinds: %s", newValue));
        }

        @Override
        public final void newIntValue(final int newValue, final long timestamp) throws IllegalValueException {
            throw new IllegalValueException(String.format("Integer is unsupported for blinds: %d", newValue));
        }

        @Override
        public final void newStringValue(@Nonnull final String newValue, final long timestamp) throws IllegalValueException {
            throw new IllegalValueException(String.format("String is unsupported for blinds: %s", newValue));
        }

    }

    private static final class ArmedStateConvertingValueCallback extends AbstractConversionValueCallback {
        @Nonnull
        private final DataPointValueCallback delegate;

        private ArmedStateConvertingValueCallback(@Nonnull final DataPointValueCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void newBooleanValue(final boolean newValue, final long timestamp) throws IllegalValueException {
            // Every telegram is forwarded: true becomes Armed and false becomes Disarmed, so the
            // delegate sees both transitions.
            final DriverConstants.AlarmSystemStatus state =  newValue ? DriverConstants.AlarmSystemStatus.Armed : DriverConstants.AlarmSystemStatus.Disarmed;
            delegate.newStringValue(state.toString(), timestamp);
        }
    }

    private static final class AlarmStateConvertingValueCallback extends AbstractConversionValueCallback {
        @Nonnull
        private final DataPointValueCallback delegate;
        private AlarmStateConvertingValueCallback(@Nonnull final DataPointValueCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void newBooleanValue(final boolean newValue, final long timestamp) throws IllegalValueException {
            // Only true is forwarded, as Alarm_Raised; a false telegram produces no call, so the
            // delegate is never told that an alarm has cleared.
            if (newValue){
                delegate.newStringValue(DriverConstants.AlarmSystemStatus.Alarm_Raised.toString(), timestamp);
            }
        }
    }

}
