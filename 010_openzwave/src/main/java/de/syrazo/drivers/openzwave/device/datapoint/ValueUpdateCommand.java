package de.syrazo.drivers.openzwave.device.datapoint;

import javax.annotation.Nonnull;

/**
 * Executes an data point value update when it should be transmitted to the registered listeners.
 * 
 */
interface ValueUpdateCommand {

    /**
     * Perform a value update on one data point.
     * 
     * @param value
     *            data point value update
     */
    void apply(@Nonnull final UpdatableValue value);

}
