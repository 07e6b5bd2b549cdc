/*
 * Holds the string identifiers for device profiles and their properties, each as a display name
 * plus an ID whose text after '#' equals that name. Property values appear twice with identical
 * strings: once under PROFILE_PROPERTY_<profile>_<property> and once under PROPERTY_<property>.
 * PROPERTY_IDs gathers the five PROPERTY_*_ID values in one array.
 */
package de.syrazo.drivers.example;

public interface DriverConstants {

    //Device profile names / ids
    public final static String PROFILE_Car_NAME = "Car";
    /**
     * The fragment after '#' matches PROFILE_Car_NAME, and the same name/ID pattern holds for
     * every pair below.
     */
    public final static String PROFILE_Car_ID = "volkswage.de#Car";
    
    /**
     * Property constants under a profile prefix repeat the values of the matching PROPERTY_*
     * constants further down, so changing one without the other makes them disagree.
     */
    public final static String PROFILE_PROPERTY_Car_engineStarted_NAME = "engineStarted";
    public final static String PROFILE_PROPERTY_Car_engineStarted_ID = "www.vw.de#engineStarted";
    public final static String PROFILE_PROPERTY_Car_fuelCapacity_NAME = "fuelCapacity";
    public final static String PROFILE_PROPERTY_Car_fuelCapacity_ID = "null#fuelCapacity";
    
    public final static String PROFILE_Barrier_NAME = "Barrier";
    public final static String PROFILE_Barrier_ID = "http://dai-labor.de#Barrier";
    
    public final static String PROFILE_PROPERTY_Barrier_barrierStatus_NAME = "barrierStatus";
    public final static String PROFILE_PROPERTY_Barrier_barrierStatus_ID = "http://dai-labor.de#barrierStatus";
	  
    public final static String PROFILE_ParkingLot_NAME = "ParkingLot";
    public final static String PROFILE_ParkingLot_ID = "http://dai-labor.de#ParkingLot";

    public final static String PROFILE_PROPERTY_ParkingLot_occupancyStatus_NAME = "occupancyStatus";
    public final static String PROFILE_PROPERTY_ParkingLot_occupancyStatus_ID = "http://dai-labor.de#occupancyStatus";
	  
    public final static String PROFILE_ECarChargingStation_NAME = "ECarChargingStation";
    public final static String PROFILE_ECarChargingStation_ID = "http://dai-labor.de#ECarChargingStation";

    public final static String PROFILE_PROPERTY_ECarChargingStation_loadingStatus_NAME = "loadingStatus";
    public final static String PROFILE_PROPERTY_ECarChargingStation_loadingStatus_ID = "http://syrazo.de#loadingStatus";
    
    /**
     * These profile-independent property constants are the ones collected into PROPERTY_IDs.
     */
    public final static String PROPERTY_engineStarted_NAME = "engineStarted";
    public final static String PROPERTY_engineStarted_ID = "www.vw.de#engineStarted";
  
    public final static String PROPERTY_fuelCapacity_NAME = "fuelCapacity";
    public final static String PROPERTY_fuelCapacity_ID = "null#fuelCapacity";

    public final static String PROPERTY_loadingStatus_NAME = "loadingStatus";
    public final static String PROPERTY_loadingStatus_ID = "http://syrazo.de#loadingStatus";

    public final static String PROPERTY_occupancyStatus_NAME = "occupancyStatus";
    public final static String PROPERTY_occupancyStatus_ID = "http://dai-labor.de#occupancyStatus";

    public final static String PROPERTY_barrierStatus_NAME = "barrierStatus";
    public final static String PROPERTY_barrierStatus_ID = "http://dai-labor.de#barrierStatus";

    /**
     * Holds the five PROPERTY_*_ID values in this order, and a new property constant is not
     * included unless it is added here too.
     */
    public final static String[] PROPERTY_IDs = { PROPERTY_engineStarted_ID, PROPERTY_fuelCapacity_ID, PROPERTY_loadingStatus_ID, PROPERTY_occupancyStatus_ID, PROPERTY_barrierStatus_ID};
    
}
