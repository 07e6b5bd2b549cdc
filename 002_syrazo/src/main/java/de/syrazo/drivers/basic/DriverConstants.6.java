package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

public final class DriverConstants {

	@Nonnull
	public static final String PROFILE_RockerSwitch_ID = "http://syrazo.de#RockerSwitch";

	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchHorizontalStatus_NAME = "rockerSwitchHorizontalStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchHorizontalStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchHorizontalStatus_ID = PROFILE_PROPERTY_RockerSwitch_rockerSwitchHorizontalStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_rockerSwitchHorizontalStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_batteryLevel_ID = PROFILE_PROPERTY_RockerSwitch_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_pushButtonState_ID = PROFILE_PROPERTY_RockerSwitch_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_connectionStatus_ID = PROFILE_PROPERTY_RockerSwitch_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_deviceStatus_ID = PROFILE_PROPERTY_RockerSwitch_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAME = "rockerSwitchVerticalStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_ID = PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAME;

	@Nonnull
	public static final String PROFILE_RotarySensor_NAME = "RotarySensor";
	@Nonnull
	public static final String PROFILE_RotarySensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_RotarySensor_ID = PROFILE_RotarySensor_NAMESPACE + "#" + PROFILE_RotarySensor_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_batteryLevel_ID = PROFILE_PROPERTY_RotarySensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_RotarySensor_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_rotationStatus_NAME = "rotationStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_rotationStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_rotationStatus_ID = PROFILE_PROPERTY_RotarySensor_rotationStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RotarySensor_rotationStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_pushButtonState_ID = PROFILE_PROPERTY_RotarySensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_RotarySensor_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_connectionStatus_ID = PROFILE_PROPERTY_RotarySensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RotarySensor_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RotarySensor_deviceStatus_ID = PROFILE_PROPERTY_RotarySensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RotarySensor_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_SmokeDetectionSensor_NAME = "SmokeDetectionSensor";
	@Nonnull
	public static final String PROFILE_SmokeDetectionSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_SmokeDetectionSensor_ID = PROFILE_SmokeDetectionSensor_NAMESPACE + "#" + PROFILE_SmokeDetectionSensor_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAME = "smokeDetected";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_ID = PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_currentEnvironmentTemperature_NAME = "currentEnvironmentTemperature";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_currentEnvironmentTemperature_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_currentEnvironmentTemperature_ID = PROFILE_PROPERTY_SmokeDetectionSensor_currentEnvironmentTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_currentEnvironmentTemperature_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_batteryLevel_ID = PROFILE_PROPERTY_SmokeDetectionSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_pushButtonState_ID = PROFILE_PROPERTY_SmokeDetectionSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_connectionStatus_ID = PROFILE_PROPERTY_SmokeDetectionSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_deviceStatus_ID = PROFILE_PROPERTY_SmokeDetectionSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_Socket_NAME = "Socket";
	@Nonnull
	public static final String PROFILE_Socket_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_Socket_ID = PROFILE_Socket_NAMESPACE + "#" + PROFILE_Socket_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_on_NAME = "on";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_on_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_on_ID = PROFILE_PROPERTY_Socket_on_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_on_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_batteryLevel_ID = PROFILE_PROPERTY_Socket_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_pushButtonState_ID = PROFILE_PROPERTY_Socket_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_connectionStatus_ID = PROFILE_PROPERTY_Socket_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_deviceStatus_ID = PROFILE_PROPERTY_Socket_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_cumulativePowerUsage_NAME = "cumulativePowerUsage";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_cumulativePowerUsage_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_cumulativePowerUsage_ID = PROFILE_PROPERTY_Socket_cumulativePowerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_cumulativePowerUsage_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_powerUsage_NAME = "powerUsage";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_powerUsage_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Socket_powerUsage_ID = PROFILE_PROPERTY_Socket_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_Socket_powerUsage_NAME;

