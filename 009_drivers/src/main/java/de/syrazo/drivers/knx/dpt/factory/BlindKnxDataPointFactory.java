/*
 * Builds the KNX data points for a blind from one configuration: an up/down group address and a
 * stop group address. Each address gets one builder, which is built twice, once into a readable
 * point and once into a writable point. Reading converts the boolean telegram into a
 * BlindDriveStatus string for the upstream callback. Writing turns a status string into a boolean
 * message through BlindTranslator. One gateway, created from GatewayAddress and GatewayPort,
 * serves all four points, and the single Invert flag applies to both addresses.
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
import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.drivers.knx.communication.message.bool.BooleanType;
import de.syrazo.drivers.knx.dpt.DataPointBuilder;
import de.syrazo.drivers.knx.dpt.writable.Translator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashSet;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class BlindKnxDataPointFactory extends AbstractDataPointFactory {

    /**
     * Asked once per configure call for the gateway that all points built in that call share.
     */
    @Nonnull
    private final GatewayFactory gatewayFactory;

    BlindKnxDataPointFactory(@Nonnull GatewayFactory factory) {
        this.gatewayFactory = Validate.notNull(factory, "factory must not be null");
    }

    @Override
    final void configure(@Nonnull DataPointConfiguration config, @Nonnull String propertyTypeIdentifier,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        Validate.notNull(config, "config must not be null");
        Validate.notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
        Validate.notNull(callback, "callback must not be null");


        final Gateway gateway;
        // Catching UnknownHostException, an IOException subclass, turns an unresolvable
        // GatewayAddress into a configuration error; other I/O failures from create propagate
        // unchanged.
        try {
            gateway = gatewayFactory.create(
                    InetAddress.getByName(config.getString("GatewayAddress")), config.getInt("GatewayPort"));
        }catch (UnknownHostException e){
            throw new DataPointConfigurationException(e.getMessage(), e);
        }
        // An absent Invert key means false.
        boolean invert = isInvert(config);
        final BooleanType dataPointTypeMove = ValueTypeResolver.resolveBoolean(config.getString("DataPointUpDown")).get();
        // GroupAddressUpDown is parsed with "/" as the separator and with the boolean type
        // resolved on the previous line.
        final GroupAddress remoteAddressMove = GroupAddressBuilder.fromString(config.getString("GroupAddressUpDown"), "/", dataPointTypeMove);
        final DataPointBuilder moveBuilder = new DataPointBuilder(gateway, remoteAddressMove);

        final BooleanType dataPointTypeStopped = ValueTypeResolver.resolveBoolean(config.getString("DataPointUpDown")).get();
        final GroupAddress remoteAddressStopped = GroupAddressBuilder.fromString(config.getString("GroupAddressStop"), "/", dataPointTypeStopped);
        final DataPointBuilder stopBuilder = new DataPointBuilder(gateway, remoteAddressStopped);

        // This must stay before the build() calls below, which create the points from each
        // builder's settings at that moment.
        if (invert) {
            moveBuilder.setInvert();
            stopBuilder.setInvert();
        }

        // The values "moving in" and "moving out" (as reported) are routed to the movement point;
        // the stop point matches ignoring case.
        Collection<String> moveValues = new HashSet<>(2);
        // The set holds exactly these two movement strings; contains compares them with equals, so
        // a written value must match one of them exactly to be selected for the movement point.
        moveValues.add(DriverConstants.BlindDriveStatus.moving_in.toString());
        moveValues.add(DriverConstants.BlindDriveStatus.moving_out.toString());

        // The same builder is built twice: this readable point reports through the upstream
        // callback, while the writable point built next only translates outgoing values.
        addReadableDataPoint(moveBuilder.build(new MoveStateConvertingValueCallback(callback)));
        // Writing "moving in" sends true and "moving out" sends false, matching the read mapping in
        // MoveStateConvertingValueCallback.
        addWritableDataPoint(moveValues::contains, moveBuilder.build(new BlindTranslator(payload -> DriverConstants.BlindDriveStatus.moving_in.toString().equalsIgnoreCase(payload))));

        addReadableDataPoint(stopBuilder.build(new StoppedStateConvertingValueCallback(callback)));
        // A value accepted here encodes true only if it equals the stopped string ignoring case;
        // any other accepted value encodes false.
        addWritableDataPoint(DriverConstants.BlindDriveStatus.stopped.name()::equalsIgnoreCase, stopBuilder.build(new BlindTranslator(value -> DriverConstants.BlindDriveStatus.stopped.toString().equalsIgnoreCase(value))));
    }

    private static boolean isInvert(@Nonnull DataPointConfiguration config){
        // An absent key yields false; the option is looked up twice, once to test presence and
        // once to read the value.
        return config.optBoolean("Invert").isPresent() && config.optBoolean("Invert").get();
    }

    @Override
    public final String toString() {
        return String.format("%s{gatewayFactory=%s}", this.getClass().getSimpleName(), this.gatewayFactory);
    }

    /**
     * Base for both converters: the double, int and string methods are final and always throw
     * IllegalValueException, so only boolean telegrams are converted.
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

    private static final class MoveStateConvertingValueCallback extends AbstractConversionValueCallback {
        @Nonnull
        private final DataPointValueCallback delegate;

        private MoveStateConvertingValueCallback(@Nonnull final DataPointValueCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void newBooleanValue(final boolean newValue, final long timestamp) throws IllegalValueException {
            // Every telegram is forwarded: true becomes moving_in and false becomes moving_out.
            final DriverConstants.BlindDriveStatus state =  newValue ? DriverConstants.BlindDriveStatus.moving_in : DriverConstants.BlindDriveStatus.moving_out;
            delegate.newStringValue(state.toString(), timestamp);
        }
    }

    private static final class StoppedStateConvertingValueCallback extends AbstractConversionValueCallback {
        @Nonnull
        private final DataPointValueCallback delegate;
        private StoppedStateConvertingValueCallback(@Nonnull final DataPointValueCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void newBooleanValue(final boolean newValue, final long timestamp) throws IllegalValueException {
            // Only true is reported, as stopped; a false telegram produces no call to the
            // delegate.
            if (newValue){
                delegate.newStringValue(DriverConstants.BlindDriveStatus.stopped.toString(), timestamp);
            }
        }
    }

    /**
     * Turns a written string into a boolean KNX message; the predicate given at construction
     * decides which strings mean true.
     */
    private static final class BlindTranslator implements Translator {

        @Nonnull
        private final Predicate<String> evalFunction;

        private BlindTranslator(@Nonnull final Predicate<String> predicate) {
            this.evalFunction = predicate;
        }

        @Override
        @Nonnull
        public Message translate(@Nonnull String payload) {
            // Example: with the movement predicate, the moving_in string in any letter case
            // encodes true, and every other string, including moving_out, encodes false.
            return BooleanType.encode(evalFunction.test(payload));
        }
    }

}
