package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.BooleanPropertyData;

import java.util.List;

/**
 * Encapsulates <em>Boolean</em> data for some property, e.g. the on/off state of a light bulb.
 */
public final class BooleanPropertyDataImpl extends PropertyDataImpl<Boolean> implements BooleanPropertyData {
    
    /**
     * Shared zero-length array returned for all empty data sets; a zero-length array has no
     * elements to change, so sharing it is harmless.
     */
    private static final Boolean[] EMPTY_DATA_ARRAY = {};
    
    /**
     * Constructor.
     * 
     * @param propertyTypeIdentifier {@link #getPropertyTypeIdentifier()}
     * @param dataArray {@link #getData()}
     */
    public BooleanPropertyDataImpl(final String propertyTypeIdentifier, final Boolean[] dataArray) {
        super(propertyTypeIdentifier, dataArray);
    }
    
    /**
     * Constructor.
     * 
     * @param propertyTypeIdentifier {@link #getPropertyTypeIdentifier()}
     * @param stringData the String values of a list as returned by {@link CSV#getCSV(String, char, boolean, char...)}
     * @param dataStartIndex the index within <code>stringData</code> to start parsing, e.g. 1 if there the first element just describes the data type or 0 otherwise
     */
    public BooleanPropertyDataImpl(final String propertyTypeIdentifier, final List<String> stringData, final int dataStartIndex) {
        super(propertyTypeIdentifier, stringData, dataStartIndex);
    }
    
    /**
     * Numeric text is tried first: any value above 0 is true, so "1" and "0.5" are true, while "0"
     * and "-1" are false.
     */
    @Override
    Boolean parse(final String stringValue) {
        try {
            
            return Double.parseDouble(stringValue) > 0;
            
        } catch (final NumberFormatException e) {
            
            // Text that is not numeric is true only for "true" in any case; any other text, such
            // as "on", becomes false, never null.
            return Boolean.parseBoolean(stringValue);
        }
    }
    
    @Override
    Boolean[] createDataArray(final int length) {
        
        if (length < 1) {
            return EMPTY_DATA_ARRAY;
        }
        
        return new Boolean[length];
    }
}
