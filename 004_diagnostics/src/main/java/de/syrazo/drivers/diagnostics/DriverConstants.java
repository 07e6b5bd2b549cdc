/*
 * Identifiers of the runtime device profile and its three properties, held as interface constants,
 * which Java makes implicitly public, static and final. Each PROFILE_PROPERTY_ and PROPERTY_ pair
 * carries identical names and ids. The driver uses the PROPERTY_ ids when it adds properties, and
 * PROPERTY_IDs gathers those three ids in declaration order.
 */
package de.syrazo.drivers.diagnostics;

@SuppressWarnings("all")
public interface DriverConstants {

	final static String PROFILE_SYRAZORuntime_NAME = "SYRAZORuntime";
	final static String PROFILE_SYRAZORuntime_ID = "http://syrazo.de#SYRAZORuntime";


	/**
	 * <p>CPU load in percent</p>
	 */
    final static String PROFILE_PROPERTY_SYRAZORuntime_CPULoad_NAME = "CPULoad";
    final static String PROFILE_PROPERTY_SYRAZORuntime_CPULoad_ID = "http://syrazo.de#CPULoad";

	/**
	 * <p>Memory usage in MB</p>
	 */
    final static String PROFILE_PROPERTY_SYRAZORuntime_MemoryUsage_NAME = "MemoryUsage";
    final static String PROFILE_PROPERTY_SYRAZORuntime_MemoryUsage_ID = "https://syrazo.de#MemoryUsage";

	/**
	 * <p>SYRAZO directory size in MB</p>
	 */
    final static String PROFILE_PROPERTY_SYRAZORuntime_SYRAZODirectorySize_NAME = "SYRAZODirectorySize";
    final static String PROFILE_PROPERTY_SYRAZORuntime_SYRAZODirectorySize_ID = "http://syrazo.de#SYRAZODirectorySize";


/**
 * <p>CPU load in percent</p>
 */
    final static String PROPERTY_CPULoad_NAME = "CPULoad";
    final static String PROPERTY_CPULoad_ID = "http://syrazo.de#CPULoad";

					
/**
 * <p>Memory usage in MB</p>
 */
    final static String PROPERTY_MemoryUsage_NAME = "MemoryUsage";
    final static String PROPERTY_MemoryUsage_ID = "https://syrazo.de#MemoryUsage";

					
/**
 * <p>SYRAZO directory size in MB</p>
 */
    final static String PROPERTY_SYRAZODirectorySize_NAME = "SYRAZODirectorySize";
    final static String PROPERTY_SYRAZODirectorySize_ID = "http://syrazo.de#SYRAZODirectorySize";

					
	
    /**
     * Lists the same three ids the driver attaches to the device, in the same order; the trailing
     * comma is allowed in a Java array initialiser.
     */
    final static String[] PROPERTY_IDs = new String[] {
		PROPERTY_CPULoad_ID,
		PROPERTY_MemoryUsage_ID,
		PROPERTY_SYRAZODirectorySize_ID,
    };
}
