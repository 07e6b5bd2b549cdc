package de.syrazo.drivers.framework.device;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointFactory;
import de.syrazo.drivers.framework.exception.DeviceStartException;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A registered device that is managed by the driver.
 */
public interface Device {
    /**
     * Adds the given observer.
     *
     * @param observer The observer to add
     * @return Whether the observer has successfully been added
     */
    boolean attach(@Nonnull DeviceStateObserver observer);

    /**
     * Removed the given observer from the list of {@code DeviceStateObserver}.
     *
     * @return Whether the observer has successfully been removed
     */
    boolean detach(@Nonnull DeviceStateObserver observer);

    /**
     * Marks the device as erroneous.
     *
     * @param reason The reason the device is not operating anymore
     * @return Whether the error has been applied
     */
    boolean error(@Nonnull DriverConstants.DeviceStatus reason);

    /**
     * Returns the identifier of the device.
     *
     * @return The identifier
     */
    @Nonnull
    String getIdentifier();

    /**
     * Returns the profile identifier to which the device belongs.
     *
     * @return The identifier
     */
    @Nonnull
    String getProfileIdentifier();

    /**
     * Declared non-null, so a device without configurations should yield an empty map rather than
     * null.
     */
    @Nonnull
    Map<String, DataPointConfiguration> getPropertyConfiguration();

    /**
     * Removes the device.
     *
     * @return Whether the device has been removed
     */
    boolean remove();

    /**
     * Executes the initialisation for the device, including the creation of its data points.
     *
     * @param dataPointFactory Factory to be used to create the data points
     * @throws DeviceStartException Thrown whenever the device could not be started
     */
    void start(@Nonnull DataPointFactory dataPointFactory) throws DeviceStartException;
}
