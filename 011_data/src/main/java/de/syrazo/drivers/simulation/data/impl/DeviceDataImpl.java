/*
 * Holds the identifier, profile identifier and name of one simulated device, fixed at
 * construction, plus a map of its property data keyed by property type identifier. The constructor
 * rejects null for every argument, for any property element and for any element's type identifier.
 * It then fills the map in argument order, so when two properties share a type identifier the
 * later one wins. getProperties hands out the internal map itself, and the CSV loader adds
 * properties through it after construction.
 */
package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.DeviceData;
import de.syrazo.drivers.simulation.data.PropertyData;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides all necessary data for a simulation device.
 *
 */
public final class DeviceDataImpl implements DeviceData {
	
	private final String identifier;
	private final String propertyProfileIdentifier;
	private final String name;
	/**
	 * Backed by a HashMap, so the order in which properties were given is not kept.
	 */
	private final Map<String, PropertyData<?>> properties;
	
	public DeviceDataImpl(String deviceIdentifier, String devicePropertyProfileIdentifier, String deviceName, PropertyData<?>... propertyData) {
		if (deviceIdentifier == null) 
			throw new IllegalArgumentException("'deviceIdentifier' argument must not be null");
		
		if (devicePropertyProfileIdentifier == null) 
			throw new IllegalArgumentException("'devicePropertyProfileIdentifier' argument must not be null");
		
		if (deviceName == null) 
			throw new IllegalArgumentException("'deviceName' argument must not be null");
		
		if (propertyData == null) 
			throw new IllegalArgumentException("'propertyData' argument must not be null");
		
		this.identifier = deviceIdentifier;
		this.propertyProfileIdentifier = devicePropertyProfileIdentifier;
		this.name = deviceName;
		this.properties = new HashMap<String, PropertyData<?>>();
		for (PropertyData<?> data : propertyData) {
			if (data == null)
				throw new IllegalArgumentException("'propertyData' contains null");
			String propertyTypeIdentifier = data.getPropertyTypeIdentifier();
			if (propertyTypeIdentifier == null)
				throw new IllegalArgumentException("'propertyTypeIdentifier' of one of propertyData elements is null");
			this.properties.put(propertyTypeIdentifier, data);
		}
	}

	@Override
	public String getDeviceIdentifier() {
		return this.identifier;
	}

	@Override
	public String getDevicePropertyProfileIdentifier() {
		return this.propertyProfileIdentifier;
	}

	@Override
	public String getDeviceName() {
		return this.name;
	}

	@Override
	public Map<String, PropertyData<?>> getProperties() {
		return this.properties;
	}

}
