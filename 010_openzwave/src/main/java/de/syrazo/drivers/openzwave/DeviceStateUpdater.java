/*
 * Maps binding lifecycle notifications onto the device status held by the mediator. The status is
 * set to gateway unreachable when the updater is built, becomes OK on a ready notification and
 * becomes an internal gateway error on an error notification. Value and node events leave it
 * unchanged, and a ready notification after an error sets it back to OK.
 */
package de.syrazo.drivers.openzwave;

import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.DeviceMediator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

class DeviceStateUpdater implements BindingObserver {

    @Nonnull
    private final DeviceMediator mediator;

    DeviceStateUpdater(@Nonnull final DeviceMediator deviceMediator) {
        this.mediator = Validate.notNull(deviceMediator, "deviceMediator must not be null");
        // This is set in the constructor so the status is defined before the first ready
        // notification arrives.
        this.mediator.setDeviceStatus(DriverConstants.DeviceStatus.USB_Gateway_Unreachable);
    }

    @Override
    public final void onValueUpdate(@Nonnull final NotificationFacade notification) {
        // no state update necessary
    }

    @Override
    public final void onNodeDiscovered(@Nonnull final NotificationFacade notification) {
        // no state update necessary
    }

    @Override
    public final void onNodeChanged(@Nonnull final NotificationFacade notification) {
        // no state update necessary
    }

    @Override
    public final void onNodeRemoved(@Nonnull final NotificationFacade notification) {
        // no state update necessary
    }

    @Override
    public final void onError(@Nonnull final NotificationFacade notification) {
        mediator.setDeviceStatus(DriverConstants.DeviceStatus.Internal_Gateway_Error);
    }

    @Override
    public final void onReady(@Nonnull final NotificationFacade notification) {
        mediator.setDeviceStatus(DriverConstants.DeviceStatus.OK);
    }

    @Override
    public final String toString() {
        return String.format("DeviceStateUpdater{mediator=%s}", mediator);
    }
}
