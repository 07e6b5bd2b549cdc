package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

/**
 * Constant strings that describe device properties: namespaces, identifiers,
 * names and literal values for each property.
 */
public final class DriverConstants {

    @Nonnull
    public static final String PROPERTY_BloodPressureDiastolic_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_BloodPressureDiastolic_ID = PROPERTY_BloodPressureDiastolic_NAMESPACE + '#' + "BloodPressureDiastolic";
    @Nonnull
    public static final String PROPERTY_BloodPressureSystolic_NAME = "BloodPressureSystolic";
    @Nonnull
    public static final String PROPERTY_BloodPressureSystolic_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_BloodPressureSystolic_ID = PROPERTY_BloodPressureSystolic_NAMESPACE + '#' + "BloodPressureSystolic";
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_NAME = "bodySensorLocation";
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_ID = PROPERTY_bodySensorLocation_NAMESPACE + '#' + "bodySensorLocation";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Chest = "Chest";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Wrist = "Wrist";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Finger = "Finger";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Hand = "Hand";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Ear_Lobe = "Ear Lobe";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Foot = "Foot";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Other = "Other";
    @Nonnull
    public static final String PROPERTY_bodyWeight_NAME = "bodyWeight";
    @Nonnull
    public static final String PROPERTY_bodyWeight_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_bodyWeight_ID = PROPERTY_bodyWeight_NAMESPACE + '#' + "bodyWeight";
    @Nonnull
    public static final String PROPERTY_capacityLevel_NAME = "capacityLevel";
    @Nonnull
    public static final String PROPERTY_capacityLevel_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_capacityLevel_ID = PROPERTY_capacityLevel_NAMESPACE + '#' + "capacityLevel";
    @Nonnull
    public static final String PROPERTY_carbonDioxidePPM_NAME = "carbonDioxidePPM";
    @Nonnull
    public static final String PROPERTY_carbonDioxidePPM_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_carbonDioxidePPM_ID = PROPERTY_carbonDioxidePPM_NAMESPACE + '#' + "carbonDioxidePPM";
    @Nonnull
    public static final String PROPERTY_chargeRate_NAME = "chargeRate";
    @Nonnull
    public static final String PROPERTY_chargeRate_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_chargeRate_ID = PROPERTY_chargeRate_NAMESPACE + '#' + "chargeRate";
    @Nonnull
    public static final String PROPERTY_cloudiness_NAME = "cloudiness";
    @Nonnull
    public static final String PROPERTY_cloudiness_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_cloudiness_ID = PROPERTY_cloudiness_NAMESPACE + '#' + "cloudiness";
    @Nonnull
    public static final String PROPERTY_colorTemperature_NAME = "colorTemperature";
    @Nonnull
    public static final String PROPERTY_colorTemperature_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_colorTemperature_ID = PROPERTY_colorTemperature_NAMESPACE + '#' + "colorTemperature";
    @Nonnull
    public static final String PROPERTY_connectionStatus_NAME = "connectionStatus";
    @Nonnull
    public static final String PROPERTY_connectionStatus_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_connectionStatus_ID = PROPERTY_connectionStatus_NAMESPACE + '#' + "connectionStatus";
    @Nonnull
    public static final String PROPERTY_contactDetected_NAME = "contactDetected";
    @Nonnull
    public static final String PROPERTY_contactDetected_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_contactDetected_ID = PROPERTY_contactDetected_NAMESPACE + '#' + "contactDetected";
    @Nonnull
    public static final String PROPERTY_cumulativePowerUsage_NAME = "cumulativePowerUsage";
    @Nonnull
    public static final String PROPERTY_cumulativePowerUsage_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_cumulativePowerUsage_ID = PROPERTY_cumulativePowerUsage_NAMESPACE + '#' + "cumulativePowerUsage";
    @Nonnull
    public static final String PROPERTY_current_NAME = "current";
    @Nonnull
    public static final String PROPERTY_current_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_current_ID = PROPERTY_current_NAMESPACE + '#' + "current";
    @Nonnull
    public static final String PROPERTY_currentTotal_NAME = "currentTotal";
    @Nonnull
    public static final String PROPERTY_currentTotal_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentTotal_ID = PROPERTY_currentTotal_NAMESPACE + '#' + "currentTotal";
    @Nonnull
    public static final String PROPERTY_currentEnvironmentTemperature_NAME = "currentEnvironmentTemperature";
    @Nonnull
    public static final String PROPERTY_currentEnvironmentTemperature_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentEnvironmentTemperature_ID = PROPERTY_currentEnvironmentTemperature_NAMESPACE + '#' + "currentEnvironmentTemperature";
    @Nonnull
    public static final String PROPERTY_currentIlluminance_NAME = "currentIlluminance";
    @Nonnull
    public static final String PROPERTY_currentIlluminance_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentIlluminance_ID = PROPERTY_currentIlluminance_NAMESPACE + '#' + "currentIlluminance";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceNorth_NAME = "currentIlluminanceNorth";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceNorth_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceNorth_ID = PROPERTY_currentIlluminanceNorth_NAMESPACE + '#' + "currentIlluminanceNorth";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceEast_NAME = "currentIlluminanceEast";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceEast_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceEast_ID = PROPERTY_currentIlluminanceEast_NAMESPACE + '#' + "currentIlluminanceEast";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceSouth_NAME = "currentIlluminanceSouth";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceSouth_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceSouth_ID = PROPERTY_currentIlluminanceSouth_NAMESPACE + '#' + "currentIlluminanceSouth";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceWest_NAME = "currentIlluminanceWest";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceWest_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentIlluminanceWest_ID = PROPERTY_currentIlluminanceWest_NAMESPACE + '#' + "currentIlluminanceWest";
    @Nonnull
    public static final String PROPERTY_currentL1_NAME = "currentL1";
    @Nonnull
    public static final String PROPERTY_currentL1_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentL1_ID = PROPERTY_currentL1_NAMESPACE + '#' + "currentL1";
    @Nonnull
    public static final String PROPERTY_currentL2_NAME = "currentL2";
    @Nonnull
    public static final String PROPERTY_currentL2_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentL2_ID = PROPERTY_currentL2_NAMESPACE + '#' + "currentL2";
    @Nonnull
    public static final String PROPERTY_currentL3_NAME = "currentL3";
    @Nonnull
    public static final String PROPERTY_currentL3_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentL3_ID = PROPERTY_currentL3_NAMESPACE + '#' + "currentL3";
    @Nonnull
    public static final String PROPERTY_currentPlaylist_NAME = "currentPlaylist";
    @Nonnull
    public static final String PROPERTY_currentPlaylist_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentPlaylist_ID = PROPERTY_currentPlaylist_NAMESPACE + '#' + "currentPlaylist";
    @Nonnull
    public static final String PROPERTY_currentProgramNumber_NAME = "currentProgramNumber";
    @Nonnull
    public static final String PROPERTY_currentProgramNumber_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentProgramNumber_ID = PROPERTY_currentProgramNumber_NAMESPACE + '#' + "currentProgramNumber";
    @Nonnull
    public static final String PROPERTY_currentWaterTemperature_NAME = "currentWaterTemperature";
    @Nonnull
    public static final String PROPERTY_currentWaterTemperature_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_currentWaterTemperature_ID = PROPERTY_currentWaterTemperature_NAMESPACE + '#' + "currentWaterTemperature";
    @Nonnull
    public static final String PROPERTY_deviceStatus_NAME = "deviceStatus";
    @Nonnull
    public static final String PROPERTY_deviceStatus_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_deviceStatus_ID = PROPERTY_deviceStatus_NAMESPACE + '#' + "deviceStatus";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_OK = "OK";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Driver_Stopped = "Driver Stopped";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Driver_Not_Ready = "Driver Not Ready";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Internal_Driver_Error = "Internal Driver Error";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Configuration_Error = "Configuration Error";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Gateway_Unreachable = "Gateway Unreachable";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Network_Gateway_Unreachable = "Network Gateway Unreachable";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_USB_Gateway_Unreachable = "USB Gateway Unreachable";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Wrong_Gateway_Response = "Wrong Gateway Response";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Gateway_Firmware_Update_Ongoing = "Gateway Firmware Update Ongoing";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Internal_Gateway_Error = "Internal Gateway Error";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Device_Not_Responding = "Device Not Responding";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Wrong_Device_Response = "Wrong Device Response";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Access_Denied = "Access Denied";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Battery_Low = "Battery Low";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Device_Firmware_Update_Ongoing = "Device Firmware Update Ongoing";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Internal_Device_Error = "Internal Device Error";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Device_Is_Being_Removed = "Device Is Being Removed";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Driver_Not_Available = "Driver Not Available";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_No_Driver_Assigned = "No Driver Assigned";
    @Nonnull
    public static final String PROPERTY_dishwasherLoadType_NAME = "dishwasherLoadType";
    @Nonnull
    public static final String PROPERTY_dishwasherLoadType_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_dishwasherLoadType_ID = PROPERTY_dishwasherLoadType_NAMESPACE + '#' + "dishwasherLoadType";
    @Nonnull
    public static final String PROPERTY_dishwasherProgram_NAME = "dishwasherProgram";
    @Nonnull
    public static final String PROPERTY_dishwasherProgram_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_dishwasherProgram_ID = PROPERTY_dishwasherProgram_NAMESPACE + '#' + "dishwasherProgram";

