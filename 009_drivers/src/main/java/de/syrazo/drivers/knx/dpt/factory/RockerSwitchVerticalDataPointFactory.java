/*
 * Turns a vertical rocker switch into status texts. GroupAddressUp and GroupAddressDown are each
 * registered through the inherited addValueMapping with a function that converts the boolean bus
 * value into a status, and both feed the same callback. True reports the pressed direction, up or
 * down, and false reports released.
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

class RockerSwitchVerticalDataPointFactory extends AbstractValueMappingReadableDataPointFactory {
    RockerSwitchVerticalDataPointFactory(@Nonnull final GatewayFactory factory) {
        super(notNull(factory, "factory must not be null"));
    }

    @Override
    final void configure(@Nonnull DataPointConfiguration config, @Nonnull String propertyTypeIdentifier,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        notNull(config, "config must not be null");
        notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
        notNull(callback, "callback must not be null");

        // Both addresses report through the same callback, so it receives up, down or released
        // from either mapping.
        addValueMapping(config, "GroupAddressUp", RockerSwitchVerticalDataPointFactory::parseUp, callback);
        addValueMapping(config, "GroupAddressDown", RockerSwitchVerticalDataPointFactory::parseDown, callback);
    }

    /**
     * parseUp(true) yields the text of up and parseUp(false) the text of released; parseDown
     * mirrors this with down.
     */
    private static String parseUp(boolean value) {
        return value ? DriverConstants.RockerSwitchVerticalStatus.up.toString()
                : DriverConstants.RockerSwitchVerticalStatus.released.toString();
    }

    private static String parseDown(boolean value) {
        return value ? DriverConstants.RockerSwitchVerticalStatus.down.toString()
                : DriverConstants.RockerSwitchVerticalStatus.released.toString();
    }
}
