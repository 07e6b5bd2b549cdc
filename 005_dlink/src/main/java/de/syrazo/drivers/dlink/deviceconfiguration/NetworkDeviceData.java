/*
 * Read-only view of a discovered network device, in which only manufacturer and model name are
 * declared nullable.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface NetworkDeviceData {

	@Nonnull
	String getIdentifier();

	@Nonnull
	String getFriendlyName();

	@Nullable
	String getManufacturer();

	@Nullable
	String getModelName();

	@Nonnull
	String getAddress();
}
