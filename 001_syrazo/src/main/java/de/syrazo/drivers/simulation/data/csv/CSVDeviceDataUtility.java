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
 * Utility class loading {@link DeviceData} objects for the simulation driver from CSV data.
 */
public final class CSVDeviceDataUtility {
    
    private static final transient Logger LOGGER = LoggerFactory.getLogger(CSVDeviceDataUtility.class);
    
    /**
     * Line headers are compared case-insensitively in hasHeader, so "Device" or "DEVICE" in column
     * 0 also matches.
     */
    private static final String CSV_HEADER_DEVICE = "device";
    private static final String CSV_HEADER_BOOLEAN_PROPERTY = "booleanproperty";
    private static final String CSV_HEADER_INTEGER_PROPERTY = "integerproperty";
    private static final String CSV_HEADER_DOUBLE_PROPERTY = "doubleproperty";
    
    // Column 0 holds the line header
    private static final int CSV_INDEX_PROPERTY_TYPE_IDENTIFIER = 1;
    /**
     * Property values start at this column and run to the end of the line, so a property line has
     * as many samples as it has fields after the type identifier.
     */
    private static final int CSV_INDEX_PROPERTY_DATA = 2;
    
    /**
     * Device lines use their own column layout: profile identifier, then device identifier, then
     * name.
     */
    private static final int CSV_INDEX_DEVICE_PROFILE_IDENTIFIER = 1;
    private static final int CSV_INDEX_DEVICE_IDENTIFIER = 2;
    private static final int CSV_INDEX_DEVICE_NAME = 3;
    
    /**
     * Returns the element at the given <code>index</code> of a CSV line's <code>csv</code> field list or <code>null</code> if there is no such element, e.g. because
     * the <code>csv</code> field list is shorter.
     * 
     * @param csv CSV line fields like <code>exampledata</code>, <code>examplevalue</code>, not <code>null</code>
     * @param index index of the element to be returned, must not be negative
     * @return the string value contained in the fields list at the given index or <code>null</code> if the index is out of bounds or there is a <code>null</code>
     *         element within the given list
     */
    private static String getValueAtOrNull(final List<String> csv, final int index) {
        
        // Column 0 of a device or property line holds its header, so index 0 is a valid argument
        // here.
        if (csv == null) {
            throw new IllegalArgumentException("'csv' argument must not be null");
        }
        
        if (index < 0) {
            throw new IllegalArgumentException(String.format("Index must not be a negative number, but was '%s'", index));
        }
        
        // A short line gives null rather than an exception, so a device line with too few fields
        // reaches DeviceDataImpl with a null argument and fails there with
        // IllegalArgumentException.
        return csv.size() > index ? csv.get(index) : null;
    }
    
    private static boolean hasHeader(final List<String> csv, final String header) {
        
        if (header == null) {
            throw new IllegalArgumentException("'header' argument must not be null");
        }
        
        // equalsIgnoreCase returns false for a null argument, so an empty line never matches any
        // header.
        return header.equalsIgnoreCase(getValueAtOrNull(csv, 0));
    }
    
    private static String getDeviceProfileIdentifier(final List<String> csv) {
        return getValueAtOrNull(csv, CSV_INDEX_DEVICE_PROFILE_IDENTIFIER);
    }
    
    private static String getDeviceIdentifier(final List<String> csv) {
        return getValueAtOrNull(csv, CSV_INDEX_DEVICE_IDENTIFIER);
    }
    
    private static String getDeviceName(final List<String> csv) {
        return getValueAtOrNull(csv, CSV_INDEX_DEVICE_NAME);
    }
    
    private static String getPropertyTypeIdentifier(final List<String> csv) {
        return getValueAtOrNull(csv, CSV_INDEX_PROPERTY_TYPE_IDENTIFIER);
    }
    
