package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.knx.communication.GatewayFactory;

import java.io.IOException;

import javax.annotation.Nonnull;

import static org.apache.commons.lang3.Validate.notNull;

class RockerSwitchHorizontalDataPointFactory extends AbstractValueMappingReadableDataPointFactory {
    RockerSwitchHorizontalDataPointFactory(@Nonnull GatewayFactory factory) {
        super(notNull(factory, "factory must not be null"));
    }

    @Override
    final void configure(@Nonnull DataPointConfiguration config, @Nonnull String propertyTypeIdentifier,
                         @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, IOException {
        notNull(config, "config must not be null");
        notNull(propertyTypeIdentifier, "propertyTypeIdentifier must not be null");
        notNull(callback, "callback must not be null");

        // Both mappings share one callback, which therefore receives the status texts produced for
        // either address.
        addValueMapping(config, "GroupAddressLeft", RockerSwitchHorizontalDataPointFactory::parseLeft, callback);
        addValueMapping(config, "GroupAddressRight", RockerSwitchHorizontalDataPointFactory::parseRight, callback);
    }

    /**
     * parseLeft(true) yields the text of left and parseLeft(false) the text of released;
     * parseRight mirrors this with right.
     */
    private static String parseLeft(boolean value) {
        return value ? DriverConstants.RockerSwitchHorizontalStatus.left.toString()
                : DriverConstants.RockerSwitchHorizontalStatus.released.toString();
    }

    private static String parseRight(boolean value) {
        return value ? DriverConstants.RockerSwitchHorizontalStatus.right.toString()
                : DriverConstants.RockerSwitchHorizontalStatus.released.toString();
    }
}
