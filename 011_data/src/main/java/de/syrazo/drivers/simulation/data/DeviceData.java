package de.syrazo.drivers.simulation.data;

import java.util.Map;

/**
 * Provides all data present for a simulation device.
 *
 */
public interface DeviceData {

	String getDeviceIdentifier();
	
	String getDevicePropertyProfileIdentifier();
	
	String getDeviceName();
	
	/**
	 * The map is keyed by property type identifier, so a later property with the same identifier
	 * replaces the earlier one.
	 */
	Map<String, PropertyData<?>> getProperties();
	
}
