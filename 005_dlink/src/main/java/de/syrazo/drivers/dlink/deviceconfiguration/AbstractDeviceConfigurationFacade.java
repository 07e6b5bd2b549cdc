/*
 * Holds the discovered device data and a deferred supplier of the data point group that the camera
 * facades share. The group is produced only when resolveDataPointGroup runs, and any exception or
 * null result from the supplier is turned into the checked DataPointGroupNotResolvable.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.DataPointGroupControl;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

public abstract class AbstractDeviceConfigurationFacade implements DeviceConfigurationFacade {

	@Nonnull
	private final NetworkDeviceData deviceData;

	@Nonnull
	private final Callable<DataPointGroupControl> dataPointGroup;

	protected AbstractDeviceConfigurationFacade(@Nonnull NetworkDeviceData networkDeviceData,
	                                            @Nonnull Callable<DataPointGroupControl> dataPointGroupControl) {
		this.deviceData = notNull(networkDeviceData, "'networkDeviceData' must not be null");
		this.dataPointGroup = notNull(dataPointGroupControl, "'dataPointGroupControl' must not be null");
	}

	@Nonnull
	protected final NetworkDeviceData getDeviceData() {
		return deviceData;
	}

	@Nonnull
	protected final DataPointGroupControl resolveDataPointGroup() throws DataPointGroupNotResolvable {
		DataPointGroupControl dataPointGroupControl;
		try {
			dataPointGroupControl = dataPointGroup.call();
		} catch (final Exception e) {
			throw new DataPointGroupNotResolvable("Data point group callable failed due to an unexpected error", e);
		}

		if (dataPointGroupControl == null) {
			throw new DataPointGroupNotResolvable("Data point group callable returned null");
		}

		return dataPointGroupControl;
	}
}
