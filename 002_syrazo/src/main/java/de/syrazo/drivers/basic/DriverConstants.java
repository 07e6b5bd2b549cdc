package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

public final class DriverConstants {
	@Nonnull
	public static final String PROFILE_AngleSensor_NAME = "AngleSensor";
	@Nonnull
	public static final String PROFILE_AngleSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_AngleSensor_ID = PROFILE_AngleSensor_NAMESPACE + "#" + PROFILE_AngleSensor_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_angle_NAME = "angle";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_angle_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_angle_ID = PROFILE_PROPERTY_AngleSensor_angle_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_angle_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_batteryLevel_ID = PROFILE_PROPERTY_AngleSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_batteryLevel_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_pushButtonState_ID = PROFILE_PROPERTY_AngleSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_pushButtonState_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_connectionStatus_ID = PROFILE_PROPERTY_AngleSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_connectionStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_deviceStatus_ID = PROFILE_PROPERTY_AngleSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_AlarmSiren_NAME = "AlarmSiren";
	@Nonnull
	public static final String PROFILE_AlarmSiren_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_AlarmSiren_ID = PROFILE_AlarmSiren_NAMESPACE + "#" + PROFILE_AlarmSiren_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_acousticAlarmSignalOn_NAME = "acousticAlarmSignalOn";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_acousticAlarmSignalOn_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_acousticAlarmSignalOn_ID = PROFILE_PROPERTY_AlarmSiren_acousticAlarmSignalOn_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSiren_acousticAlarmSignalOn_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_batteryLevel_ID = PROFILE_PROPERTY_AlarmSiren_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSiren_batteryLevel_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_alarmLampOn_NAME = "alarmLampOn";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_alarmLampOn_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_alarmLampOn_ID = PROFILE_PROPERTY_AlarmSiren_alarmLampOn_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSiren_alarmLampOn_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_pushButtonState_ID = PROFILE_PROPERTY_AlarmSiren_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSiren_pushButtonState_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_connectionStatus_ID = PROFILE_PROPERTY_AlarmSiren_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSiren_connectionStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSiren_deviceStatus_ID = PROFILE_PROPERTY_AlarmSiren_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSiren_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_AlarmSystem_NAME = "AlarmSystem";
	@Nonnull
	public static final String PROFILE_AlarmSystem_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_AlarmSystem_ID = PROFILE_AlarmSystem_NAMESPACE + "#" + PROFILE_AlarmSystem_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_acousticAlarmSignalOn_NAME = "acousticAlarmSignalOn";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_acousticAlarmSignalOn_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_acousticAlarmSignalOn_ID = PROFILE_PROPERTY_AlarmSystem_acousticAlarmSignalOn_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_acousticAlarmSignalOn_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_on_NAME = "on";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_on_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_on_ID = PROFILE_PROPERTY_AlarmSystem_on_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_on_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_batteryLevel_ID = PROFILE_PROPERTY_AlarmSystem_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_batteryLevel_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_alarmSystemStatus_NAME = "alarmSystemStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_alarmSystemStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_alarmSystemStatus_ID = PROFILE_PROPERTY_AlarmSystem_alarmSystemStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_alarmSystemStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_alarmLampOn_NAME = "alarmLampOn";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_alarmLampOn_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_alarmLampOn_ID = PROFILE_PROPERTY_AlarmSystem_alarmLampOn_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_alarmLampOn_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_pushButtonState_ID = PROFILE_PROPERTY_AlarmSystem_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_pushButtonState_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_connectionStatus_ID = PROFILE_PROPERTY_AlarmSystem_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_connectionStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_deviceStatus_ID = PROFILE_PROPERTY_AlarmSystem_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_deviceStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_powerUsage_NAME = "powerUsage";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_powerUsage_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_powerUsage_ID = PROFILE_PROPERTY_AlarmSystem_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_powerUsage_NAME;

	@Nonnull
	public static final String PROFILE_BarometricSensor_NAME = "BarometricSensor";
	@Nonnull
	public static final String PROFILE_BarometricSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_BarometricSensor_ID = PROFILE_BarometricSensor_NAMESPACE + "#" + PROFILE_BarometricSensor_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_airPressure_NAME = "airPressure";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_airPressure_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_airPressure_ID = PROFILE_PROPERTY_BarometricSensor_airPressure_NAMESPACE + "#" + PROFILE_PROPERTY_BarometricSensor_airPressure_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_batteryLevel_ID = PROFILE_PROPERTY_BarometricSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_BarometricSensor_batteryLevel_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_pushButtonState_ID = PROFILE_PROPERTY_BarometricSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_BarometricSensor_pushButtonState_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_connectionStatus_ID = PROFILE_PROPERTY_BarometricSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_BarometricSensor_connectionStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_BarometricSensor_deviceStatus_ID = PROFILE_PROPERTY_BarometricSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_BarometricSensor_deviceStatus_NAME;

