package de.syrazo.drivers.simulation.data;

/**
 * Encapsulates data for some property.<br>
 * <br>
 * Individual implementations are specific for a specific data type, e.g. <em>Boolean</em> or <em>Double</em>.
 *
 * @param <D> the data type of the property's value, e.g. <em>Boolean</em> or <em>Double</em>.
 */
public interface PropertyData<D> {
    
    /**
     * @return the property type identifier, e.g. <code>SwitchProperty</code>.
     */
    public String getPropertyTypeIdentifier();

    /**
     * Returns the simulated property values.
     *
     * @return the property values, e.g. <code>true</code> = switch is on, <code>false</code> = switch is off; <code>null</code> = the property is to be ignored at
     *         that point in time
     */
    public D[] getData();
}
