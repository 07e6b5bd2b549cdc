/*
 * Base for typed property values: a type identifier plus an array of values of type D. Values come
 * either as a ready array or from a list of string fields. In the second case getData parses each
 * field from a start index on through the subclass's parse and sizes the array with
 * createDataArray. Subclasses supply these two hooks.
 */
package de.syrazo.drivers.simulation.data.impl;

import de.syrazo.drivers.simulation.data.PropertyData;

import java.util.List;

/**
 * Abstract superclass for property data of a simulation device.
 *
 */
public abstract class PropertyDataImpl<D> implements PropertyData<D> {
	
	private final String propertyTypeIdentifier;
	private final D[] data;
	
	PropertyDataImpl(String propertyType, D[] dataArray) {
		
		if (propertyType == null) 
			throw new IllegalArgumentException("'propertyType' argument must not be null");
		
		if (dataArray == null) 
			throw new IllegalArgumentException("'dataArray' argument must not be null");
		
		this.propertyTypeIdentifier = propertyType;
		// The given array is stored as is, and getData returns that same array.
		this.data = dataArray;
	}
	
	PropertyDataImpl(String propertyType, List<String> stringData, int dataStartIndex) {
		
		if (propertyType == null) 
			throw new IllegalArgumentException("'propertyType' argument must not be null");
		
		this.propertyTypeIdentifier = propertyType;
		// This calls the abstract hooks from the constructor, so subclass versions of parse and
		// createDataArray run before the subclass's own fields are set and must not rely on them.
		this.data = this.getData(stringData, dataStartIndex);
	}
	
	private D[] getData(List<String> stringData, int dataStartIndex) {
		
		if (stringData == null) 
			throw new IllegalArgumentException("'stringData' argument must not be null");
		
		// Counts the fields from dataStartIndex on: 5 fields with start 2 gives 3, and the count
		// is zero or negative when the line ends at or before the start.
		final int dataLength = stringData.size() - dataStartIndex;
		
		if (dataLength < 1) {
			return createDataArray(0);
		}
		else {
			D[] dataArray = createDataArray(dataLength);
			
			if (stringData.size() > dataStartIndex) {
				for (int i=0; i< dataLength; i++) {
					String stringValue = stringData.get(i + dataStartIndex);
					// Blank or whitespace-only fields become null entries instead of being parsed,
					// so the array keeps one slot per field: "1;;3" gives [1, null, 3].
					if (stringValue == null || stringValue.trim().length() < 1) {
						dataArray[i] = null;
					} else {
						dataArray[i] = this.parse(stringValue);
					}
				}
			}
			
			return dataArray;
		}
	}
	
	@Override
	public final String getPropertyTypeIdentifier() {
		return this.propertyTypeIdentifier;
	}

	@Override
	public final D[] getData() {
		return this.data;
	}

	abstract D parse(String stringValue);
		
	abstract D[] createDataArray(int length);
	
}
