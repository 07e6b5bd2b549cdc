package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

// String constants that name profiles, profile properties and plain properties, with their namespaces and IDs.
public final class DriverConstants {

    // Profile: WeatherStation

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_snowIntensity_NAME = "snowIntensity";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_snowIntensity_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_snowIntensity_ID = PROFILE_PROPERTY_WeatherStation_snowIntensity_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_snowIntensity_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceEast_NAME = "currentIlluminanceEast";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceEast_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceEast_ID = PROFILE_PROPERTY_WeatherStation_currentIlluminanceEast_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_currentIlluminanceEast_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_connectionStatus_NAME = "connectionStatus";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_connectionStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_connectionStatus_ID = PROFILE_PROPERTY_WeatherStation_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_outsideEnvironmentTemperature_NAME = "outsideEnvironmentTemperature";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_outsideEnvironmentTemperature_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_outsideEnvironmentTemperature_ID = PROFILE_PROPERTY_WeatherStation_outsideEnvironmentTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_outsideEnvironmentTemperature_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceWest_NAME = "currentIlluminanceWest";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceWest_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceWest_ID = PROFILE_PROPERTY_WeatherStation_currentIlluminanceWest_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_currentIlluminanceWest_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_timeOfDay_NAME = "timeOfDay";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_timeOfDay_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_timeOfDay_ID = PROFILE_PROPERTY_WeatherStation_timeOfDay_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_timeOfDay_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_powerUsage_NAME = "powerUsage";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_powerUsage_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_powerUsage_ID = PROFILE_PROPERTY_WeatherStation_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_powerUsage_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_humidityLevel_NAME = "humidityLevel";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_humidityLevel_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_humidityLevel_ID = PROFILE_PROPERTY_WeatherStation_humidityLevel_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_humidityLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_pushButtonState_NAME = "pushButtonState";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_pushButtonState_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_pushButtonState_ID = PROFILE_PROPERTY_WeatherStation_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_deviceStatus_NAME = "deviceStatus";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_deviceStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_deviceStatus_ID = PROFILE_PROPERTY_WeatherStation_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_fog_NAME = "fog";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_fog_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_fog_ID = PROFILE_PROPERTY_WeatherStation_fog_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_fog_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAME = "windCardinalDirection";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_windCardinalDirection_ID = PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_extremeWeather_NAME = "extremeWeather";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_extremeWeather_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_extremeWeather_ID = PROFILE_PROPERTY_WeatherStation_extremeWeather_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_extremeWeather_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_sunsetTime_NAME = "sunsetTime";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_sunsetTime_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_sunsetTime_ID = PROFILE_PROPERTY_WeatherStation_sunsetTime_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_sunsetTime_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_airPressure_NAME = "airPressure";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_airPressure_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_airPressure_ID = PROFILE_PROPERTY_WeatherStation_airPressure_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_airPressure_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_on_NAME = "on";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_on_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_on_ID = PROFILE_PROPERTY_WeatherStation_on_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceNorth_NAME = "currentIlluminanceNorth";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceNorth_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceNorth_ID = PROFILE_PROPERTY_WeatherStation_currentIlluminanceNorth_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_currentIlluminanceNorth_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_batteryLevel_NAME = "batteryLevel";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_batteryLevel_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_batteryLevel_ID = PROFILE_PROPERTY_WeatherStation_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_rainfallDetected_NAME = "rainfallDetected";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_rainfallDetected_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_rainfallDetected_ID = PROFILE_PROPERTY_WeatherStation_rainfallDetected_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_rainfallDetected_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceSouth_NAME = "currentIlluminanceSouth";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceSouth_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_currentIlluminanceSouth_ID = PROFILE_PROPERTY_WeatherStation_currentIlluminanceSouth_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_currentIlluminanceSouth_NAME;

    @Nonnull
    public static final String PROFILE_Window_NAME = "Window";
  @Nonnull
    public static final String PROFILE_Window_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_Window_ID = PROFILE_Window_NAMESPACE + "#" + PROFILE_Window_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAME = "mechanicalHandlePosition";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_mechanicalHandlePosition_ID = PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAMESPACE + "#" + PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Window_locked_NAME = "locked";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_locked_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_locked_ID = PROFILE_PROPERTY_Window_locked_NAMESPACE + "#" + PROFILE_PROPERTY_Window_locked_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Window_open_NAME = "open";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_open_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_open_ID = PROFILE_PROPERTY_Window_open_NAMESPACE + "#" + PROFILE_PROPERTY_Window_open_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Window_deviceStatus_NAME = "deviceStatus";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_deviceStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_deviceStatus_ID = PROFILE_PROPERTY_Window_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Window_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_Vehicle_NAME = "Vehicle";
  @Nonnull
    public static final String PROFILE_Vehicle_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_Vehicle_ID = PROFILE_Vehicle_NAMESPACE + "#" + PROFILE_Vehicle_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_locationLatitude_NAME = "locationLatitude";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_locationLatitude_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_locationLatitude_ID = PROFILE_PROPERTY_Vehicle_locationLatitude_NAMESPACE + "#" + PROFILE_PROPERTY_Vehicle_locationLatitude_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_deviceStatus_NAME = "deviceStatus";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_deviceStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_deviceStatus_ID = PROFILE_PROPERTY_Vehicle_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Vehicle_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_vehicleDriveRange_NAME = "vehicleDriveRange";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_vehicleDriveRange_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_vehicleDriveRange_ID = PROFILE_PROPERTY_Vehicle_vehicleDriveRange_NAMESPACE + "#" + PROFILE_PROPERTY_Vehicle_vehicleDriveRange_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_locationLongitude_NAME = "locationLongitude";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_locationLongitude_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Vehicle_locationLongitude_ID = PROFILE_PROPERTY_Vehicle_locationLongitude_NAMESPACE + "#" + PROFILE_PROPERTY_Vehicle_locationLongitude_NAME;

