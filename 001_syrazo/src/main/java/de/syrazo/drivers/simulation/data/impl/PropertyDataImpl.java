package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.PropertyData;

import java.util.List;

/**
 * Abstract base class for {@link PropertyData} implementations.
 *
 * @param <D> see {@link PropertyData}
 */
public abstract class PropertyDataImpl<D> implements PropertyData<D> {
    
    /**
     * Both fields are final, but the data array is returned as is, so callers share its elements.
     */
    private final String propertyTypeIdentifier;
    private final D[] data;
    
    /**
     * Constructor (variant 1). Mapping must be guaranteed (i.e. using same data types).
     *
     * @param propertyType {@link #getPropertyTypeIdentifier()}
     * @param dataArray {@link #getData()}
     */
    PropertyDataImpl(final String propertyType, final D[] dataArray) {
        
        if (propertyType == null) {
            throw new IllegalArgumentException("'propertyType' argument must not be null");
        } else if (dataArray == null) {
            throw new IllegalArgumentException("'dataArray' argument must not be null");
        }
        
        this.propertyTypeIdentifier = propertyType;
        this.data = dataArray;
    }
    
    /**
     * Constructor (variant 2). Calls the abstract {@link #parse(String)} method for each non-blank string value.
     *
     * @param propertyType {@link #getPropertyTypeIdentifier()}
     * @param stringData the String value of a list as returned by {@link CSV#getCSV(String, char, boolean, char...)}
     * @param dataStartIndex the index within <code>stringData</code> to start parsing, e.g. 1 if there the first element just describes the data type (or 0 otherwise)
     */
    PropertyDataImpl(final String propertyType, final List<String> stringData, final int dataStartIndex) {
        
        if (propertyType == null) {
            throw new IllegalArgumentException("'propertyType' argument must not be null");
        }
        
        this.propertyTypeIdentifier = propertyType;
        // The list is parsed once here; later changes to the CSV list do not affect the stored
        // data.
        this.data = getData(stringData, dataStartIndex);
    }
    
    /**
     * Parses a list of String values and returns the array of parsed data. Blank or <code>null</code> values become <code>null</code> elements.
     *
     * @param stringData the String value of a list as returned by {@link CSV#getCSV(String, char, boolean, char...)}
     * @param dataStartIndex the index within <code>stringData</code> to start parsing, e.g. 1 if there the first element just describes the data type (or 0 otherwise)
     * @return the data array as returned by {@link #getData()}
     */
    private D[] getData(final List<String> stringData, final int dataStartIndex) {
        
        if (stringData == null) {
            throw new IllegalArgumentException("'stringData' argument must not be null");
        }
        
        // For example, 5 fields with a start index of 2 give 3 samples; a line that holds only the
        // header and type gives a length of 0.
        final int dataLength = stringData.size() - dataStartIndex;
        if (dataLength < 1) {
            // An empty array is returned instead of null, so getData never returns null.
            return createDataArray(0);
        }
        
        // Subclasses create the typed array because generic arrays cannot be created directly.
        final D[] dataArray = createDataArray(dataLength);
        // Always true after the length check above.
        if (stringData.size() > dataStartIndex) {
            for (int i = 0; i < dataLength; i++) {
                final String stringValue = stringData.get(i + dataStartIndex);
                // Blank or whitespace-only fields stay null, so parse never receives null or blank
                // text.
                dataArray[i] = (stringValue == null || stringValue.trim().length() < 1) ? null : parse(stringValue);
            }
        }
        
        return dataArray;
    }
    
    @Override
    public final String getPropertyTypeIdentifier() {
        return this.propertyTypeIdentifier;
    }
    
    @Override
    public final D[] getData() {
        return this.data;
    }
    
    /**
     * Parses the given String to a object of type <code>D</code> (which corresponds to e.g. <em>Boolean</em> or <em>Double</em>).
     *
     * @param stringValue the property value as string, for formats see subclass implementations (must not be <code>null</code>)
     * @return an object of type <code>D</code> representing the parsed value
     */
    abstract D parse(String stringValue);
    
    /**
     * Creates an object array of type <code>D</code> (i.e. of corresponding type <code>D[]</code>).
     * 
     * @param length the array length to create
     * @return the created object array with length of <code>length</code>
     */
    abstract D[] createDataArray(int length);
}