    @Nonnull
    public static final String PROPERTY_dishwasherProgram_LITERAL_Quick = "Quick";

    @Nonnull
    public static final String PROPERTY_dishwasherProgram_LITERAL_Eco = "Eco";

    @Nonnull
    public static final String PROPERTY_dishwasherProgram_LITERAL_Intensive = "Intensive";
    @Nonnull
    public static final String PROPERTY_diffuseHorizontalIrradiance_NAME = "diffuseHorizontalIrradiance";
    @Nonnull
    public static final String PROPERTY_diffuseHorizontalIrradiance_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_diffuseHorizontalIrradiance_ID = PROPERTY_diffuseHorizontalIrradiance_NAMESPACE + '#' + "diffuseHorizontalIrradiance";
    @Nonnull
    public static final String PROPERTY_dimmingLevel_NAME = "dimmingLevel";
    @Nonnull
    public static final String PROPERTY_dimmingLevel_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_dimmingLevel_ID = PROPERTY_dimmingLevel_NAMESPACE + '#' + "dimmingLevel";
    @Nonnull
    public static final String PROPERTY_directNormalIrradiance_NAME = "directNormalIrradiance";
    @Nonnull
    public static final String PROPERTY_directNormalIrradiance_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_directNormalIrradiance_ID = PROPERTY_directNormalIrradiance_NAMESPACE + '#' + "directNormalIrradiance";
    @Nonnull
    public static final String PROPERTY_electricalPower_NAME = "electricalPower";
    @Nonnull
    public static final String PROPERTY_electricalPower_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_electricalPower_ID = PROPERTY_electricalPower_NAMESPACE + '#' + "electricalPower";
    @Nonnull
    public static final String PROPERTY_electricCurrentLimit_NAME = "electricCurrentLimit";
    @Nonnull
    public static final String PROPERTY_electricCurrentLimit_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_electricCurrentLimit_ID = PROPERTY_electricCurrentLimit_NAMESPACE + '#' + "electricCurrentLimit";
    @Nonnull
    public static final String PROPERTY_extremeWeather_NAME = "extremeWeather";
    @Nonnull
    public static final String PROPERTY_extremeWeather_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_extremeWeather_ID = PROPERTY_extremeWeather_NAMESPACE + '#' + "extremeWeather";
    @Nonnull
    public static final String PROPERTY_fanSpeedLevel_NAME = "fanSpeedLevel";
    @Nonnull
    public static final String PROPERTY_fanSpeedLevel_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_fanSpeedLevel_ID = PROPERTY_fanSpeedLevel_NAMESPACE + '#' + "fanSpeedLevel";
    @Nonnull
    public static final String PROPERTY_fog_NAME = "fog";
    @Nonnull
    public static final String PROPERTY_fog_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_fog_ID = PROPERTY_fog_NAMESPACE + '#' + "fog";
    @Nonnull
    public static final String PROPERTY_freezerTemperatureSetting_NAME = "freezerTemperatureSetting";
    @Nonnull
    public static final String PROPERTY_freezerTemperatureSetting_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_freezerTemperatureSetting_ID = PROPERTY_freezerTemperatureSetting_NAMESPACE + '#' + "freezerTemperatureSetting";
    @Nonnull
    public static final String PROPERTY_globalHorizontalIrradiance_NAME = "globalHorizontalIrradiance";
    @Nonnull
    public static final String PROPERTY_globalHorizontalIrradiance_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_globalHorizontalIrradiance_ID = PROPERTY_globalHorizontalIrradiance_NAMESPACE + '#' + "globalHorizontalIrradiance";
    @Nonnull
    public static final String PROPERTY_heartRate_NAME = "heartRate";
    @Nonnull
    public static final String PROPERTY_heartRate_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_heartRate_ID = PROPERTY_heartRate_NAMESPACE + '#' + "heartRate";
    @Nonnull
    public static final String PROPERTY_heatingTemperatureSetting_NAME = "heatingTemperatureSetting";
    @Nonnull
    public static final String PROPERTY_heatingTemperatureSetting_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_heatingTemperatureSetting_ID = PROPERTY_heatingTemperatureSetting_NAMESPACE + '#' + "heatingTemperatureSetting";
    @Nonnull
    public static final String PROPERTY_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob1HeatLevelSetting_ID = PROPERTY_hob1HeatLevelSetting_NAMESPACE + '#' + "hob1HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob1HeatLevelRemaining_ID = PROPERTY_hob1HeatLevelRemaining_NAMESPACE + '#' + "hob1HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob2HeatLevelSetting_ID = PROPERTY_hob2HeatLevelSetting_NAMESPACE + '#' + "hob2HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob2HeatLevelRemaining_NAME = "hob2HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob2HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob2HeatLevelRemaining_ID = PROPERTY_hob2HeatLevelRemaining_NAMESPACE + '#' + "hob2HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob3HeatLevelSetting_NAME = "hob3HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob3HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob3HeatLevelSetting_ID = PROPERTY_hob3HeatLevelSetting_NAMESPACE + '#' + "hob3HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob3HeatLevelRemaining_NAME = "hob3HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob3HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob3HeatLevelRemaining_ID = PROPERTY_hob3HeatLevelRemaining_NAMESPACE + '#' + "hob3HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelSetting_NAME = "hob4HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelSetting_ID = PROPERTY_hob4HeatLevelSetting_NAMESPACE + '#' + "hob4HeatLevelSetting";
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelRemaining_NAME = "hob4HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelRemaining_ID = PROPERTY_hob4HeatLevelRemaining_NAMESPACE + '#' + "hob4HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hue_NAME = "hue";
    @Nonnull
    public static final String PROPERTY_hue_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_hue_ID = PROPERTY_hue_NAMESPACE + '#' + "hue";
    @Nonnull
    public static final String PROPERTY_humidityLevel_NAME = "humidityLevel";
    @Nonnull
    public static final String PROPERTY_humidityLevel_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_humidityLevel_ID = PROPERTY_humidityLevel_NAMESPACE + '#' + "humidityLevel";
    @Nonnull
    public static final String PROPERTY_hvacOperationMode_NAME = "hvacOperationMode";
}
