/*
 * Turns a classpath CSV resource into a set of device data objects. Lines are first read one by
 * one into field lists. convert then walks them in order: a line whose first field is "device" (in
 * any case) starts a new device, and each boolean, integer or double property line that follows is
 * attached to the most recent device. Property lines that come before any device line, and lines
 * of any other kind, are logged and dropped. All methods are static and share no state apart from
 * the logger.
 */
package de.syrazo.drivers.simulation.data.csv;

import de.syrazo.drivers.simulation.SimulationDriver;
import de.syrazo.drivers.simulation.data.DeviceData;
import de.syrazo.drivers.simulation.data.PropertyData;
import de.syrazo.drivers.simulation.data.impl.BooleanPropertyDataImpl;
import de.syrazo.drivers.simulation.data.impl.DeviceDataImpl;
import de.syrazo.drivers.simulation.data.impl.DoublePropertyDataImpl;
import de.syrazo.drivers.simulation.data.impl.IntegerPropertyDataImpl;
import de.syrazo.utilities.csv.CSV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal utility class for loading CSV files into Device Data structures.
 *
 */
public final class CSVDeviceDataUtility {
	
	private final static transient Logger LOGGER = LoggerFactory.getLogger(CSVDeviceDataUtility.class);
	
	/**
	 * First-field markers, compared without regard to case, that decide how a line is read.
	 */
	private final static String CSV_HEADER_DEVICE = "device";
	private final static String CSV_HEADER_BOOLEAN_PROPERTY = "booleanproperty";
	private final static String CSV_HEADER_INTEGER_PROPERTY = "integerproperty";
	private final static String CSV_HEADER_DOUBLE_PROPERTY = "doubleproperty";
	
	/**
	 * Field positions in a property line: "integerproperty;temp;1;2;3" gives type identifier
	 * "temp" and data fields from index 2 on ("1", "2", "3").
	 */
	private final static int CSV_INDEX_PROPERTY_TYPE_IDENTIFIER = 1;
	private final static int CSV_INDEX_PROPERTY_DATA = 2;
	
	/**
	 * Field positions in a device line, with the profile before the identifier:
	 * "device;profileA;dev1;Pump" gives profile "profileA", identifier "dev1" and name "Pump".
	 */
	private final static int CSV_INDEX_DEVICE_PROFILE_IDENTIFIER = 1;
	private final static int CSV_INDEX_DEVICE_IDENTIFIER = 2;
	private final static int CSV_INDEX_DEVICE_NAME = 3;
	
	private final static String ENCODING_NAME_UTF_8 = "UTF-8";
	
	/**
	 * Returns null instead of failing when the line has too few fields, so callers see short lines
	 * as null values; for a list of size 2, index 2 gives null.
	 */
	private static String getValueAtOrNull(List<String> csv, int index) {
		if (csv == null) 
			throw new IllegalArgumentException("'csv' argument must not be null");
		
		if (index < 0)
			throw new IllegalArgumentException(String.format("Index must not be a negative number, but was '%s'", index));
		
		return csv.size() > index ? csv.get(index) : null;
	}
	
	/**
	 * An empty line has no first field and yields null, which equalsIgnoreCase treats as no match,
	 * so empty lines never count as headers.
	 */
	private static boolean hasHeader(List<String> csv, String header) {
		if (header == null) 
			throw new IllegalArgumentException("'header' argument must not be null");
		
		return header.equalsIgnoreCase(getValueAtOrNull(csv, 0));
	}
	
	private static String getDeviceProfileIdentifier(List<String> csv) {
		return getValueAtOrNull(csv, CSV_INDEX_DEVICE_PROFILE_IDENTIFIER);
	}
	
	private static String getDeviceIdentifier(List<String> csv) {
		return getValueAtOrNull(csv, CSV_INDEX_DEVICE_IDENTIFIER);
	}
	
	private static String getDeviceName(List<String> csv) {
		return getValueAtOrNull(csv, CSV_INDEX_DEVICE_NAME);
	}
	
	private static String getPropertyTypeIdentifier(List<String> csv) {
		return getValueAtOrNull(csv, CSV_INDEX_PROPERTY_TYPE_IDENTIFIER);
	}
	
	/**
	 * Throws so that even reflective instantiation fails; the class is only used through its
	 * static methods.
	 */
	private CSVDeviceDataUtility() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Loads Device Data from a UTF-8 encoded CSV file specified via classpath
	 * @param classpathResource classpath location of the CSV file
	 * @return loaded Device Data
	 * @throws IOException if the resource is not found or cannot be read
	 */
	public static Set<DeviceData> loadFromClasspathCSV(String classpathResource) throws IOException {
		return convert(loadCSVDataFromClasspath(classpathResource));
	}
	