	@Nonnull
	public static final String PROFILE_SpeedSensor_NAME = "SpeedSensor";
	@Nonnull
	public static final String PROFILE_SpeedSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_SpeedSensor_ID = PROFILE_SpeedSensor_NAMESPACE + "#" + PROFILE_SpeedSensor_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_batteryLevel_ID = PROFILE_PROPERTY_SpeedSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_SpeedSensor_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_speed_NAME = "speed";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_speed_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_speed_ID = PROFILE_PROPERTY_SpeedSensor_speed_NAMESPACE + "#" + PROFILE_PROPERTY_SpeedSensor_speed_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_pushButtonState_ID = PROFILE_PROPERTY_SpeedSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_SpeedSensor_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_connectionStatus_ID = PROFILE_PROPERTY_SpeedSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_SpeedSensor_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SpeedSensor_deviceStatus_ID = PROFILE_PROPERTY_SpeedSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_SpeedSensor_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_Sunblind_NAME = "Sunblind";
	@Nonnull
	public static final String PROFILE_Sunblind_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_Sunblind_ID = PROFILE_Sunblind_NAMESPACE + "#" + PROFILE_Sunblind_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_on_NAME = "on";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_on_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_on_ID = PROFILE_PROPERTY_Sunblind_on_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_on_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_batteryLevel_ID = PROFILE_PROPERTY_Sunblind_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_pushButtonState_ID = PROFILE_PROPERTY_Sunblind_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindLevel_NAME = "blindLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindLevel_ID = PROFILE_PROPERTY_Sunblind_blindLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_blindLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_connectionStatus_ID = PROFILE_PROPERTY_Sunblind_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_deviceStatus_ID = PROFILE_PROPERTY_Sunblind_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindSlatAngle_NAME = "blindSlatAngle";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindSlatAngle_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindSlatAngle_ID = PROFILE_PROPERTY_Sunblind_blindSlatAngle_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_blindSlatAngle_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_powerUsage_NAME = "powerUsage";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_powerUsage_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_powerUsage_ID = PROFILE_PROPERTY_Sunblind_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_powerUsage_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAME = "blindDriveStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindDriveStatus_ID = PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAME;

	@Nonnull
	public static final String PROFILE_TemperatureSensor_NAME = "TemperatureSensor";
	@Nonnull
	public static final String PROFILE_TemperatureSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_TemperatureSensor_ID = PROFILE_TemperatureSensor_NAMESPACE + "#" + PROFILE_TemperatureSensor_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_currentEnvironmentTemperature_NAME = "currentEnvironmentTemperature";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_currentEnvironmentTemperature_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_currentEnvironmentTemperature_ID = PROFILE_PROPERTY_TemperatureSensor_currentEnvironmentTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_TemperatureSensor_currentEnvironmentTemperature_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_batteryLevel_ID = PROFILE_PROPERTY_TemperatureSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_TemperatureSensor_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_pushButtonState_ID = PROFILE_PROPERTY_TemperatureSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_TemperatureSensor_pushButtonState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_connectionStatus_ID = PROFILE_PROPERTY_TemperatureSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_TemperatureSensor_connectionStatus_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_TemperatureSensor_deviceStatus_ID = PROFILE_PROPERTY_TemperatureSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_TemperatureSensor_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_ToggleSwitch_NAME = "ToggleSwitch";
	@Nonnull
	public static final String PROFILE_ToggleSwitch_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_ToggleSwitch_ID = PROFILE_ToggleSwitch_NAMESPACE + "#" + PROFILE_ToggleSwitch_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_batteryLevel_ID = PROFILE_PROPERTY_ToggleSwitch_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_ToggleSwitch_batteryLevel_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_toggleState_NAME = "toggleState";
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_toggleState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_toggleState_ID = PROFILE_PROPERTY_ToggleSwitch_toggleState_NAMESPACE + "#" + PROFILE_PROPERTY_ToggleSwitch_toggleState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_pushButtonState_NAME = "pushButtonState";
}
