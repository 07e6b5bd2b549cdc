/*
 * Holds one simulated device's identifier, profile identifier and name, plus a map of its property
 * data keyed by property type identifier. The constructor checks every argument and seeds the map.
 * The CSV loader then adds further properties through getProperties().
 */
package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.DeviceData;
import de.syrazo.drivers.simulation.data.PropertyData;

import java.util.HashMap;
import java.util.Map;

public final class DeviceDataImpl implements DeviceData {
    
    private final String identifier, propertyProfileIdentifier, name;
    private final Map<String, PropertyData> properties;
    
    public DeviceDataImpl(final String deviceIdentifier, final String devicePropertyProfileIdentifier, final String deviceName,
            final PropertyData... propertyData) {
        
        // A CSV device line with fewer than four fields yields a null from getValueAtOrNull, so it
        // is rejected here with IllegalArgumentException.
        if (deviceIdentifier == null) {
            throw new IllegalArgumentException("'deviceIdentifier' argument must not be null");
        } else if (devicePropertyProfileIdentifier == null) {
            throw new IllegalArgumentException("'devicePropertyProfileIdentifier' argument must not be null");
        } else if (deviceName == null) {
            throw new IllegalArgumentException("'deviceName' argument must not be null");
        } else if (propertyData == null) {
            throw new IllegalArgumentException("'propertyData' argument must not be null");
        }
        
        this.identifier = deviceIdentifier;
        this.propertyProfileIdentifier = devicePropertyProfileIdentifier;
        this.name = deviceName;
        
        // When two elements share a type identifier, put keeps the later one. For example, two
        // SwitchProperty entries leave only the second in the map.
        this.properties = new HashMap<String, PropertyData>();
        for (final PropertyData data : propertyData) {
            if (data == null) {
                throw new IllegalArgumentException("'propertyData' contains null");
            }
            final String propertyTypeIdentifier = data.getPropertyTypeIdentifier();
            if (propertyTypeIdentifier == null) {
                throw new IllegalArgumentException("'propertyTypeIdentifier' of one of propertyData elements is null");
            }
            this.properties.put(propertyTypeIdentifier, data);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceIdentifier() {
        return this.identifier;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDevicePropertyProfileIdentifier() {
        return this.propertyProfileIdentifier;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDeviceName() {
        return this.name;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, PropertyData> getProperties() {
        // The live map is returned, not a copy. CSVDeviceDataUtility.convert relies on this to add
        // properties after construction.
        return this.properties;
    }
}