	private static Set<DeviceData> convert(List<List<String>> csvData) {
		
		Set<DeviceData> deviceDataSet = new HashSet<DeviceData>();
		
		// Holds the object for the most recent device line; property lines attach to it until the
		// next device line replaces it.
		DeviceData deviceData = null;
		
		for (int i=0; i<csvData.size(); i++) {
			
			List<String> csv = csvData.get(i);
			
			if (hasHeader(csv, CSV_HEADER_DEVICE)) {
				// A device line with fewer than four fields passes null into the constructor,
				// which throws IllegalArgumentException and aborts the whole load.
				deviceData = new DeviceDataImpl(getDeviceIdentifier(csv), getDeviceProfileIdentifier(csv), getDeviceName(csv));
				deviceDataSet.add(deviceData);
				LOGGER.trace("Parsed CSV line defining device {}", deviceData.getDeviceIdentifier());
			}
			else {
				if (deviceData == null) {
					// i is zero-based, so the logged i+1 matches the 1-based line in the file.
					LOGGER.warn("Ignoring CSV line {} because there was no device CSV line before it.", i+1);
				}
				else {
					PropertyData propertyData = getPropertyDataOrNull(csv);
					if (propertyData == null) {
						LOGGER.warn("Line {} is neither a property nor a device. Ignoring it.", i+1);
					}
					else {
						// Writes straight into the map returned by getProperties, so that map must
						// stay mutable; a repeated property type identifier for the same device
						// replaces the earlier entry.
						deviceData.getProperties().put(propertyData.getPropertyTypeIdentifier(), propertyData);
						LOGGER.trace("Parsed CSV line defining property {} of device {}", propertyData.getPropertyTypeIdentifier(), deviceData.getDeviceIdentifier());
					}
				}
			}
		}
			
		return deviceDataSet;
	}
	
	/**
	 * Tries the three property markers in turn and returns null if none matches, which convert
	 * reports as an unknown line. A property line with no second field passes a null type
	 * identifier, and the constructor then throws.
	 */
	private static PropertyData getPropertyDataOrNull(List<String> csv) {
		if (hasHeader(csv, CSV_HEADER_BOOLEAN_PROPERTY))
			return new BooleanPropertyDataImpl(getPropertyTypeIdentifier(csv), csv, CSV_INDEX_PROPERTY_DATA);
		
		if (hasHeader(csv, CSV_HEADER_INTEGER_PROPERTY))
			return new IntegerPropertyDataImpl(getPropertyTypeIdentifier(csv), csv, CSV_INDEX_PROPERTY_DATA);
		
		if (hasHeader(csv, CSV_HEADER_DOUBLE_PROPERTY))
			return new DoublePropertyDataImpl(getPropertyTypeIdentifier(csv), csv, CSV_INDEX_PROPERTY_DATA);
		
		return null;
	}
	
	private static List<List<String>> loadCSVDataFromClasspath(String classpathResource) throws IOException {
		
		if (classpathResource == null) 
			throw new IllegalArgumentException("'classpathResource' argument must not be null");
		
		// The path is resolved from the classpath root through SimulationDriver's class loader; a
		// missing resource gives null, which is turned into an IOException below.
		InputStream inputStream = SimulationDriver.class.getClassLoader().getResourceAsStream(classpathResource);
		
		if (inputStream == null) 
			throw new IOException(String.format("CSV data file '%s' not found", classpathResource));
		
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, ENCODING_NAME_UTF_8));
		try {
			return load(reader);
		} finally {
			// Errors on close are only logged, so they neither hide the parsed result nor replace
			// an exception thrown by load.
			try {
				reader.close();
			} catch (IOException e) {
				LOGGER.warn("Ignoring I/O error that occured while closing input stream of CSV data resource", e);
			}
		}
	}
	
	private static List<List<String>> load(BufferedReader reader) throws IOException {

		List<List<String>> csvs = new LinkedList<List<String>>();

		String line;
		// Every line, including blank ones, becomes one field list, kept in file order so convert
		// can pair each property with the device line before it.
		while ((line = reader.readLine()) != null) {
			csvs.add(CSV.getCSV(line, '"', true, ';'));
		}

		return csvs;
	}
	
}
