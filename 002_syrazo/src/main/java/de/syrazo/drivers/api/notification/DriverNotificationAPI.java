package de.syrazo.drivers.api.notification;

import java.util.concurrent.Future;
import javax.annotation.Nonnull;

/**
 * Asks the user about what a driver found.
 */
public interface DriverNotificationAPI {

    /**
     * @return completes with the user's answer: {@code true} if the device should be added
     */
    @Nonnull
    Future<Boolean> askIfDeviceShouldBeAdded(@Nonnull String deviceIdentifier, @Nonnull String profileIdentifier,
            String friendlyName, String modelName, String manufacturer) throws DriverNotificationException;
}
