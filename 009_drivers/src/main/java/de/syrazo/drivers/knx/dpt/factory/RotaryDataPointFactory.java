/*
 * Turns a rotary control into rotation status texts. GroupAddressClockwise and
 * GroupAddressCounterClockwise are each registered through the inherited addValueMapping with a
 * function that converts the boolean bus value into a status, and both feed the same callback.
 * True reports the matching direction and false reports no_rotation.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.knx.communication.GatewayFactory;

import java.io.IOException;

import javax.annotation.Nonnull;

import static org.apache.commons.lang3.Validate.notNull;

class RotaryDataPointFactory extends AbstractValueMappingReadableDataPointFactory {
    RotaryDataPointFactory(@Nonnull GatewayFactory factory) {
        super(notNull(factory, "factory must not be null"));
    }

    @Override
    final void configure(@Nonnull DataPointConfiguration config, @Nonnull String propertyTypeIdentifier,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        notNull(config, "config must not be null");
        notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
        notNull(callback, "callback must not be null");

        // Both addresses report through one callback, which receives clockwise, counterclockwise
        // or no_rotation from either mapping.
        addValueMapping(config, "GroupAddressClockwise", RotaryDataPointFactory::parseClockwise, callback);
        addValueMapping(config, "GroupAddressCounterClockwise", RotaryDataPointFactory::parseCounterClockwise, callback);
    }

    /**
     * parseClockwise(true) yields the text of clockwise and parseClockwise(false) the text of
     * no_rotation; parseCounterClockwise mirrors this with counterclockwise.
     */
    private static String parseClockwise(boolean value) {
        return value ? DriverConstants.RotationStatus.clockwise.toString()
                : DriverConstants.RotationStatus.no_rotation.toString();
    }

    private static String parseCounterClockwise(boolean value) {
        return value ? DriverConstants.RotationStatus.counterclockwise.toString()
                : DriverConstants.RotationStatus.no_rotation.toString();
    }
}