    /**
     * Static utility only; the constructor throws even when called through reflection.
     */
    private CSVDeviceDataUtility() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Parses a classpath resource of CSV data and returns the corresponding {@link DeviceData} objects.
     * 
     * Calls {@link #loadCSVDataFromClasspath(String)} first (which returns the raw CSV data) and passes it to {@link #convert(List)}.
     * 
     * @see #convert(List)
     * 
     * @param classpathResource name of a CSV data classpath resource
     * @return {@link DeviceData} objects set, possibly empty
     * @throws IOException if reading the given <code>classpathResource</code> fails
     */
    public static Set<DeviceData> loadFromClasspathCSV(final String classpathResource) throws IOException {
        // Lines are converted only after the whole resource has been read, so an I/O error leaves
        // no partial result.
        return convert(loadCSVDataFromClasspath(classpathResource));
    }
    
    /**
     * Parses a given list of String lists (read from a CSV file, see {@link #loadCSVDataFromClasspath(String)}) and returns the corresponding {@link DeviceData}
     * objects.
     * 
     * @param csvData parsed CSV data (list of string lists), possibly containing multiple devices and properties per device, in order of the CSV lines
     * @return {@link DeviceData} objects set, possibly empty
     */
    private static Set<DeviceData> convert(final List<List<String>> csvData) {
        
        // DeviceDataImpl does not override equals, so two device lines with the same identifier
        // still give two separate set entries.
        final Set<DeviceData> deviceDataSet = new HashSet<DeviceData>();
        // Holds the most recent device line; every property line after it belongs to that device
        // until the next device line.
        DeviceData deviceData = null;
        
        // For each CSV line
        for (int i = 0; i < csvData.size(); i++) {
            final List<String> csv = csvData.get(i);
            
            // New device?
            if (hasHeader(csv, CSV_HEADER_DEVICE)) {
                
                // Argument order differs from the CSV column order: the identifier is column 2 and
                // the profile is column 1.
                deviceData = new DeviceDataImpl(getDeviceIdentifier(csv), getDeviceProfileIdentifier(csv), getDeviceName(csv));
                deviceDataSet.add(deviceData);
                LOGGER.trace("Parsed CSV line defining device {}", deviceData.getDeviceIdentifier());
                
            } else {
                
                // No valid predecessor exists in case the CSV file starts with properties, printing a warning and ignoring properties until next device
                if (deviceData == null) {
                    // Line numbers in log messages are 1-based, so index 0 is logged as line 1.
                    LOGGER.warn("Ignoring CSV line {} because there was no device CSV line before it.", (i + 1));
                    continue;
                }
                
                // If not, it must be a property
                final PropertyData propertyData = getPropertyDataOrNull(csv);
                // Lines with an unknown header, including empty lines, are skipped without ending
                // the device they follow.
                if (propertyData == null) {
                    LOGGER.warn("Line {} is neither a property nor a device. Ignoring it.", (i + 1));
                    continue;
                }
                
                // Finally, a property was retrieved, adding it
                deviceData.getProperties().put(propertyData.getPropertyTypeIdentifier(), propertyData);
                LOGGER.trace("Parsed CSV line defining property {} of device {}", propertyData.getPropertyTypeIdentifier(), deviceData.getDeviceIdentifier());
            }
        }
        
        return deviceDataSet;
    }
    
    /**
     * Returns a {@link PropertyData} object for the given line of CSV data or <code>null</code>, if the CSV line does not define any property, but something else
     * (e.g. a device).
     * 
     * A property may be defined for any data type managed by the simulation driver, see <em>de.syrazo.drivers.simulation.data.impl</em>.
     * 
     * @param csv list of a CSV line's fields with the first entry being the property header, the second the property type, all following entries being the values
     * @return a {@link PropertyData} object for the given CSV line or <code>null</code>, if the line is not a properties definition
     */
    private static PropertyData getPropertyDataOrNull(final List<String> csv) {
        
        // Checks run in order and the headers differ, so at most one branch matches.
        if (hasHeader(csv, CSV_HEADER_BOOLEAN_PROPERTY)) {
            return new BooleanPropertyDataImpl(getPropertyTypeIdentifier(csv), csv, CSV_INDEX_PROPERTY_DATA);
            
        } else if (hasHeader(csv, CSV_HEADER_INTEGER_PROPERTY)) {
            return new IntegerPropertyDataImpl(getPropertyTypeIdentifier(csv), csv, CSV_INDEX_PROPERTY_DATA);
            
        } else if (hasHeader(csv, CSV_HEADER_DOUBLE_PROPERTY)) {
            return new DoublePropertyDataImpl(getPropertyTypeIdentifier(csv), csv, CSV_INDEX_PROPERTY_DATA);
        }
        
        return null;
    }
    
    /**
     * Loads CSV data from a classpath resource and returns a list of parsed CSV lines, a CSV line being a list of strings representing line fields.
     * 
     * Internally calls {@link #load(BufferedReader)}.
     * 
     * @param classpathResource name of a CSV data classpath resource, not <code>null</code>
     * @return either a list of a list of strings representing read CSV data lines, each having fields as string elements (may be empty, but not <code>null</code>)
     * @throws IOException if reading the given <code>classpathResource</code> fails
     */
    private static List<List<String>> loadCSVDataFromClasspath(final String classpathResource) throws IOException {
        
        if (classpathResource == null) {
            throw new IllegalArgumentException("'classpathResource' argument must not be null");
        }
        
        // Setting up stream and reader
        final InputStream inputStream = SimulationDriver.class.getClassLoader().getResourceAsStream(classpathResource);
        // getResourceAsStream returns null for a missing resource instead of throwing, so the null
        // is turned into an IOException here.
        if (inputStream == null) {
            throw new IOException(String.format("CSV data file '%s' not found", classpathResource));
        }
        // InputStreamReader without a charset uses the platform default encoding.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        
        // Reading the CSV data list and closing streams afterwards
        try {
            
            return load(reader);
            
        } finally {
            
            // If there is an IOException in reader.close(), we will log it but not cause a trouble
            try {
                // Closing the reader also closes the wrapped resource stream; a close error is
                // only logged, so it never hides the result or an exception from load.
                reader.close();
            } catch (final IOException e) {
                LOGGER.warn("Ignoring I/O error that occured while closing input stream of CSV data resource", e);
            }
        }
    }
    
    /**
     * Reads CSV lines from a given buffered reader and returns them as list of list of strings (one string list per line).
     * 
     * The passed reader is not closed.
     * 
     * @param reader buffered reader to read CSV lines from, not <code>null</code>
     * @return list of a list of strings representing read CSV data lines, each having fields as string elements (can be empty, but not <code>null</code>)
     * @throws IOException if an I/O error occurs reading from the given reader
     */
    private static List<List<String>> load(final BufferedReader reader) throws IOException {
        
        final List<List<String>> csvs = new LinkedList<List<String>>();
        String line;
        while ((line = reader.readLine()) != null) {
            // Fields are separated by ';' and quoted with '"'; every physical line is one record,
            // so quoted fields cannot span line breaks.
            csvs.add(CSV.getCSV(line, '"', true, ';'));
        }
        
        return csvs;
    }
}
