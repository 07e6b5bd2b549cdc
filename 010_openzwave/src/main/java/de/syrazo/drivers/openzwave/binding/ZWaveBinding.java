package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.zwave4j.ControllerCommand;
import org.zwave4j.ValueId;

/**
 * Defines the operations going to be provided by this binding
 */
public interface ZWaveBinding
{
    /**
     * Initializes the driver
     */
    void start();

    /**
     * Performs a notification subscription procedure for the given observer.
     *
     * @param observer the observer to be attached
     * @return true when attaching was successful, false otherwise
     */
    boolean attachObserver(@Nonnull BindingObserver observer);

    /**
     * Performs a detach procedure of the given observer from the binding
     *
     * @param observer the observer to be detached
     * @return true when operation succeeded, otherwise false
     */
    boolean detachObserver(@Nonnull BindingObserver observer);

    /**
     * Sends a Z-Wave {@link ControllerCommand} to the whole network
     * ({@link #start()} required)
     *
     * @param homeId the network id to send the command to
     * @param command the command to dispatch
     * @return success of the command invocation (not an effect)
     */
    boolean sendNetworkCommand(long homeId, @Nonnull ControllerCommand command);

    /**
     * Cancels the running Z-Wave {@link ControllerCommand} of the given network
     * id
     *
     * @param homeId the network id
     * @return true iff the {@link ControllerCommand} could be canceled
     * successfully ({@link #start()} required)
     */
    boolean cancelControllerCommand(long homeId);

    /**
     * Sends new data to a device identified over valueId
     * ({@link #start()} required)
     *
     * @param valueId the device to send new data
     * @param dispatchValue the new value to be sent to the device
     */
    void send(@Nonnull ValueId valueId, @Nonnull String dispatchValue);

    /**
     * Stops the binding
     */
    void stop();
}
