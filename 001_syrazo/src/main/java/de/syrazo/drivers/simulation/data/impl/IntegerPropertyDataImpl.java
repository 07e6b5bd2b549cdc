package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.IntegerPropertyData;

import java.util.List;

/**
 * Encapsulates <em>Integer</em> data for some property, e.g. the current power level of a dimmer switch.
 */
public final class IntegerPropertyDataImpl extends PropertyDataImpl<Integer> implements IntegerPropertyData {
    
    /**
     * Shared zero-length array returned for all empty data sets.
     */
    private static final Integer[] EMPTY_DATA_ARRAY = {};
    
    /**
     * Constructor.
     * 
     * @param propertyTypeIdentifier {@link #getPropertyTypeIdentifier()}
     * @param dataArray {@link #getData()}
     */
    public IntegerPropertyDataImpl(final String propertyTypeIdentifier, final Integer[] dataArray) {
        super(propertyTypeIdentifier, dataArray);
    }
    
    /**
     * Constructor.
     * 
     * @param propertyTypeIdentifier {@link #getPropertyTypeIdentifier()}
     * @param stringData the String values of a list as returned by {@link CSV#getCSV(String, char, boolean, char...)}
     * @param dataStartIndex the index within <code>stringData</code> to start parsing, e.g. 1 if there the first element just describes the data type or 0 otherwise
     */
    public IntegerPropertyDataImpl(final String propertyTypeIdentifier, final List<String> stringData, final int dataStartIndex) {
        super(propertyTypeIdentifier, stringData, dataStartIndex);
    }
    
    @Override
    Integer parse(final String stringValue) {
        try {
            // Parsed as a double and then cast, so the value is truncated toward zero: "1.9" gives
            // 1 and "-1.9" gives -1. Values outside the int range are clamped, for example "1e12"
            // gives Integer.MAX_VALUE.
            return (int) Double.valueOf(stringValue).doubleValue(); // CSV values might be in format 1.00000 or such
            
        } catch (final NumberFormatException e) {
            // Text that is not numeric becomes a null sample.
            return null;
        }
    }
    
    @Override
    Integer[] createDataArray(final int length) {
        
        if (length < 1) {
            return EMPTY_DATA_ARRAY;
        }
        
        return new Integer[length];
    }
}