    @Nonnull
    public static final String PROFILE_VibrationSensor_NAME = "VibrationSensor";
  @Nonnull
    public static final String PROFILE_VibrationSensor_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_VibrationSensor_ID = PROFILE_VibrationSensor_NAMESPACE + "#" + PROFILE_VibrationSensor_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_batteryLevel_NAME = "batteryLevel";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_batteryLevel_ID = PROFILE_PROPERTY_VibrationSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_VibrationSensor_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_pushButtonState_NAME = "pushButtonState";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_pushButtonState_ID = PROFILE_PROPERTY_VibrationSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_VibrationSensor_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_connectionStatus_NAME = "connectionStatus";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_connectionStatus_ID = PROFILE_PROPERTY_VibrationSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_VibrationSensor_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_deviceStatus_NAME = "deviceStatus";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_deviceStatus_ID = PROFILE_PROPERTY_VibrationSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_VibrationSensor_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_vibrationDetected_NAME = "vibrationDetected";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_vibrationDetected_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_VibrationSensor_vibrationDetected_ID = PROFILE_PROPERTY_VibrationSensor_vibrationDetected_NAMESPACE + "#" + PROFILE_PROPERTY_VibrationSensor_vibrationDetected_NAME;

    // Property: activeEnergyNegative
    @Nonnull
    public static final String PROPERTY_activeEnergyNegative_NAME = "activeEnergyNegative";
  @Nonnull
    public static final String PROPERTY_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_activeEnergyNegative_ID = PROPERTY_activeEnergyNegative_NAMESPACE + "#" + PROPERTY_activeEnergyNegative_NAME;

    // Property: activeEnergyPositive
    @Nonnull
    public static final String PROPERTY_activeEnergyPositive_NAME = "activeEnergyPositive";
  @Nonnull
    public static final String PROPERTY_activeEnergyPositive_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_activeEnergyPositive_ID = PROPERTY_activeEnergyPositive_NAMESPACE + "#" + PROPERTY_activeEnergyPositive_NAME;

    // Property: activePowerL1
    @Nonnull
    public static final String PROPERTY_activePowerL1_NAME = "activePowerL1";
  @Nonnull
    public static final String PROPERTY_activePowerL1_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_activePowerL1_ID = PROPERTY_activePowerL1_NAMESPACE + "#" + PROPERTY_activePowerL1_NAME;

    // Property: activePowerL2
    @Nonnull
    public static final String PROPERTY_activePowerL2_NAME = "activePowerL2";
  @Nonnull
    public static final String PROPERTY_activePowerL2_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_activePowerL2_ID = PROPERTY_activePowerL2_NAMESPACE + "#" + PROPERTY_activePowerL2_NAME;

    // Property: activePowerL3
    @Nonnull
    public static final String PROPERTY_activePowerL3_NAME = "activePowerL3";
  @Nonnull
    public static final String PROPERTY_activePowerL3_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_activePowerL3_ID = PROPERTY_activePowerL3_NAMESPACE + "#" + PROPERTY_activePowerL3_NAME;

    // Property: activePowerTotal
    @Nonnull
    public static final String PROPERTY_activePowerTotal_NAME = "activePowerTotal";
  @Nonnull
    public static final String PROPERTY_activePowerTotal_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_activePowerTotal_ID = PROPERTY_activePowerTotal_NAMESPACE + "#" + PROPERTY_activePowerTotal_NAME;

    // Property: acousticAlarmSignalOn
    @Nonnull
    public static final String PROPERTY_acousticAlarmSignalOn_NAME = "acousticAlarmSignalOn";
  @Nonnull
    public static final String PROPERTY_acousticAlarmSignalOn_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_acousticAlarmSignalOn_ID = PROPERTY_acousticAlarmSignalOn_NAMESPACE + "#" + PROPERTY_acousticAlarmSignalOn_NAME;

