/*
 * Plain value holder for discovered device data. Identifier, address and friendly name are
 * required at construction, while manufacturer and model name may be null and are returned as
 * given.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static org.apache.commons.lang3.Validate.notNull;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class ImmutableNetworkDeviceData implements NetworkDeviceData {

    @Nonnull
	private final String identifier;

    @Nonnull
	private final String address;

    @Nonnull
	private final String friendlyName;

    @Nullable
	private final String manufacturer;

    @Nullable
	private final String modelName;

	/**
	 * A null in any of the first three arguments throws a NullPointerException from Validate. The
	 * last two arguments are stored unchecked.
	 */
	public ImmutableNetworkDeviceData(String deviceIdentifier,
	                                  String deviceAddress,
	                                  String deviceFriendlyName,
	                                  String deviceManufacturer,
			                          String deviceModelName) {
		this.identifier = notNull(deviceIdentifier, "deviceIdentifier must not be null");
		this.address = notNull(deviceAddress, "deviceAddress must not be null");
		this.friendlyName = notNull(deviceFriendlyName, "deviceFriendlyName must not be null");
		this.manufacturer = deviceManufacturer;
		this.modelName = deviceModelName;
	}

	@Override
	@Nonnull
	public String getAddress() {
		return address;
	}

	@Override
	@Nonnull
	public String getFriendlyName() {
		return friendlyName;
	}

	@Override
	@Nonnull
	public String getIdentifier() {
		return identifier;
	}

	@Override
	@Nullable
	public String getManufacturer() {
		return manufacturer;
	}

	@Override
	@Nullable
	public String getModelName() {
		return modelName;
	}

	@SuppressWarnings("nls")
	@Override
	public String toString() {
		// Starts with Object's toString, which gives the class name and hash code, followed by
		// every field. Null fields print as "null".
		return String.format("%s[identifier=%s, address=%s, friendlyName=%s, manufacturer=%s, modelName=%s]",
						super.toString(),
						identifier,
						address,
						friendlyName,
						manufacturer,
						modelName);
	}
}
