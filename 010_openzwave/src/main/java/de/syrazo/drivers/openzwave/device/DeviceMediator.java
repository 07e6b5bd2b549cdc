package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.device.database.DatabaseVisitor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The mediator as interface between device driver management and the actual device which wants to be managed.
 */
public interface DeviceMediator extends BindingObserver, DriverManagementFacade {

	/**
	 * May return null when the device cannot supply a data point for the configuration.
	 */
	@Nullable
	DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration config);

	void visitDeviceDatabase(@Nonnull final DatabaseVisitor visitor);

	void setDeviceStatus(@Nonnull final DriverConstants.DeviceStatus status);

}
