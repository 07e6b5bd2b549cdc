package de.syrazo.drivers.simulation.data;

import java.util.Map;

/**
 * Encapsulates data for a simulated device, containing identifiers etc. and a map of simulated properties.<br>
 * <br>
 * This is the root data for CSV-based simulations, but also for any other data source used.
 */
public interface DeviceData {

    /**
     * @return the simulated device's unique identifier.
     */
    public String getDeviceIdentifier();

    /**
     * Returns the simulated device's profile identifier. The profile identifier can be any string but should be unique.<br>
     * <br>
     * If more than one {@link DeviceData} contains the same <code>propertyProfileIdentifier</code>, it is expected that the simulated data set is uniform between
     * such profiles (i.e. all have the same simulated properties which have the same simulation data).
     *
     * @return the property profile's identifier
     */
    public String getDevicePropertyProfileIdentifier();

    /**
     * @return name of the simulated device
     */
    public String getDeviceName();
    
    /**
     * Returns a map of simulated properties. Each key of the map is a property type identifier (e.g. <code>SwitchProperty</code>) and maps to a corresponding
     * {@link PropertyData} object.
     *
     * @return the map of simulated properties with string keys (= property type identifier) and {@link PropertyData} values.
     */
    public Map<String, PropertyData> getProperties();
}
