package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.DoublePropertyData;

import java.util.List;

/**
 * Encapsulates <em>Double</em> data for some property, e.g. the current temperature at a wall sensor.
 */
public final class DoublePropertyDataImpl extends PropertyDataImpl<Double> implements DoublePropertyData {
    
    /**
     * Shared zero-length array returned for all empty data sets.
     */
    private static final Double[] EMPTY_DATA_ARRAY = {};
    
    /**
     * Constructor.
     * 
     * @param propertyTypeIdentifier {@link #getPropertyTypeIdentifier()}
     * @param dataArray {@link #getData()}
     */
    public DoublePropertyDataImpl(final String propertyTypeIdentifier, final Double[] dataArray) {
        super(propertyTypeIdentifier, dataArray);
    }
    
    /**
     * Constructor.
     * 
     * @param propertyTypeIdentifier {@link #getPropertyTypeIdentifier()}
     * @param stringData the String values of a list as returned by {@link CSV#getCSV(String, char, boolean, char...)}
     * @param dataStartIndex the index within <code>stringData</code> to start parsing, e.g. 1 if there the first element just describes the data type or 0 otherwise
     */
    public DoublePropertyDataImpl(final String propertyTypeIdentifier, final List<String> stringData, final int dataStartIndex) {
        super(propertyTypeIdentifier, stringData, dataStartIndex);
    }
    
    @Override
    Double parse(final String stringValue) {
        try {
            // Text such as "abc" gives null, which marks that sample as ignored instead of failing
            // the whole line.
            return Double.parseDouble(stringValue);
            
        } catch (final NumberFormatException e) {
            return null; // No valid value
        }
    }
    
    @Override
    Double[] createDataArray(final int length) {
        
        if (length < 1) {
            return EMPTY_DATA_ARRAY;
        }
        
        return new Double[length];
    }
}