	@Nonnull
	public static final String PROFILE_Battery_NAME = "Battery";
	@Nonnull
	public static final String PROFILE_Battery_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_Battery_ID = PROFILE_Battery_NAMESPACE + "#" + PROFILE_Battery_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryTemperature_NAME = "batteryTemperature";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryTemperature_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryTemperature_ID = PROFILE_PROPERTY_Battery_batteryTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_batteryTemperature_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL3_NAME = "currentL3";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL3_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL3_ID = PROFILE_PROPERTY_Battery_currentL3_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_currentL3_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentTotal_NAME = "currentTotal";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentTotal_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentTotal_ID = PROFILE_PROPERTY_Battery_currentTotal_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_currentTotal_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activeEnergyNegative_NAME = "activeEnergyNegative";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activeEnergyNegative_ID = PROFILE_PROPERTY_Battery_activeEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_activeEnergyNegative_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_deviceStatus_ID = PROFILE_PROPERTY_Battery_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_deviceStatus_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactiveEnergyPositive_ID = PROFILE_PROPERTY_Battery_reactiveEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactiveEnergyPositive_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL2_NAME = "activePowerL2";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL2_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL2_ID = PROFILE_PROPERTY_Battery_activePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_activePowerL2_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL1_NAME = "voltageL1";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL1_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL1_ID = PROFILE_PROPERTY_Battery_voltageL1_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_voltageL1_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL3_NAME = "activePowerL3";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL3_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL3_ID = PROFILE_PROPERTY_Battery_activePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_activePowerL3_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerTotal_NAME = "reactivePowerTotal";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerTotal_ID = PROFILE_PROPERTY_Battery_reactivePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactivePowerTotal_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryLevel_ID = PROFILE_PROPERTY_Battery_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_batteryLevel_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL2_NAME = "currentL2";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL2_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL2_ID = PROFILE_PROPERTY_Battery_currentL2_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_currentL2_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL2_NAME = "voltageL2";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL2_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL2_ID = PROFILE_PROPERTY_Battery_voltageL2_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_voltageL2_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL1_NAME = "activePowerL1";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL1_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerL1_ID = PROFILE_PROPERTY_Battery_activePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_activePowerL1_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL1_NAME = "currentL1";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL1_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_currentL1_ID = PROFILE_PROPERTY_Battery_currentL1_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_currentL1_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL3_NAME = "reactivePowerL3";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL3_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL3_ID = PROFILE_PROPERTY_Battery_reactivePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactivePowerL3_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL2_NAME = "reactivePowerL2";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL2_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL2_ID = PROFILE_PROPERTY_Battery_reactivePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactivePowerL2_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerTotal_NAME = "activePowerTotal";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerTotal_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activePowerTotal_ID = PROFILE_PROPERTY_Battery_activePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_activePowerTotal_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL1_NAME = "reactivePowerL1";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL1_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerL1_ID = PROFILE_PROPERTY_Battery_reactivePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactivePowerL1_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL3_NAME = "voltageL3";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL3_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_voltageL3_ID = PROFILE_PROPERTY_Battery_voltageL3_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_voltageL3_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activeEnergyPositive_NAME = "activeEnergyPositive";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activeEnergyPositive_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_activeEnergyPositive_ID = PROFILE_PROPERTY_Battery_activeEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_activeEnergyPositive_NAME;
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactiveEnergyNegative_ID = PROFILE_PROPERTY_Battery_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactiveEnergyNegative_NAME;

	@Nonnull
	public static final String PROFILE_Blind_NAME = "Blind";
	@Nonnull
	public static final String PROFILE_Blind_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_Blind_ID = PROFILE_Blind_NAMESPACE + "#" + PROFILE_Blind_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_Blind_on_NAME = "on";
	@Nonnull
	public static final String PROFILE_PROPERTY_Blind_on_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Blind_on_ID = PROFILE_PROPERTY_Blind_on_NAMESPACE + "#" + PROFILE_PROPERTY_Blind_on_NAME;

}