    // Property: ambientVolumeLevel
    @Nonnull
    public static final String PROPERTY_ambientVolumeLevel_NAME = "ambientVolumeLevel";
  @Nonnull
    public static final String PROPERTY_ambientVolumeLevel_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_ambientVolumeLevel_ID = PROPERTY_ambientVolumeLevel_NAMESPACE + "#" + PROPERTY_ambientVolumeLevel_NAME;

    // Property: airPressure
    @Nonnull
    public static final String PROPERTY_airPressure_NAME = "airPressure";
  @Nonnull
    public static final String PROPERTY_airPressure_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_airPressure_ID = PROPERTY_airPressure_NAMESPACE + "#" + PROPERTY_airPressure_NAME;

    // Property: alarmLampOn
    @Nonnull
    public static final String PROPERTY_alarmLampOn_NAME = "alarmLampOn";
  @Nonnull
    public static final String PROPERTY_alarmLampOn_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_alarmLampOn_ID = PROPERTY_alarmLampOn_NAMESPACE + "#" + PROPERTY_alarmLampOn_NAME;

    // Property: alarmSystemStatus
    @Nonnull
    public static final String PROPERTY_alarmSystemStatus_NAME = "alarmSystemStatus";
  @Nonnull
    public static final String PROPERTY_alarmSystemStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_alarmSystemStatus_ID = PROPERTY_alarmSystemStatus_NAMESPACE + "#" + PROPERTY_alarmSystemStatus_NAME;
      @Nonnull
    public static final String PROPERTY_alarmSystemStatus_LITERAL_Disarmed = "Disarmed";
        @Nonnull
    public static final String PROPERTY_alarmSystemStatus_LITERAL_Armed = "Armed";
        @Nonnull
    public static final String PROPERTY_alarmSystemStatus_LITERAL_Alarm_Raised = "Alarm Raised";

    // Property: angle
    @Nonnull
    public static final String PROPERTY_angle_NAME = "angle";
  @Nonnull
    public static final String PROPERTY_angle_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_angle_ID = PROPERTY_angle_NAMESPACE + "#" + PROPERTY_angle_NAME;

    // Property: bakingTemperatureSetting
    @Nonnull
    public static final String PROPERTY_bakingTemperatureSetting_NAME = "bakingTemperatureSetting";
  @Nonnull
    public static final String PROPERTY_bakingTemperatureSetting_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_bakingTemperatureSetting_ID = PROPERTY_bakingTemperatureSetting_NAMESPACE + "#" + PROPERTY_bakingTemperatureSetting_NAME;

    // Property: batteryLevel
    @Nonnull
    public static final String PROPERTY_batteryLevel_NAME = "batteryLevel";
  @Nonnull
    public static final String PROPERTY_batteryLevel_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_batteryLevel_ID = PROPERTY_batteryLevel_NAMESPACE + "#" + PROPERTY_batteryLevel_NAME;

    // Property: batteryTemperature
    @Nonnull
    public static final String PROPERTY_batteryTemperature_NAME = "batteryTemperature";
  @Nonnull
    public static final String PROPERTY_batteryTemperature_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_batteryTemperature_ID = PROPERTY_batteryTemperature_NAMESPACE + "#" + PROPERTY_batteryTemperature_NAME;

    // Property: blindDriveStatus
    @Nonnull
    public static final String PROPERTY_blindDriveStatus_NAME = "blindDriveStatus";
  @Nonnull
    public static final String PROPERTY_blindDriveStatus_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_blindDriveStatus_ID = PROPERTY_blindDriveStatus_NAMESPACE + "#" + PROPERTY_blindDriveStatus_NAME;
      @Nonnull
    public static final String PROPERTY_blindDriveStatus_LITERAL_moving_in = "moving in";
        @Nonnull
    public static final String PROPERTY_blindDriveStatus_LITERAL_moving_out = "moving out";
        @Nonnull
    public static final String PROPERTY_blindDriveStatus_LITERAL_stopped = "stopped";

    // Property: blindLevel
    @Nonnull
    public static final String PROPERTY_blindLevel_NAME = "blindLevel";
  @Nonnull
    public static final String PROPERTY_blindLevel_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_blindLevel_ID = PROPERTY_blindLevel_NAMESPACE + "#" + PROPERTY_blindLevel_NAME;

    // Property: blindSlatAngle
    @Nonnull
    public static final String PROPERTY_blindSlatAngle_NAME = "blindSlatAngle";
  @Nonnull
    public static final String PROPERTY_blindSlatAngle_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROPERTY_blindSlatAngle_ID = PROPERTY_blindSlatAngle_NAMESPACE + "#" + PROPERTY_blindSlatAngle_NAME;

    // Property: BloodPressureDiastolic
    @Nonnull
    public static final String PROPERTY_BloodPressureDiastolic_NAME = "BloodPressureDiastolic";

}
