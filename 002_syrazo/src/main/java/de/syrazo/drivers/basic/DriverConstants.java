/*
 * Defines the string identifiers that drivers use for device profiles, for the properties of those
 * profiles, and for the fixed values that some properties take. All of them live as static fields
 * on a class that cannot be instantiated. Almost every identifier is a triple: a short name, a
 * namespace, and an ID made of the namespace, a '#', and the name. Profile-scoped property IDs are
 * not qualified by the profile, so each one equals the matching general PROPERTY_ ID. Enumerated
 * properties get both LITERAL_ strings and a nested enum whose toString returns the same text.
 * getPropertyIDs hands out a fresh copy of a private list of general property IDs.
 */
package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

public final class DriverConstants {
	/**
	 * Opens the AngleSensor profile and shows the pattern every profile repeats: a _NAME with the
	 * short profile identifier, a _NAMESPACE, and an _ID built from the two. Keep the NAME and
	 * NAMESPACE initializers as plain literals. Then the ID stays a constant expression, which can
	 * be inlined by the compiler and used as a switch case label or an annotation value. A value
	 * computed at run time would lose both abilities.
	 */
	@Nonnull
	public static final String PROFILE_AngleSensor_NAME = "AngleSensor";
	@Nonnull
	public static final String PROFILE_AngleSensor_NAMESPACE = "http://syrazo.de";
	/**
	 * Concatenates left to right, giving the namespace, then '#', then "AngleSensor". Both parts
	 * are declared above this line. If the ID were moved above them, the compiler would reject the
	 * simple-name use as an illegal forward reference.
	 */
	@Nonnull
	public static final String PROFILE_AngleSensor_ID = PROFILE_AngleSensor_NAMESPACE + "#" + PROFILE_AngleSensor_NAME;

	/**
	 * The properties of the AngleSensor profile follow, each as its own NAME/NAMESPACE/ID triple.
	 * The property name carries no profile prefix, so "angle" here is the same text that the
	 * general PROPERTY_angle_NAME holds further down.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_angle_NAME = "angle";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_angle_NAMESPACE = "http://syrazo.de";
	/**
	 * Evaluates to the namespace followed by "#angle". It names the property alone, not its
	 * pairing with AngleSensor, so it equals PROPERTY_angle_ID. Code that must know which profile
	 * a reported value belongs to has to carry the profile ID alongside the property ID.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_angle_ID = PROFILE_PROPERTY_AngleSensor_angle_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_angle_NAME;
	/**
	 * batteryLevel recurs with this exact name and namespace in most profiles below, so all of
	 * their batteryLevel _ID fields hold equal strings. Equal constant strings are interned by the
	 * JVM and are therefore one instance, but compare them with equals all the same.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_batteryLevel_NAME = "batteryLevel";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_batteryLevel_NAMESPACE = "http://syrazo.de";
	/**
	 * Like every profile-scoped ID here, the value comes from the two fields just above, so
	 * renaming the property means editing only the NAME field. The ID follows on the next compile.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_batteryLevel_ID = PROFILE_PROPERTY_AngleSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_batteryLevel_NAME;
	/**
	 * pushButtonState also appears in almost every profile below. Its ID is the namespace plus
	 * "#pushButtonState" wherever it occurs, and it matches PROPERTY_pushButtonState_ID.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_pushButtonState_ID = PROFILE_PROPERTY_AngleSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_pushButtonState_NAME;
	/**
	 * connectionStatus has no LITERAL_ constants or enum in this class. The values it carries are
	 * left to the code that uses the ID.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_connectionStatus_NAME = "connectionStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_connectionStatus_ID = PROFILE_PROPERTY_AngleSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_connectionStatus_NAME;
	/**
	 * The allowed texts for deviceStatus are declared later as PROPERTY_deviceStatus_LITERAL_
	 * strings and as the DeviceStatus enum. This profile-scoped triple only names the property and
	 * does not itself restrict the values reported under it.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_deviceStatus_NAME = "deviceStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AngleSensor_deviceStatus_ID = PROFILE_PROPERTY_AngleSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_AngleSensor_deviceStatus_NAME;

	/**
	 * The AlarmSiren profile. Its ID is the namespace followed by "#AlarmSiren", built the same
	 * way as AngleSensor's. Besides the common battery, button, connection and device-status
	 * properties, it declares acousticAlarmSignalOn and alarmLampOn, which AlarmSystem repeats
	 * below.
	 */
	@Nonnull
	public static final String PROFILE_AlarmSiren_NAME = "AlarmSiren";
	@Nonnull
	public static final String PROFILE_AlarmSiren_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_AlarmSiren_ID = PROFILE_AlarmSiren_NAMESPACE + "#" + PROFILE_AlarmSiren_NAME;

	/**
	 * The same property name is used by AlarmSiren and AlarmSystem. The resulting IDs are
	 * identical to each other and to PROPERTY_acousticAlarmSignalOn_ID, so a lookup by ID alone
	 * cannot tell which of the two profiles reported it.
	 */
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
	/**
	 * alarmLampOn follows the same pattern. Its ID ends in "#alarmLampOn", with no profile part.
	 */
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

	/**
	 * The AlarmSystem profile. Its property set adds on, alarmSystemStatus and powerUsage to the
	 * properties that AlarmSiren also has. The profile ID is the namespace followed by
	 * "#AlarmSystem".
	 */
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
	/**
	 * The property "on" is also declared for many other profiles below (Blind, the cook tops,
	 * HVAC, Lamp, LaundryDryer, MediaPlayerDevice, Mixer, Notebook, Socket, Sunblind,
	 * WeatherStation). Every one of those IDs is the namespace plus "#on".
	 */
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
	/**
	 * The values that alarmSystemStatus takes are declared later as the LITERAL_ strings
	 * "Disarmed", "Armed" and "Alarm Raised", and as the AlarmSystemStatus enum that returns the
	 * same texts.
	 */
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
	/**
	 * powerUsage is distinct from Socket's cumulativePowerUsage further down. The two names give
	 * different IDs, so they are separate properties.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_powerUsage_NAME = "powerUsage";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_powerUsage_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_AlarmSystem_powerUsage_ID = PROFILE_PROPERTY_AlarmSystem_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_AlarmSystem_powerUsage_NAME;

	/**
	 * The BarometricSensor profile. Its one measurement property, airPressure, uses the same name
	 * as the WeatherStation property below, so both IDs end in "#airPressure".
	 */
	@Nonnull
	public static final String PROFILE_BarometricSensor_NAME = "BarometricSensor";
	@Nonnull
	public static final String PROFILE_BarometricSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_BarometricSensor_ID = PROFILE_BarometricSensor_NAMESPACE + "#" + PROFILE_BarometricSensor_NAME;

	/**
	 * Equal to PROPERTY_airPressure_ID, since the name and namespace are the same strings.
	 */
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

	/**
	 * The Battery profile. Alongside batteryLevel it declares per-line and total current, voltage,
	 * active and reactive power, and active and reactive energy split into Positive and Negative.
	 * That measurement set recurs for ElectricVehicle, ElectricVehicleChargingPoint and
	 * MainElectricityMeter below.
	 */
	@Nonnull
	public static final String PROFILE_Battery_NAME = "Battery";
	@Nonnull
	public static final String PROFILE_Battery_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_Battery_ID = PROFILE_Battery_NAMESPACE + "#" + PROFILE_Battery_NAME;

	/**
	 * batteryTemperature is declared only for this profile among those shown, and it has a general
	 * counterpart, PROPERTY_batteryTemperature.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryTemperature_NAME = "batteryTemperature";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryTemperature_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_batteryTemperature_ID = PROFILE_PROPERTY_Battery_batteryTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_batteryTemperature_NAME;
	/**
	 * The properties in this block are not in alphabetical or line order (currentL3 comes before
	 * currentL1). The order has no effect, because each ID depends only on the two fields declared
	 * just above it.
	 */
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
	/**
	 * The energy properties come in Positive/Negative pairs for both active and reactive energy.
	 * Each direction is a separate property with its own ID, such as "#activeEnergyNegative"
	 * versus "#activeEnergyPositive".
	 */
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
	/**
	 * reactivePowerTotal sits beside reactivePowerL1, L2 and L3. The total has its own ID, and
	 * nothing in this class derives it from the line values.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerTotal_NAME = "reactivePowerTotal";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Battery_reactivePowerTotal_ID = PROFILE_PROPERTY_Battery_reactivePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_Battery_reactivePowerTotal_NAME;
	/**
	 * Although the profile itself is called Battery, its batteryLevel ID is the same string as
	 * every other profile's batteryLevel. The profile ID ends in "#Battery", so the two cannot
	 * collide.
	 */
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

	/**
	 * The Blind profile. In the shown block it declares only the "on" property; the slat and level
	 * properties belong to Sunblind further down.
	 */
	@Nonnull
	public static final String PROFILE_Blind_NAME = "Blind";
	@Nonnull
	public static final String PROFILE_Blind_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_Blind_ID = PROFILE_Blind_NAMESPACE + "#" + PROFILE_Blind_NAME;

	/**
	 * Same text as every other "on" name. Blind's "on" ID is the namespace plus "#on".
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_Blind_on_NAME = "on";
	@Nonnull
	public static final String PROFILE_PROPERTY_Blind_on_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Blind_on_ID = PROFILE_PROPERTY_Blind_on_NAMESPACE + "#" + PROFILE_PROPERTY_Blind_on_NAME;

	// Name, namespace and ID constants for the contact sensor and cook top profiles and their properties.

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_pushButtonState_NAME = "pushButtonState";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
    /**
     * Joins the namespace field and the NAME field of the line above with "#". Renaming that NAME
     * field carries through to this ID.
     */
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_pushButtonState_ID = PROFILE_PROPERTY_ContactSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_pushButtonState_NAME;

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_connectionStatus_NAME = "connectionStatus";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_connectionStatus_ID = PROFILE_PROPERTY_ContactSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_connectionStatus_NAME;

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_deviceStatus_NAME = "deviceStatus";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_deviceStatus_ID = PROFILE_PROPERTY_ContactSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_deviceStatus_NAME;

    /**
     * contactDetected is the measurement property of this profile. Its ID equals
     * PROPERTY_contactDetected_ID.
     */
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_contactDetected_NAME = "contactDetected";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_contactDetected_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_contactDetected_ID = PROFILE_PROPERTY_ContactSensor_contactDetected_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_contactDetected_NAME;

    
    // PROFILE CookTopWithOneHob
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithOneHob">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithOneHob_NAME = "CookTopWithOneHob";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithOneHob_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithOneHob_ID = PROFILE_CookTopWithOneHob_NAMESPACE + "#" + PROFILE_CookTopWithOneHob_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_on_ID = PROFILE_PROPERTY_CookTopWithOneHob_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAME = "connectionStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_ID = PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAME = "powerUsage";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_ID = PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAME;
    // </editor-fold>


    // PROFILE CookTopWithTwoHobs
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithTwoHobs">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithTwoHobs_NAME = "CookTopWithTwoHobs";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithTwoHobs_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithTwoHobs_ID = PROFILE_CookTopWithTwoHobs_NAMESPACE + "#" + PROFILE_CookTopWithTwoHobs_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_on_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAME = "connectionStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAME = "powerUsage";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAME = "hob2HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAME;
    // </editor-fold>


    // PROFILE CookTopWithThreeHobs
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithThreeHobs">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithThreeHobs_NAME = "CookTopWithThreeHobs";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithThreeHobs_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithThreeHobs_ID = PROFILE_CookTopWithThreeHobs_NAMESPACE + "#" + PROFILE_CookTopWithThreeHobs_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAME = "hob3HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_on_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAME = "connectionStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAME = "hob3HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAME = "powerUsage";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAME = "hob2HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAME;
    // </editor-fold>


    // PROFILE CookTopWithFourHobs
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithFourHobs">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithFourHobs_NAME = "CookTopWithFourHobs";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithFourHobs_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithFourHobs_ID = PROFILE_CookTopWithFourHobs_NAMESPACE + "#" + PROFILE_CookTopWithFourHobs_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAME = "hob3HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_on_ID = PROFILE_PROPERTY_CookTopWithFourHobs_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAME = "hob4HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelRemaining_NAME = "hob4HeatLevelRemaining";

	/**
	 * Constants for driver profiles and their properties: names, namespaces and IDs.
	 */

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyPositive_NAMESPACE = "http://syrazo.de";
    /**
     * This ID is a complete string literal instead of NAMESPACE + "#" + NAME. It yields the same
     * text, but editing the namespace or name fields of this property will not change it, so all
     * three have to be kept in step by hand.
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyPositive_ID = "http://syrazo.de#activeEnergyPositive";

    /**
     * The ElectricVehicle properties from here on are again built by concatenation, so each ID
     * follows its own NAME and NAMESPACE fields.
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAME;

    /**
     * ElectricVehicle repeats the per-line electrical measurement names used by Battery. currentL3
     * therefore has the same ID here as in Battery and MainElectricityMeter.
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL3_NAME = "currentL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL3_ID = PROFILE_PROPERTY_ElectricVehicle_currentL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAME = "currentTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentTotal_ID = PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAME = "activeEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAME = "deviceStatus";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_deviceStatus_ID = PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_ID = PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAME = "activePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL2_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAME = "activePowerL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL3_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAME = "reactivePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAME;

    /**
     * An ElectricVehicle batteryLevel has the same ID as a sensor's batteryLevel. Only the profile
     * ID held alongside it can tell them apart.
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAME = "batteryLevel";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_batteryLevel_ID = PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL2_NAME = "currentL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL2_ID = PROFILE_PROPERTY_ElectricVehicle_currentL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAME = "voltageL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL2_ID = PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAME = "activePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL1_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL1_NAME = "currentL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL1_ID = PROFILE_PROPERTY_ElectricVehicle_currentL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAME = "reactivePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_ID = PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAME = "activePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAME = "reactivePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_ID = PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAME;

    /**
     * vehicleDriveRange is shared with the Vehicle profile and with PROPERTY_vehicleDriveRange.
     * The three IDs are equal strings, all ending in "#vehicleDriveRange".
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAME = "vehicleDriveRange";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_ID = PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAME;

    /**
     * locationLongitude also appears under Vehicle. Vehicle declares locationLatitude as well;
     * among the ElectricVehicle constants shown here only the longitude appears.
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAME = "locationLongitude";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_locationLongitude_ID = PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAME = "voltageL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL3_ID = PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAME;

    /**
     * The ElectricVehicleChargingPoint profile. Its constant names start with the same
     * "ElectricVehicle" text as the ElectricVehicle profile, so a prefix search over field names
     * such as PROFILE_PROPERTY_ElectricVehicle also matches this profile's fields. The profile ID
     * itself ends in "#ElectricVehicleChargingPoint".
     */
    public final static @Nonnull String PROFILE_ElectricVehicleChargingPoint_NAME = "ElectricVehicleChargingPoint";
    public final static @Nonnull String PROFILE_ElectricVehicleChargingPoint_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_ElectricVehicleChargingPoint_ID = PROFILE_ElectricVehicleChargingPoint_NAMESPACE + "#" + PROFILE_ElectricVehicleChargingPoint_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAME = "currentL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAME = "currentTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAME = "activeEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAME = "deviceStatus";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAME = "activePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAME = "voltageL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAME = "activePowerL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAME = "reactivePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAME;

    /**
     * vehicleConnectionStatus is specific to the charging point among the profiles shown. Its ID
     * equals PROPERTY_vehicleConnectionStatus_ID.
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAME = "vehicleConnectionStatus";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAME;

    /**
     * electricCurrentLimit is the one property in this block that is not a measurement shared with
     * the meter profiles. Its ID ends in "#electricCurrentLimit".
     */
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAME = "electricCurrentLimit";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAME = "currentL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAME = "voltageL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAME = "activePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAME = "currentL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAME = "reactivePowerL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAME = "reactivePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAME = "activePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAME = "reactivePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAME = "voltageL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAME = "activeEnergyPositive";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAME;

    /**
     * The EnergySensor profile. Its measurement properties use the short names "current" and
     * "electricalPower" rather than the per-line names of the meter profiles.
     */
    public final static @Nonnull String PROFILE_EnergySensor_NAME = "EnergySensor";
    public final static @Nonnull String PROFILE_EnergySensor_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_EnergySensor_ID = PROFILE_EnergySensor_NAMESPACE + "#" + PROFILE_EnergySensor_NAME;

    /**
     * The name "current" is a prefix of currentL1, currentTotal, currentIlluminance and others.
     * Any lookup that matches IDs by prefix instead of whole-string equality would confuse them.
     */
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_current_NAME = "current";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_current_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_current_ID = PROFILE_PROPERTY_EnergySensor_current_NAMESPACE + "#" + PROFILE_PROPERTY_EnergySensor_current_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_batteryLevel_NAME = "batteryLevel";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_batteryLevel_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_batteryLevel_ID = PROFILE_PROPERTY_EnergySensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_EnergySensor_batteryLevel_NAME;

    /**
     * electricalPower is a separate name from powerUsage and activePowerTotal, so it gives a
     * separate ID.
     */
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_electricalPower_NAME = "electricalPower";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_electricalPower_NAMESPACE = "http://syrazo.de";


    //HumiditySensor PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_pushButtonState_NAMESPACE = "http://syrazo.de";

    /**
     * Appends the literal "#pushButtonState" instead of a NAME field, so the property name is
     * fixed in this line and edits to other fields will not reach it. The result still equals
     * every other pushButtonState ID.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_pushButtonState_ID = PROFILE_PROPERTY_HumiditySensor_pushButtonState_NAMESPACE + "#pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAMESPACE = "http://syrazo.de";

    /**
     * Joins with the char '#' rather than the string "#". The left operand is already a String, so
     * Java appends the character as text and the result matches the "#" form. If both operands
     * were chars, + would add their code values instead; '#' + 'o' alone is the int 146. Keep a
     * String as the first operand.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_connectionStatus_ID = PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_deviceStatus_ID = PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAME;

    //HVAC PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_HVAC_NAME = "HVAC";

    /**
     * Namespace of the HVAC profile, whose name is written all in capitals. That makes its ID end
     * in "#HVAC", and the property hvacOperationMode below starts in lower case.
     */
    @Nonnull
    public static final String PROFILE_HVAC_NAMESPACE = "http://syrazo.de";

    /**
     * The same char-separator concatenation gives the namespace followed by "#HVAC".
     */
    @Nonnull
    public static final String PROFILE_HVAC_ID = PROFILE_HVAC_NAMESPACE + '#' + PROFILE_HVAC_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_on_NAME = "on";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_on_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_on_ID = PROFILE_PROPERTY_HVAC_on_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_batteryLevel_ID = PROFILE_PROPERTY_HVAC_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_pushButtonState_ID = PROFILE_PROPERTY_HVAC_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_connectionStatus_ID = PROFILE_PROPERTY_HVAC_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_deviceStatus_ID = PROFILE_PROPERTY_HVAC_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_deviceStatus_NAME;

    /**
     * hvacOperationMode has a general counterpart further down, and neither has LITERAL_ constants
     * or an enum, so the permitted modes are not listed in this class.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_hvacOperationMode_NAME = "hvacOperationMode";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_hvacOperationMode_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_hvacOperationMode_ID = PROFILE_PROPERTY_HVAC_hvacOperationMode_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_hvacOperationMode_NAME;

    /**
     * powerUsage for HVAC gives the same ID as the AlarmSystem and Lamp powerUsage fields. It is a
     * common property, not an HVAC-specific one.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_powerUsage_NAME = "powerUsage";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_powerUsage_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_powerUsage_ID = PROFILE_PROPERTY_HVAC_powerUsage_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_powerUsage_NAME;

    //Lamp PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_Lamp_NAME = "Lamp";

    /**
     * Namespace of the Lamp profile. Lamp declares on, the common status properties and
     * powerUsage. The general constants below also declare dimmingLevel, hue, saturation and
     * colorTemperature, but none of those is in this profile block.
     */
    @Nonnull
    public static final String PROFILE_Lamp_NAMESPACE = "http://syrazo.de";

    /**
     * Evaluates to the namespace followed by "#Lamp". The char separator gives the same text as
     * the string form used elsewhere.
     */
    @Nonnull
    public static final String PROFILE_Lamp_ID = PROFILE_Lamp_NAMESPACE + '#' + PROFILE_Lamp_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_on_NAME = "on";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_on_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_on_ID = PROFILE_PROPERTY_Lamp_on_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_batteryLevel_ID = PROFILE_PROPERTY_Lamp_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_pushButtonState_ID = PROFILE_PROPERTY_Lamp_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_connectionStatus_ID = PROFILE_PROPERTY_Lamp_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_deviceStatus_ID = PROFILE_PROPERTY_Lamp_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_powerUsage_NAME = "powerUsage";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_powerUsage_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_powerUsage_ID = PROFILE_PROPERTY_Lamp_powerUsage_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_powerUsage_NAME;


    //LaundryDryer PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_LaundryDryer_NAME = "LaundryDryer";

    /**
     * Namespace of the LaundryDryer profile. Besides on and the common properties it declares
     * startTime, stopTime and secondsRemaining.
     */
    @Nonnull
    public static final String PROFILE_LaundryDryer_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_LaundryDryer_ID = PROFILE_LaundryDryer_NAMESPACE + '#' + PROFILE_LaundryDryer_NAME;

    /**
     * startTime and stopTime are names only. This class gives no format or unit for the values,
     * and their general counterparts are PROPERTY_startTime and PROPERTY_stopTime.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_startTime_NAME = "startTime";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_startTime_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_startTime_ID = PROFILE_PROPERTY_LaundryDryer_startTime_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_startTime_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_on_NAME = "on";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_on_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_on_ID = PROFILE_PROPERTY_LaundryDryer_on_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_batteryLevel_ID = PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAME;

    /**
     * secondsRemaining carries its unit in the name. The ID is the namespace plus
     * "#secondsRemaining".
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAME = "secondsRemaining";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_secondsRemaining_ID = PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_stopTime_NAME = "stopTime";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_stopTime_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_stopTime_ID = PROFILE_PROPERTY_LaundryDryer_stopTime_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_stopTime_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_pushButtonState_ID = PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_connectionStatus_ID = PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_deviceStatus_ID = PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_powerUsage_NAME = "powerUsage";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_powerUsage_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_powerUsage_ID = PROFILE_PROPERTY_LaundryDryer_powerUsage_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_powerUsage_NAME;

    //LuminanceSensor PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_LuminanceSensor_NAME = "LuminanceSensor";

    /**
     * Namespace of the LuminanceSensor profile, whose measurement property is currentIlluminance.
     * MovementSensor and MultiSensor declare that property too.
     */
    @Nonnull
    public static final String PROFILE_LuminanceSensor_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_LuminanceSensor_ID = PROFILE_LuminanceSensor_NAMESPACE + '#' + PROFILE_LuminanceSensor_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_batteryLevel_ID = PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_pushButtonState_ID = PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_connectionStatus_ID = PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_deviceStatus_ID = PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAME;

    /**
     * The name currentIlluminance also starts the WeatherStation properties
     * currentIlluminanceNorth, East, South and West. Those are distinct IDs, so whole-string
     * comparison is needed.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAME = "currentIlluminance";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_ID = PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAME;

    //MainElectricityMeter PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_MainElectricityMeter_NAME = "MainElectricityMeter";

    /**
     * Namespace of the MainElectricityMeter profile. It carries the same per-line current,
     * voltage, power and energy names as Battery and the electric-vehicle profiles. Those IDs are
     * equal across all of them.
     */
    @Nonnull
    public static final String PROFILE_MainElectricityMeter_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_MainElectricityMeter_ID = PROFILE_MainElectricityMeter_NAMESPACE + '#' + PROFILE_MainElectricityMeter_NAME;

    /**
     * currentL3 for the meter equals Battery's currentL3 ID. Telling a battery reading from a
     * meter reading needs the profile ID as well.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAME = "currentL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL3_ID = PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAME = "currentTotal";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentTotal_ID = PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAME = "activeEnergyNegative";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_ID = PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_ID = PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAME;

    /**
     * reactiveEnergyPositive pairs with reactiveEnergyNegative further down; the two directions
     * are separate properties with separate IDs.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_ID = PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAME = "activePowerL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAME = "voltageL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL1_ID = PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAME = "activePowerL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAME = "reactivePowerTotal";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAME = "currentL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL2_ID = PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAME = "voltageL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL2_ID = PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAME = "activePowerL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAME = "currentL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL1_ID = PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAME = "reactivePowerL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAME = "reactivePowerL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAME;

    /**
     * activePowerTotal is a separate ID from activePowerL1, L2 and L3. Nothing here computes it
     * from them.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAME = "activePowerTotal";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAME = "reactivePowerL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAME = "voltageL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL3_ID = PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAME;

	// String constants that give the name, namespace and full ID of device profiles and of their properties.

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAME = "activeEnergyPositive";

	/**
	 * The separator switches back to the string "#" from here. The IDs come out the same as with
	 * the char form.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAMESPACE = "http://syrazo.de";

	/**
	 * Evaluates to the namespace followed by "#activeEnergyPositive", equal to
	 * PROPERTY_activeEnergyPositive_ID.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_ID = PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_ID = PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAME;

	/**
	 * The MediaPlayerDevice profile, with media and playback properties (mediaURI,
	 * currentPlaylist, mediaTitle, soundVolume, playbackState) besides the common ones.
	 */
	@Nonnull
    public static final String PROFILE_MediaPlayerDevice_NAME = "MediaPlayerDevice";

	@Nonnull
    public static final String PROFILE_MediaPlayerDevice_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_MediaPlayerDevice_ID = PROFILE_MediaPlayerDevice_NAMESPACE + "#" + PROFILE_MediaPlayerDevice_NAME;

	/**
	 * mediaURI is only the property's identifier; the URI value itself is not stored or checked
	 * here.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAME = "mediaURI";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_ID = PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAME;

	/**
	 * currentPlaylist has a general counterpart, PROPERTY_currentPlaylist, with the same ID.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_currentPlaylist_NAME = "currentPlaylist";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_currentPlaylist_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_currentPlaylist_ID = PROFILE_PROPERTY_MediaPlayerDevice_currentPlaylist_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_currentPlaylist_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_on_NAME = "on";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_on_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_on_ID = PROFILE_PROPERTY_MediaPlayerDevice_on_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_on_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_batteryLevel_NAME = "batteryLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_batteryLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_batteryLevel_ID = PROFILE_PROPERTY_MediaPlayerDevice_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_batteryLevel_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaTitle_NAME = "mediaTitle";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaTitle_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaTitle_ID = PROFILE_PROPERTY_MediaPlayerDevice_mediaTitle_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_mediaTitle_NAME;

	/**
	 * soundVolume names the property only; no range for the volume is defined in this class.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_soundVolume_NAME = "soundVolume";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_soundVolume_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_soundVolume_ID = PROFILE_PROPERTY_MediaPlayerDevice_soundVolume_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_soundVolume_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_pushButtonState_NAME = "pushButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_pushButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_pushButtonState_ID = PROFILE_PROPERTY_MediaPlayerDevice_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_pushButtonState_NAME;

	/**
	 * playbackState takes the values given later as the LITERAL_ strings "play", "pause" and
	 * "stop" and as the PlaybackState enum.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_playbackState_NAME = "playbackState";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_playbackState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_playbackState_ID = PROFILE_PROPERTY_MediaPlayerDevice_playbackState_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_playbackState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_connectionStatus_NAME = "connectionStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_connectionStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_connectionStatus_ID = PROFILE_PROPERTY_MediaPlayerDevice_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_connectionStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_deviceStatus_NAME = "deviceStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_deviceStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_deviceStatus_ID = PROFILE_PROPERTY_MediaPlayerDevice_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_deviceStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_powerUsage_NAME = "powerUsage";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_powerUsage_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_powerUsage_ID = PROFILE_PROPERTY_MediaPlayerDevice_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_powerUsage_NAME;

	/**
	 * The Meter profile. In the shown block it declares only battery, button, connection and
	 * device-status properties. The general meterReading property further down is not among them.
	 */
	@Nonnull
    public static final String PROFILE_Meter_NAME = "Meter";

	@Nonnull
    public static final String PROFILE_Meter_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_Meter_ID = PROFILE_Meter_NAMESPACE + "#" + PROFILE_Meter_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_batteryLevel_NAME = "batteryLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_batteryLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_batteryLevel_ID = PROFILE_PROPERTY_Meter_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Meter_batteryLevel_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_pushButtonState_NAME = "pushButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_pushButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_pushButtonState_ID = PROFILE_PROPERTY_Meter_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_Meter_pushButtonState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_connectionStatus_NAME = "connectionStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_connectionStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_connectionStatus_ID = PROFILE_PROPERTY_Meter_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Meter_connectionStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_deviceStatus_NAME = "deviceStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_deviceStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Meter_deviceStatus_ID = PROFILE_PROPERTY_Meter_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Meter_deviceStatus_NAME;

	/**
	 * The Mixer profile, which carries on, powerUsage and the common status properties.
	 */
	@Nonnull
    public static final String PROFILE_Mixer_NAME = "Mixer";

	@Nonnull
    public static final String PROFILE_Mixer_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_Mixer_ID = PROFILE_Mixer_NAMESPACE + "#" + PROFILE_Mixer_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_on_NAME = "on";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_on_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_on_ID = PROFILE_PROPERTY_Mixer_on_NAMESPACE + "#" + PROFILE_PROPERTY_Mixer_on_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_batteryLevel_NAME = "batteryLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_batteryLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_batteryLevel_ID = PROFILE_PROPERTY_Mixer_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Mixer_batteryLevel_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_pushButtonState_NAME = "pushButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_pushButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_pushButtonState_ID = PROFILE_PROPERTY_Mixer_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_Mixer_pushButtonState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_connectionStatus_NAME = "connectionStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_connectionStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_connectionStatus_ID = PROFILE_PROPERTY_Mixer_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Mixer_connectionStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_deviceStatus_NAME = "deviceStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_deviceStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_deviceStatus_ID = PROFILE_PROPERTY_Mixer_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Mixer_deviceStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_powerUsage_NAME = "powerUsage";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_powerUsage_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Mixer_powerUsage_ID = PROFILE_PROPERTY_Mixer_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_Mixer_powerUsage_NAME;

	/**
	 * The MovementSensor profile. Besides movementDetected it declares
	 * currentEnvironmentTemperature, occupancyButtonState and currentIlluminance, which overlap
	 * with MultiSensor and TemperatureSensor.
	 */
	@Nonnull
    public static final String PROFILE_MovementSensor_NAME = "MovementSensor";

	@Nonnull
    public static final String PROFILE_MovementSensor_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_MovementSensor_ID = PROFILE_MovementSensor_NAMESPACE + "#" + PROFILE_MovementSensor_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_currentEnvironmentTemperature_NAME = "currentEnvironmentTemperature";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_currentEnvironmentTemperature_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_currentEnvironmentTemperature_ID = PROFILE_PROPERTY_MovementSensor_currentEnvironmentTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_currentEnvironmentTemperature_NAME;

	/**
	 * occupancyButtonState is a distinct name from pushButtonState, so the two give separate IDs
	 * even though both appear in this profile.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_occupancyButtonState_NAME = "occupancyButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_occupancyButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_occupancyButtonState_ID = PROFILE_PROPERTY_MovementSensor_occupancyButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_occupancyButtonState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_batteryLevel_NAME = "batteryLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_batteryLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_batteryLevel_ID = PROFILE_PROPERTY_MovementSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_batteryLevel_NAME;

	/**
	 * movementDetected is shared with MultiSensor. Both IDs end in "#movementDetected".
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_movementDetected_NAME = "movementDetected";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_movementDetected_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_movementDetected_ID = PROFILE_PROPERTY_MovementSensor_movementDetected_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_movementDetected_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_pushButtonState_NAME = "pushButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_pushButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_pushButtonState_ID = PROFILE_PROPERTY_MovementSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_pushButtonState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_connectionStatus_NAME = "connectionStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_connectionStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_connectionStatus_ID = PROFILE_PROPERTY_MovementSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_connectionStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_deviceStatus_NAME = "deviceStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_deviceStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_deviceStatus_ID = PROFILE_PROPERTY_MovementSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_deviceStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_currentIlluminance_NAME = "currentIlluminance";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_currentIlluminance_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MovementSensor_currentIlluminance_ID = PROFILE_PROPERTY_MovementSensor_currentIlluminance_NAMESPACE + "#" + PROFILE_PROPERTY_MovementSensor_currentIlluminance_NAME;

	/**
	 * The MultiSensor profile, which combines temperature, movement, ultraviolet index, humidity,
	 * illuminance and vibration properties under one profile ID.
	 */
	@Nonnull
    public static final String PROFILE_MultiSensor_NAME = "MultiSensor";

	@Nonnull
    public static final String PROFILE_MultiSensor_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_MultiSensor_ID = PROFILE_MultiSensor_NAMESPACE + "#" + PROFILE_MultiSensor_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_currentEnvironmentTemperature_NAME = "currentEnvironmentTemperature";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_currentEnvironmentTemperature_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_currentEnvironmentTemperature_ID = PROFILE_PROPERTY_MultiSensor_currentEnvironmentTemperature_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_currentEnvironmentTemperature_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_batteryLevel_NAME = "batteryLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_batteryLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_batteryLevel_ID = PROFILE_PROPERTY_MultiSensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_batteryLevel_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_movementDetected_NAME = "movementDetected";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_movementDetected_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_movementDetected_ID = PROFILE_PROPERTY_MultiSensor_movementDetected_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_movementDetected_NAME;

	/**
	 * ultravioletIndex has a general counterpart, PROPERTY_ultravioletIndex, further down, whose
	 * ID is written there as a full literal.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAME = "ultravioletIndex";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_ultravioletIndex_ID = PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAME;

	/**
	 * humidityLevel is shared with WeatherStation; the IDs are equal.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_humidityLevel_NAME = "humidityLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_humidityLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_humidityLevel_ID = PROFILE_PROPERTY_MultiSensor_humidityLevel_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_humidityLevel_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_pushButtonState_NAME = "pushButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_pushButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_pushButtonState_ID = PROFILE_PROPERTY_MultiSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_pushButtonState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_connectionStatus_NAME = "connectionStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_connectionStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_connectionStatus_ID = PROFILE_PROPERTY_MultiSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_connectionStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_deviceStatus_NAME = "deviceStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_deviceStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_deviceStatus_ID = PROFILE_PROPERTY_MultiSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_deviceStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_currentIlluminance_NAME = "currentIlluminance";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_currentIlluminance_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_currentIlluminance_ID = PROFILE_PROPERTY_MultiSensor_currentIlluminance_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_currentIlluminance_NAME;

	/**
	 * vibrationDetected also belongs to VibrationSensor. The ID does not say which of the two
	 * profiles reported it.
	 */
	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAME = "vibrationDetected";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_vibrationDetected_ID = PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAME;

	/**
	 * The Notebook profile, with on, powerUsage and the common status properties.
	 */
	@Nonnull
    public static final String PROFILE_Notebook_NAME = "Notebook";

	@Nonnull
    public static final String PROFILE_Notebook_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_Notebook_ID = PROFILE_Notebook_NAMESPACE + "#" + PROFILE_Notebook_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_on_NAME = "on";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_on_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_on_ID = PROFILE_PROPERTY_Notebook_on_NAMESPACE + "#" + PROFILE_PROPERTY_Notebook_on_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_batteryLevel_NAME = "batteryLevel";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_batteryLevel_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_batteryLevel_ID = PROFILE_PROPERTY_Notebook_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_Notebook_batteryLevel_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_pushButtonState_NAME = "pushButtonState";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_pushButtonState_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_pushButtonState_ID = PROFILE_PROPERTY_Notebook_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_Notebook_pushButtonState_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_connectionStatus_NAME = "connectionStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_connectionStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_connectionStatus_ID = PROFILE_PROPERTY_Notebook_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Notebook_connectionStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_deviceStatus_NAME = "deviceStatus";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_deviceStatus_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_deviceStatus_ID = PROFILE_PROPERTY_Notebook_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Notebook_deviceStatus_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_powerUsage_NAME = "powerUsage";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_powerUsage_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_Notebook_powerUsage_ID = PROFILE_PROPERTY_Notebook_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_Notebook_powerUsage_NAME;

	/**
	 * The OutdoorTemperatureSensor profile name. Its ID, built the same way, would be the
	 * namespace followed by "#OutdoorTemperatureSensor".
	 */
	@Nonnull
    public static final String PROFILE_OutdoorTemperatureSensor_NAME = "OutdoorTemperatureSensor";


	/**
	 * The RockerSwitch profile ID is written as one literal rather than built from NAME and
	 * NAMESPACE fields. Any change to the profile name must be made in this string.
	 */
	@Nonnull
	public static final String PROFILE_RockerSwitch_ID = "http://syrazo.de#RockerSwitch";

	/**
	 * rockerSwitchHorizontalStatus takes the literals "left", "released" and "right", declared
	 * later along with the RockerSwitchHorizontalStatus enum.
	 */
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

	/**
	 * rockerSwitchVerticalStatus takes "up", "released" and "down". "released" is shared with the
	 * horizontal property, so a value read without its property ID is ambiguous.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAME = "rockerSwitchVerticalStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_ID = PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAMESPACE + "#" + PROFILE_PROPERTY_RockerSwitch_rockerSwitchVerticalStatus_NAME;

	/**
	 * The RotarySensor profile, whose measurement property is rotationStatus.
	 */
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

	/**
	 * rotationStatus values are the literals "counterclockwise", "no rotation" and "clockwise",
	 * mirrored by the RotationStatus enum.
	 */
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

	/**
	 * The SmokeDetectionSensor profile, with smokeDetected and currentEnvironmentTemperature
	 * besides the common properties.
	 */
	@Nonnull
	public static final String PROFILE_SmokeDetectionSensor_NAME = "SmokeDetectionSensor";
	@Nonnull
	public static final String PROFILE_SmokeDetectionSensor_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_SmokeDetectionSensor_ID = PROFILE_SmokeDetectionSensor_NAMESPACE + "#" + PROFILE_SmokeDetectionSensor_NAME;

	/**
	 * smokeDetected matches PROPERTY_smokeDetected_ID. No values are enumerated for it here.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAME = "smokeDetected";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_ID = PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAMESPACE + "#" + PROFILE_PROPERTY_SmokeDetectionSensor_smokeDetected_NAME;

	/**
	 * currentEnvironmentTemperature here equals the MovementSensor, MultiSensor and
	 * TemperatureSensor IDs of the same name.
	 */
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

	/**
	 * The Socket profile. It is the profile shown here that declares both powerUsage and
	 * cumulativePowerUsage.
	 */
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

	/**
	 * cumulativePowerUsage and powerUsage are different names, so their IDs differ. One does not
	 * contain the other, so a prefix test on "powerUsage" cannot match the cumulative one.
	 */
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

	/**
	 * The SpeedSensor profile, whose measurement property is named simply "speed".
	 */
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

	/**
	 * The ID ends in "#speed", equal to PROPERTY_speed_ID. As with "current", this short name must
	 * be matched as a whole ID, not as a prefix.
	 */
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

	/**
	 * The Sunblind profile, with blindLevel, blindSlatAngle and blindDriveStatus besides on,
	 * powerUsage and the common properties.
	 */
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

	/**
	 * blindLevel and blindSlatAngle are separate properties with separate IDs; no units or ranges
	 * are set here.
	 */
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

	/**
	 * blindDriveStatus takes "moving in", "moving out" and "stopped", declared later as LITERAL_
	 * strings and as the BlindDriveStatus enum.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAME = "blindDriveStatus";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_Sunblind_blindDriveStatus_ID = PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAMESPACE + "#" + PROFILE_PROPERTY_Sunblind_blindDriveStatus_NAME;

	/**
	 * The TemperatureSensor profile, whose measurement property is currentEnvironmentTemperature.
	 */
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

	/**
	 * The ToggleSwitch profile, whose measurement property is toggleState.
	 */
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

	/**
	 * toggleState has no LITERAL_ values or enum in this class.
	 */
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_toggleState_NAME = "toggleState";
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_toggleState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_toggleState_ID = PROFILE_PROPERTY_ToggleSwitch_toggleState_NAMESPACE + "#" + PROFILE_PROPERTY_ToggleSwitch_toggleState_NAME;

	@Nonnull
	public static final String PROFILE_PROPERTY_ToggleSwitch_pushButtonState_NAME = "pushButtonState";

	// String constants that name profiles, profile properties and plain properties, with their namespaces and IDs.

    // Profile: WeatherStation

    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_snowIntensity_NAME = "snowIntensity";
  /**
   * The WeatherStation properties. snowIntensity here names the property whose values are given
   * later as "No Snow", "Light Snow", "Snow" and "Heavy Snow" and as the SnowIntensity enum. The
   * separator is again the string "#".
   */
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_snowIntensity_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_snowIntensity_ID = PROFILE_PROPERTY_WeatherStation_snowIntensity_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_snowIntensity_NAME;

    /**
     * The four directional illuminance names (East, West, North, South) each give their own ID;
     * none equals plain currentIlluminance.
     */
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

    /**
     * outsideEnvironmentTemperature differs from currentEnvironmentTemperature, so outdoor and
     * indoor readings carry different IDs.
     */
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

    /**
     * timeOfDay values are "Day", "Night", "Sunrise" and "Sunset", mirrored by the TimeOfDay enum
     * declared later.
     */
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

    /**
     * The name "fog" gives the ID "#fog" after the namespace. No LITERAL_ values are declared for
     * it.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_fog_NAME = "fog";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_fog_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_fog_ID = PROFILE_PROPERTY_WeatherStation_fog_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_fog_NAME;

    /**
     * windCardinalDirection takes eight point literals, declared later along with the
     * WindCardinalDirection enum.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAME = "windCardinalDirection";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_windCardinalDirection_ID = PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_windCardinalDirection_NAME;

    /**
     * extremeWeather has a general counterpart but no enumerated values here.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_extremeWeather_NAME = "extremeWeather";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_extremeWeather_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_WeatherStation_extremeWeather_ID = PROFILE_PROPERTY_WeatherStation_extremeWeather_NAMESPACE + "#" + PROFILE_PROPERTY_WeatherStation_extremeWeather_NAME;

    /**
     * sunsetTime matches PROPERTY_sunsetTime_ID, which is written further down as a full literal,
     * not built from parts.
     */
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

    /**
     * rainfallDetected is a separate property from rainIntensity, which is declared only among the
     * general constants.
     */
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

    /**
     * The Window profile, with mechanicalHandlePosition, locked and open besides deviceStatus.
     */
    @Nonnull
    public static final String PROFILE_Window_NAME = "Window";
  @Nonnull
    public static final String PROFILE_Window_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_Window_ID = PROFILE_Window_NAMESPACE + "#" + PROFILE_Window_NAME;

    /**
     * mechanicalHandlePosition values are "Up", "Down" and "Horizontal", mirrored by the
     * MechanicalHandlePosition enum.
     */
    @Nonnull
    public static final String PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAME = "mechanicalHandlePosition";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_PROPERTY_Window_mechanicalHandlePosition_ID = PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAMESPACE + "#" + PROFILE_PROPERTY_Window_mechanicalHandlePosition_NAME;

    /**
     * locked and open are independent properties with separate IDs.
     */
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

    /**
     * The Vehicle profile, with location and drive-range properties besides deviceStatus.
     */
    @Nonnull
    public static final String PROFILE_Vehicle_NAME = "Vehicle";
  @Nonnull
    public static final String PROFILE_Vehicle_NAMESPACE = "http://syrazo.de";
  @Nonnull
    public static final String PROFILE_Vehicle_ID = PROFILE_Vehicle_NAMESPACE + "#" + PROFILE_Vehicle_NAME;

    /**
     * locationLatitude pairs with locationLongitude below. Both IDs equal the ElectricVehicle and
     * general ones of the same name.
     */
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

    /**
     * The VibrationSensor profile, whose measurement property vibrationDetected is also declared
     * under MultiSensor.
     */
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
  /**
   * The general property triples start with this namespace: PROPERTY_ constants named without any
   * profile. Each one equals the ID of the profile-scoped fields with the same property name
   * above, and the private PROPERTY_IDs list near the end repeats these IDs in this same order.
   */
  @Nonnull
    public static final String PROPERTY_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
  /**
   * Evaluates to the namespace followed by "#activeEnergyNegative", the same string as the
   * Battery, ElectricVehicle and MainElectricityMeter fields of that name.
   */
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
  /**
   * ambientVolumeLevel has no profile-scoped counterpart among the profiles shown; it exists only
   * as this general triple.
   */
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
      /**
       * LITERAL_ constants hold the exact value texts for alarmSystemStatus. The AlarmSystemStatus
       * enum declared later returns these same strings from toString.
       */
      @Nonnull
    public static final String PROPERTY_alarmSystemStatus_LITERAL_Disarmed = "Disarmed";
        @Nonnull
    public static final String PROPERTY_alarmSystemStatus_LITERAL_Armed = "Armed";
        /**
         * The literal contains a space while the field name uses an underscore. Compare values
         * against this constant, not against a text derived from the field or enum constant name
         * ("Alarm_Raised").
         */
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
  /**
   * bakingTemperatureSetting is another general-only property, with no profile block shown.
   */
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
      /**
       * Literals for blindDriveStatus. The spaces in "moving in" and "moving out" become
       * underscores in the field names and in the BlindDriveStatus constant names.
       */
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

	/**
	 * Constant strings that describe device properties: namespaces, identifiers,
	 * names and literal values for each property.
	 */

    @Nonnull
    public static final String PROPERTY_BloodPressureDiastolic_NAMESPACE = "http://syrazo.de";
    /**
     * Appends the text "BloodPressureDiastolic" after '#' rather than the NAME field, so the name
     * is spelled twice. Both spellings must change together. This property and the systolic one
     * below start with a capital letter, so upper-case initials do not by themselves separate
     * profile IDs from property IDs.
     */
    @Nonnull
    public static final String PROPERTY_BloodPressureDiastolic_ID = PROPERTY_BloodPressureDiastolic_NAMESPACE + '#' + "BloodPressureDiastolic";
    @Nonnull
    public static final String PROPERTY_BloodPressureSystolic_NAME = "BloodPressureSystolic";
    @Nonnull
    public static final String PROPERTY_BloodPressureSystolic_NAMESPACE = "http://syrazo.de";
    /**
     * Built the same way as the diastolic ID. The result is the namespace followed by
     * "#BloodPressureSystolic".
     */
    @Nonnull
    public static final String PROPERTY_BloodPressureSystolic_ID = PROPERTY_BloodPressureSystolic_NAMESPACE + '#' + "BloodPressureSystolic";
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_NAME = "bodySensorLocation";
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_NAMESPACE = "http://syrazo.de";
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_ID = PROPERTY_bodySensorLocation_NAMESPACE + '#' + "bodySensorLocation";

    /**
     * Literals for bodySensorLocation, mirrored by the BodySensorLocation enum in the same order.
     */
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Chest = "Chest";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Wrist = "Wrist";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Finger = "Finger";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Hand = "Hand";

    /**
     * "Ear Lobe" is the only bodySensorLocation literal with a space; its field and enum constant
     * use Ear_Lobe.
     */
    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Ear_Lobe = "Ear Lobe";

    @Nonnull
    public static final String PROPERTY_bodySensorLocation_LITERAL_Foot = "Foot";

    /**
     * "Other" is an ordinary literal like the rest. Nothing in this class maps unknown locations
     * to it.
     */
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
    /**
     * capacityLevel, carbonDioxidePPM, chargeRate, cloudiness and colorTemperature below are
     * general-only properties, with no profile blocks shown.
     */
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
    /**
     * The bare name "current" gives the namespace plus "#current", which is a prefix of several
     * other IDs such as the one for currentTotal on the next triple.
     */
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
    /**
     * Evaluates to the namespace followed by "#deviceStatus". Every profile's deviceStatus ID
     * equals this string.
     */
    @Nonnull
    public static final String PROPERTY_deviceStatus_ID = PROPERTY_deviceStatus_NAMESPACE + '#' + "deviceStatus";

    /**
     * Literals for deviceStatus follow, with the DeviceStatus enum mirroring them in the same
     * order. "OK" is the one value that reports no problem; the others name a driver, gateway,
     * device or battery condition.
     */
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

    /**
     * The gateway group distinguishes a generic unreachable gateway from the network and USB
     * variants that follow. Each is its own literal, so code checking for unreachability must test
     * all three.
     */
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

    /**
     * "Battery Low" is a status text, separate from the numeric batteryLevel property that
     * profiles also carry.
     */
    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Battery_Low = "Battery Low";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Device_Firmware_Update_Ongoing = "Device Firmware Update Ongoing";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Internal_Device_Error = "Internal Device Error";

    /**
     * "Device Is Being Removed" and the two driver-assignment literals that follow are the last
     * deviceStatus values. Their order matches the enum's last constants.
     */
    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Device_Is_Being_Removed = "Device Is Being Removed";

    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_Driver_Not_Available = "Driver Not Available";

    /**
     * The final deviceStatus literal. The literals' declaration order is the same as the enum's,
     * so they stay aligned if both are edited together.
     */
    @Nonnull
    public static final String PROPERTY_deviceStatus_LITERAL_No_Driver_Assigned = "No Driver Assigned";
    /**
     * dishwasherLoadType has no LITERAL_ values, unlike dishwasherProgram just below.
     */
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

    /**
     * Literals for dishwasherProgram ("Quick", "Eco", "Intensive"). Here the field suffix and the
     * text are identical, so the DishwasherProgram enum's name() and toString() agree.
     */
    @Nonnull
    public static final String PROPERTY_dishwasherProgram_LITERAL_Quick = "Quick";

    @Nonnull
    public static final String PROPERTY_dishwasherProgram_LITERAL_Eco = "Eco";

    @Nonnull
    public static final String PROPERTY_dishwasherProgram_LITERAL_Intensive = "Intensive";
    /**
     * diffuseHorizontalIrradiance is placed after the dishwasher properties rather than in strict
     * alphabetical order. The PROPERTY_IDs list keeps this same placement.
     */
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
    /**
     * electricalPower matches EnergySensor's property of the same name.
     */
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
    /**
     * The hob properties come as Setting/Remaining pairs numbered 1 to 4, matching the cook-top
     * profiles, which use hobs 1 up to the hob count in their names.
     */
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
    /**
     * hob4HeatLevelRemaining is the last hob ID; no fifth hob is declared.
     */
    @Nonnull
    public static final String PROPERTY_hob4HeatLevelRemaining_ID = PROPERTY_hob4HeatLevelRemaining_NAMESPACE + '#' + "hob4HeatLevelRemaining";
    @Nonnull
    public static final String PROPERTY_hue_NAME = "hue";
    @Nonnull
    public static final String PROPERTY_hue_NAMESPACE = "http://syrazo.de";
    /**
     * hue is one of the general-only lighting properties, along with saturation and
     * colorTemperature.
     */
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

	/**
	 * Name, namespace and id constants for device property identifiers, along with some literal
	 * value constants.
	 */

	@Nonnull
	public static final String PROPERTY_hvacOperationMode_NAMESPACE = "http://syrazo.de";
	/**
	 * Appends the literal "#hvacOperationMode" rather than the NAME field. The result equals the
	 * HVAC profile's ID for this property, but a rename must be made in both places.
	 */
	@Nonnull
	public static final String PROPERTY_hvacOperationMode_ID = PROPERTY_hvacOperationMode_NAMESPACE + "#hvacOperationMode";
	
	@Nonnull
	public static final String PROPERTY_internalLampOn_NAME = "internalLampOn";
	@Nonnull
	public static final String PROPERTY_internalLampOn_NAMESPACE = "http://syrazo.de";
	/**
	 * Built with a literal suffix like the others in this block. It yields the namespace followed
	 * by "#internalLampOn".
	 */
	@Nonnull
	public static final String PROPERTY_internalLampOn_ID = PROPERTY_internalLampOn_NAMESPACE + "#internalLampOn";
	
	@Nonnull
	public static final String PROPERTY_liveImageURI_NAME = "liveImageURI";
	@Nonnull
	public static final String PROPERTY_liveImageURI_NAMESPACE = "http://syrazo.de";
	/**
	 * liveImageURI and liveVideoURI name properties that carry URIs. The values are not defined or
	 * checked here.
	 */
	@Nonnull
	public static final String PROPERTY_liveImageURI_ID = PROPERTY_liveImageURI_NAMESPACE + "#liveImageURI";
	
	@Nonnull
	public static final String PROPERTY_liveVideoURI_NAME = "liveVideoURI";
	@Nonnull
	public static final String PROPERTY_liveVideoURI_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_liveVideoURI_ID = PROPERTY_liveVideoURI_NAMESPACE + "#liveVideoURI";
	
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_NAME = "liveVideoResolution";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_ID = PROPERTY_liveVideoResolution_NAMESPACE + "#liveVideoResolution";
	/**
	 * Literals for liveVideoResolution, written as width x height. Field names may contain the
	 * digits because they start with PROPERTY_; the LiveVideoResolution enum needs a leading
	 * underscore instead.
	 */
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_160x120 = "160x120";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_320x176 = "320x176";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_320x240 = "320x240";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_480x272 = "480x272";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_640x360 = "640x360";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_640x480 = "640x480";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_720x480 = "720x480";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_720x576 = "720x576";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_800x448 = "800x448";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_800x600 = "800x600";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1024x600 = "1024x600";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1024x768 = "1024x768";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1280x720 = "1280x720";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1280x800 = "1280x800";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1600x1200 = "1600x1200";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1920x1080 = "1920x1080";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_1920x1200 = "1920x1200";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_2560x1440 = "2560x1440";
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_2560x1600 = "2560x1600";
	/**
	 * "3840x2160" is the last resolution literal; the enum ends with the same value.
	 */
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_3840x2160 = "3840x2160";
	
	@Nonnull
	public static final String PROPERTY_liveVideoSupportedResolutions_NAME = "liveVideoSupportedResolutions";
	@Nonnull
	public static final String PROPERTY_liveVideoSupportedResolutions_NAMESPACE = "http://syrazo.de";
	/**
	 * liveVideoSupportedResolutions has no literals of its own. It has no enum here, and nothing
	 * in this class ties its values to the resolution literals above.
	 */
	@Nonnull
	public static final String PROPERTY_liveVideoSupportedResolutions_ID = PROPERTY_liveVideoSupportedResolutions_NAMESPACE + "#liveVideoSupportedResolutions";
	
	@Nonnull
	public static final String PROPERTY_locationLatitude_NAME = "locationLatitude";
	@Nonnull
	public static final String PROPERTY_locationLatitude_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_locationLatitude_ID = PROPERTY_locationLatitude_NAMESPACE + "#locationLatitude";
	
	@Nonnull
	public static final String PROPERTY_locationLongitude_NAME = "locationLongitude";
	@Nonnull
	public static final String PROPERTY_locationLongitude_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_locationLongitude_ID = PROPERTY_locationLongitude_NAMESPACE + "#locationLongitude";
	
	@Nonnull
	public static final String PROPERTY_locked_NAME = "locked";
	@Nonnull
	public static final String PROPERTY_locked_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_locked_ID = PROPERTY_locked_NAMESPACE + "#locked";
	
	@Nonnull
	public static final String PROPERTY_mechanicalHandlePosition_NAME = "mechanicalHandlePosition";
	@Nonnull
	public static final String PROPERTY_mechanicalHandlePosition_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_mechanicalHandlePosition_ID = PROPERTY_mechanicalHandlePosition_NAMESPACE + "#mechanicalHandlePosition";
	/**
	 * Literals for mechanicalHandlePosition ("Up", "Down", "Horizontal"), matching the enum's
	 * constant names exactly.
	 */
	@Nonnull
	public static final String PROPERTY_mechanicalHandlePosition_LITERAL_Up = "Up";
	@Nonnull
	public static final String PROPERTY_mechanicalHandlePosition_LITERAL_Down = "Down";
	@Nonnull
	public static final String PROPERTY_mechanicalHandlePosition_LITERAL_Horizontal = "Horizontal";
	
	@Nonnull
	public static final String PROPERTY_mediaTitle_NAME = "mediaTitle";
	@Nonnull
	public static final String PROPERTY_mediaTitle_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_mediaTitle_ID = PROPERTY_mediaTitle_NAMESPACE + "#mediaTitle";
	
	@Nonnull
	public static final String PROPERTY_mediaURI_NAME = "mediaURI";
	@Nonnull
	public static final String PROPERTY_mediaURI_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_mediaURI_ID = PROPERTY_mediaURI_NAMESPACE + "#mediaURI";
	
	@Nonnull
	public static final String PROPERTY_meterReading_NAME = "meterReading";
	@Nonnull
	public static final String PROPERTY_meterReading_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_meterReading_ID = PROPERTY_meterReading_NAMESPACE + "#meterReading";
	
	@Nonnull
	public static final String PROPERTY_movementDetected_NAME = "movementDetected";
	@Nonnull
	public static final String PROPERTY_movementDetected_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_movementDetected_ID = PROPERTY_movementDetected_NAMESPACE + "#movementDetected";
	
	@Nonnull
	public static final String PROPERTY_occupancyButtonState_NAME = "occupancyButtonState";
	@Nonnull
	public static final String PROPERTY_occupancyButtonState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_occupancyButtonState_ID = PROPERTY_occupancyButtonState_NAMESPACE + "#occupancyButtonState";
	
	@Nonnull
	public static final String PROPERTY_on_NAME = "on";
	@Nonnull
	public static final String PROPERTY_on_NAMESPACE = "http://syrazo.de";
	/**
	 * Evaluates to the namespace followed by "#on", the ID used by every profile's "on" property.
	 */
	@Nonnull
	public static final String PROPERTY_on_ID = PROPERTY_on_NAMESPACE + "#on";
	
	@Nonnull
	public static final String PROPERTY_outsideEnvironmentTemperature_NAME = "outsideEnvironmentTemperature";
	@Nonnull
	public static final String PROPERTY_outsideEnvironmentTemperature_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_outsideEnvironmentTemperature_ID = PROPERTY_outsideEnvironmentTemperature_NAMESPACE + "#outsideEnvironmentTemperature";
	
	@Nonnull
	public static final String PROPERTY_open_NAME = "open";
	@Nonnull
	public static final String PROPERTY_open_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_open_ID = PROPERTY_open_NAMESPACE + "#open";
	
	@Nonnull
	public static final String PROPERTY_playbackState_NAME = "playbackState";
	@Nonnull
	public static final String PROPERTY_playbackState_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_playbackState_ID = PROPERTY_playbackState_NAMESPACE + "#playbackState";
	/**
	 * Literals for playbackState, all lower case. The PlaybackState enum uses the same lower-case
	 * words as constant names.
	 */
	@Nonnull
	public static final String PROPERTY_playbackState_LITERAL_play = "play";
	@Nonnull
	public static final String PROPERTY_playbackState_LITERAL_pause = "pause";
	@Nonnull
	public static final String PROPERTY_playbackState_LITERAL_stop = "stop";
	
	@Nonnull
	public static final String PROPERTY_powerDensity_NAME = "powerDensity";
	@Nonnull
	public static final String PROPERTY_powerDensity_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_powerDensity_ID = PROPERTY_powerDensity_NAMESPACE + "#powerDensity";
	
	@Nonnull
	public static final String PROPERTY_powerFeedRestrictionLevel_NAME = "powerFeedRestrictionLevel";
	@Nonnull
	public static final String PROPERTY_powerFeedRestrictionLevel_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_powerFeedRestrictionLevel_ID = PROPERTY_powerFeedRestrictionLevel_NAMESPACE + "#powerFeedRestrictionLevel";
	
	@Nonnull
	public static final String PROPERTY_powerProduction_NAME = "powerProduction";
	@Nonnull
	public static final String PROPERTY_powerProduction_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_powerProduction_ID = PROPERTY_powerProduction_NAMESPACE + "#powerProduction";
	
	@Nonnull
	public static final String PROPERTY_powerUsage_NAME = "powerUsage";
	@Nonnull
	public static final String PROPERTY_powerUsage_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_powerUsage_ID = PROPERTY_powerUsage_NAMESPACE + "#powerUsage";
	
	@Nonnull
	public static final String PROPERTY_programName_NAME = "programName";
	@Nonnull
	public static final String PROPERTY_programName_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_programName_ID = PROPERTY_programName_NAMESPACE + "#programName";
	
	@Nonnull
	public static final String PROPERTY_pushButtonState_NAME = "pushButtonState";
	@Nonnull
	public static final String PROPERTY_pushButtonState_NAMESPACE = "http://syrazo.de";
	/**
	 * Evaluates to the namespace followed by "#pushButtonState", equal to the HumiditySensor ID
	 * written with a literal suffix.
	 */
	@Nonnull
	public static final String PROPERTY_pushButtonState_ID = PROPERTY_pushButtonState_NAMESPACE + "#pushButtonState";
	
	@Nonnull
	public static final String PROPERTY_rainfallDetected_NAME = "rainfallDetected";
	@Nonnull
	public static final String PROPERTY_rainfallDetected_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_rainfallDetected_ID = PROPERTY_rainfallDetected_NAMESPACE + "#rainfallDetected";
	
	@Nonnull
	public static final String PROPERTY_rainIntensity_NAME = "rainIntensity";
	@Nonnull
	public static final String PROPERTY_rainIntensity_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_rainIntensity_ID = PROPERTY_rainIntensity_NAMESPACE + "#rainIntensity";
	/**
	 * Literals for rainIntensity. "Rain" is both a value and part of the property name, so compare
	 * against the constant, not against a substring of the ID.
	 */
	@Nonnull
	public static final String PROPERTY_rainIntensity_LITERAL_No_Rain = "No Rain";
	@Nonnull
	public static final String PROPERTY_rainIntensity_LITERAL_Light_Rain = "Light Rain";
	@Nonnull
	public static final String PROPERTY_rainIntensity_LITERAL_Rain = "Rain";
	@Nonnull
	public static final String PROPERTY_rainIntensity_LITERAL_Heavy_Rain = "Heavy Rain";
	
	@Nonnull
	public static final String PROPERTY_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";
	@Nonnull
	public static final String PROPERTY_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_reactiveEnergyNegative_ID = PROPERTY_reactiveEnergyNegative_NAMESPACE + "#reactiveEnergyNegative";
	
	@Nonnull
	public static final String PROPERTY_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";
	@Nonnull
	public static final String PROPERTY_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_reactiveEnergyPositive_ID = PROPERTY_reactiveEnergyPositive_NAMESPACE + "#reactiveEnergyPositive";
	
	@Nonnull
	public static final String PROPERTY_reactivePower_NAME = "reactivePower";
	@Nonnull
	public static final String PROPERTY_reactivePower_NAMESPACE = "http://syrazo.de";
	/**
	 * reactivePower without a line suffix is a separate ID from reactivePowerL1, L2, L3 and Total.
	 */
	@Nonnull
	public static final String PROPERTY_reactivePower_ID = PROPERTY_reactivePower_NAMESPACE + "#reactivePower";
	
	@Nonnull
	public static final String PROPERTY_reactivePowerL1_NAME = "reactivePowerL1";
	@Nonnull
	public static final String PROPERTY_reactivePowerL1_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_reactivePowerL1_ID = PROPERTY_reactivePowerL1_NAMESPACE + "#reactivePowerL1";
	
	@Nonnull
	public static final String PROPERTY_reactivePowerL2_NAME = "reactivePowerL2";
	@Nonnull
	public static final String PROPERTY_reactivePowerL2_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_reactivePowerL2_ID = PROPERTY_reactivePowerL2_NAMESPACE + "#reactivePowerL2";
	
	@Nonnull
	public static final String PROPERTY_reactivePowerL3_NAME = "reactivePowerL3";
	@Nonnull
	public static final String PROPERTY_reactivePowerL3_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_reactivePowerL3_ID = PROPERTY_reactivePowerL3_NAMESPACE + "#reactivePowerL3";
	
	@Nonnull
	public static final String PROPERTY_reactivePowerTotal_NAME = "reactivePowerTotal";
	@Nonnull
	public static final String PROPERTY_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_reactivePowerTotal_ID = PROPERTY_reactivePowerTotal_NAMESPACE + "#reactivePowerTotal";
	
	@Nonnull
	public static final String PROPERTY_recordingPhoto_NAME = "recordingPhoto";
	@Nonnull
	public static final String PROPERTY_recordingPhoto_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_recordingPhoto_ID = PROPERTY_recordingPhoto_NAMESPACE + "#recordingPhoto";
	
	@Nonnull
	public static final String PROPERTY_recordingPhotoDestination_NAME = "recordingPhotoDestination";
	@Nonnull
	public static final String PROPERTY_recordingPhotoDestination_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_recordingPhotoDestination_ID = PROPERTY_recordingPhotoDestination_NAMESPACE + "#recordingPhotoDestination";
	
	@Nonnull
	public static final String PROPERTY_recordingVideo_NAME = "recordingVideo";
	@Nonnull
	public static final String PROPERTY_recordingVideo_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_recordingVideo_ID = PROPERTY_recordingVideo_NAMESPACE + "#recordingVideo";
	
	@Nonnull
	public static final String PROPERTY_recordingVideoDestination_NAME = "recordingVideoDestination";
	@Nonnull
	public static final String PROPERTY_recordingVideoDestination_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_recordingVideoDestination_ID = PROPERTY_recordingVideoDestination_NAMESPACE + "#recordingVideoDestination";
	
	@Nonnull
	public static final String PROPERTY_ringing_NAME = "ringing";
	@Nonnull
	public static final String PROPERTY_ringing_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_ringing_ID = PROPERTY_ringing_NAMESPACE + "#ringing";
	
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_NAME = "rockerSwitchHorizontalStatus";
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_ID = PROPERTY_rockerSwitchHorizontalStatus_NAMESPACE + "#rockerSwitchHorizontalStatus";
	/**
	 * Literals for rockerSwitchHorizontalStatus. "released" is the resting position between "left"
	 * and "right".
	 */
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_LITERAL_left = "left";
	/**
	 * Same text as the vertical property's released literal. The two constants are equal strings,
	 * so the value alone cannot show which axis reported it.
	 */
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_LITERAL_released = "released";
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_LITERAL_right = "right";
	
	@Nonnull
	public static final String PROPERTY_rockerSwitchVerticalStatus_NAME = "rockerSwitchVerticalStatus";
	@Nonnull
	public static final String PROPERTY_rockerSwitchVerticalStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_rockerSwitchVerticalStatus_ID = PROPERTY_rockerSwitchVerticalStatus_NAMESPACE + "#rockerSwitchVerticalStatus";
	@Nonnull
	public static final String PROPERTY_rockerSwitchVerticalStatus_LITERAL_up = "up";
	/**
	 * Equal to the horizontal "released" literal. Keep the property ID with the value when both
	 * axes are handled together.
	 */
	@Nonnull
	public static final String PROPERTY_rockerSwitchVerticalStatus_LITERAL_released = "released";
	@Nonnull
	public static final String PROPERTY_rockerSwitchVerticalStatus_LITERAL_down = "down";
	
	@Nonnull
	public static final String PROPERTY_rotationStatus_NAME = "rotationStatus";
	@Nonnull
	public static final String PROPERTY_rotationStatus_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_rotationStatus_ID = PROPERTY_rotationStatus_NAMESPACE + "#rotationStatus";
	/**
	 * Literals for rotationStatus. The middle value has a space, "no rotation", which becomes
	 * no_rotation in the field and enum names.
	 */
	@Nonnull
	public static final String PROPERTY_rotationStatus_LITERAL_counterclockwise = "counterclockwise";
	@Nonnull
	public static final String PROPERTY_rotationStatus_LITERAL_no_rotation = "no rotation";
	@Nonnull
	public static final String PROPERTY_rotationStatus_LITERAL_clockwise = "clockwise";
	
	@Nonnull
	public static final String PROPERTY_refrigeratorTemperatureSetting_NAME = "refrigeratorTemperatureSetting";
	@Nonnull
	public static final String PROPERTY_refrigeratorTemperatureSetting_NAMESPACE = "http://syrazo.de";
	/**
	 * refrigeratorTemperatureSetting comes after rotationStatus, out of alphabetical order. The
	 * PROPERTY_IDs list repeats that placement.
	 */
	@Nonnull
	public static final String PROPERTY_refrigeratorTemperatureSetting_ID = PROPERTY_refrigeratorTemperatureSetting_NAMESPACE + "#refrigeratorTemperatureSetting";
	
	@Nonnull
	public static final String PROPERTY_saturation_NAME = "saturation";
	@Nonnull
	public static final String PROPERTY_saturation_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_saturation_ID = PROPERTY_saturation_NAMESPACE + "#saturation";
	
	@Nonnull
	public static final String PROPERTY_secondsRemaining_NAME = "secondsRemaining";
	@Nonnull
	public static final String PROPERTY_secondsRemaining_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_secondsRemaining_ID = PROPERTY_secondsRemaining_NAMESPACE + "#secondsRemaining";
	
	@Nonnull
	public static final String PROPERTY_smokeDetected_NAME = "smokeDetected";
	@Nonnull
	public static final String PROPERTY_smokeDetected_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_smokeDetected_ID = PROPERTY_smokeDetected_NAMESPACE + "#smokeDetected";
	
	@Nonnull
	public static final String PROPERTY_snowIntensity_NAME = "snowIntensity";
	@Nonnull
	public static final String PROPERTY_snowIntensity_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_snowIntensity_ID = PROPERTY_snowIntensity_NAMESPACE + "#snowIntensity";
	/**
	 * Literals for snowIntensity, parallel to the rainIntensity ones: "No Snow", "Light Snow",
	 * "Snow" and "Heavy Snow".
	 */
	@Nonnull
	public static final String PROPERTY_snowIntensity_LITERAL_No_Snow = "No Snow";
	@Nonnull
	public static final String PROPERTY_snowIntensity_LITERAL_Light_Snow = "Light Snow";
	@Nonnull
	public static final String PROPERTY_snowIntensity_LITERAL_Snow = "Snow";
	@Nonnull
	public static final String PROPERTY_snowIntensity_LITERAL_Heavy_Snow = "Heavy Snow";
	
	@Nonnull
	public static final String PROPERTY_soundVolume_NAME = "soundVolume";
	@Nonnull
	public static final String PROPERTY_soundVolume_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_soundVolume_ID = PROPERTY_soundVolume_NAMESPACE + "#soundVolume";
	
	@Nonnull
	public static final String PROPERTY_speed_NAME = "speed";
	@Nonnull
	public static final String PROPERTY_speed_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_speed_ID = PROPERTY_speed_NAMESPACE + "#speed";
	
	@Nonnull
	public static final String PROPERTY_startTime_NAME = "startTime";
	@Nonnull
	public static final String PROPERTY_startTime_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_startTime_ID = PROPERTY_startTime_NAMESPACE + "#startTime";
	
	@Nonnull
	public static final String PROPERTY_stopTime_NAME = "stopTime";
	@Nonnull
	public static final String PROPERTY_stopTime_NAMESPACE = "http://syrazo.de";
	


	/**
	 * Written as a full literal, so it does not follow edits to PROPERTY_stopTime_NAME or
	 * _NAMESPACE. From here to the end of the property block, the IDs are all literals of this
	 * kind.
	 */
	@Nonnull
	public static final String PROPERTY_stopTime_ID = "http://syrazo.de#stopTime";
	/**
	 * Local time of sunrise
	 */
	@Nonnull
	public static final String PROPERTY_sunriseTime_NAME = "sunriseTime";
	/**
	 * The namespace is stated separately even though the ID below already contains it as a
	 * literal; the two must be kept equal by hand.
	 */
	@Nonnull
	public static final String PROPERTY_sunriseTime_NAMESPACE = "http://syrazo.de";
	/**
	 * Local time of sunrise
	 */
	@Nonnull
	public static final String PROPERTY_sunriseTime_ID = "http://syrazo.de#sunriseTime";
	/**
	 * Local time of sunset
	 */
	@Nonnull
	public static final String PROPERTY_sunsetTime_NAME = "sunsetTime";
	@Nonnull
	public static final String PROPERTY_sunsetTime_NAMESPACE = "http://syrazo.de";
	/**
	 * Local time of sunset
	 */
	@Nonnull
	public static final String PROPERTY_sunsetTime_ID = "http://syrazo.de#sunsetTime";
	/**
	 * Current time phase of day
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_NAME = "timeOfDay";
	/**
	 * The time-of-day literals that follow match the TimeOfDay enum declared later, in the same
	 * order.
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_NAMESPACE = "http://syrazo.de";
	/**
	 * Current time phase of day
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_ID = "http://syrazo.de#timeOfDay";
	/**
	 * Sun is above horizon
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_LITERAL_Day = "Day";
	/**
	 * Sun is below the horizon
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_LITERAL_Night = "Night";
	/**
	 * Sun is ascending from the horizon
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_LITERAL_Sunrise = "Sunrise";
	/**
	 * Sun is descending from the horizon
	 */
	@Nonnull
	public static final String PROPERTY_timeOfDay_LITERAL_Sunset = "Sunset";
	/**
	 * measurement of the power of a thermal source
	 */
	@Nonnull
	public static final String PROPERTY_thermalPower_NAME = "thermalPower";
	/**
	 * thermalPower has no profile-scoped counterpart among the profiles shown.
	 */
	@Nonnull
	public static final String PROPERTY_thermalPower_NAMESPACE = "http://syrazo.de";
	/**
	 * measurement of the power of a thermal source
	 */
	@Nonnull
	public static final String PROPERTY_thermalPower_ID = "http://syrazo.de#thermalPower";
	/**
	 * Indicator if a thunderstorm is occurring in the vicinity
	 */
	@Nonnull
	public static final String PROPERTY_thunderstorm_NAME = "thunderstorm";
	@Nonnull
	public static final String PROPERTY_thunderstorm_NAMESPACE = "http://syrazo.de";
	/**
	 * Indicator if a thunderstorm is occurring in the vicinity
	 */
	@Nonnull
	public static final String PROPERTY_thunderstorm_ID = "http://syrazo.de#thunderstorm";
	/**
	 * toggleState matches the ToggleSwitch profile property of the same name.
	 */
	@Nonnull
	public static final String PROPERTY_toggleState_NAME = "toggleState";
	@Nonnull
	public static final String PROPERTY_toggleState_NAMESPACE = "http://syrazo.de";
	/**
	 * A full literal equal to the namespace followed by "#toggleState", the same string that the
	 * ToggleSwitch profile ID builds by concatenation.
	 */
	@Nonnull
	public static final String PROPERTY_toggleState_ID = "http://syrazo.de#toggleState";
	/**
	 * The strength of the electromagnetic radiation converted to the strength of the sun light causing sun burn
	 */
	@Nonnull
	public static final String PROPERTY_ultravioletIndex_NAME = "ultravioletIndex";
	@Nonnull
	public static final String PROPERTY_ultravioletIndex_NAMESPACE = "http://syrazo.de";
	/**
	 * The strength of the electromagnetic radiation converted to the strength of the sun light causing sun burn
	 */
	@Nonnull
	public static final String PROPERTY_ultravioletIndex_ID = "http://syrazo.de#ultravioletIndex";
	/**
	 * Indicates if water is detected
	 */
	@Nonnull
	public static final String PROPERTY_waterDetected_NAME = "waterDetected";
	@Nonnull
	public static final String PROPERTY_waterDetected_NAMESPACE = "http://syrazo.de";
	/**
	 * Indicates if water is detected
	 */
	@Nonnull
	public static final String PROPERTY_waterDetected_ID = "http://syrazo.de#waterDetected";
	/**
	 * Current wind speed average
	 */
	@Nonnull
	public static final String PROPERTY_windSpeed_NAME = "windSpeed";
	@Nonnull
	public static final String PROPERTY_windSpeed_NAMESPACE = "http://syrazo.de";
	/**
	 * Current wind speed average
	 */
	@Nonnull
	public static final String PROPERTY_windSpeed_ID = "http://syrazo.de#windSpeed";
	/**
	 * The degree of opening of a valve
	 */
	@Nonnull
	public static final String PROPERTY_valvePosition_NAME = "valvePosition";
	/**
	 * valvePosition and valveStatus are general-only properties with separate IDs. No literals are
	 * declared for valveStatus.
	 */
	@Nonnull
	public static final String PROPERTY_valvePosition_NAMESPACE = "http://syrazo.de";
	/**
	 * The degree of opening of a valve
	 */
	@Nonnull
	public static final String PROPERTY_valvePosition_ID = "http://syrazo.de#valvePosition";
	/**
	 * Value paired with the feature determining whether the valve is fully closed
	 */
	@Nonnull
	public static final String PROPERTY_valveStatus_NAME = "valveStatus";
	@Nonnull
	public static final String PROPERTY_valveStatus_NAMESPACE = "http://syrazo.de";
	/**
	 * Value paired with the feature determining whether the valve is fully closed
	 */
	@Nonnull
	public static final String PROPERTY_valveStatus_ID = "http://syrazo.de#valveStatus";
	/**
	 * Vehicle Charging Port Connection Status
	 */
	@Nonnull
	public static final String PROPERTY_vehicleConnectionStatus_NAME = "vehicleConnectionStatus";
	@Nonnull
	public static final String PROPERTY_vehicleConnectionStatus_NAMESPACE = "http://syrazo.de";
	/**
	 * Vehicle Charging Port Connection Status
	 */
	@Nonnull
	public static final String PROPERTY_vehicleConnectionStatus_ID = "http://syrazo.de#vehicleConnectionStatus";
	/**
	 * Estimated Vehicle Drive Range
	 */
	@Nonnull
	public static final String PROPERTY_vehicleDriveRange_NAME = "vehicleDriveRange";
	@Nonnull
	public static final String PROPERTY_vehicleDriveRange_NAMESPACE = "http://syrazo.de";
	/**
	 * Estimated Vehicle Drive Range
	 */
	@Nonnull
	public static final String PROPERTY_vehicleDriveRange_ID = "http://syrazo.de#vehicleDriveRange";
	/**
	 * Vehicle Current State
	 */
	@Nonnull
	public static final String PROPERTY_vehicleState_NAME = "vehicleState";
	/**
	 * vehicleState is general-only. No literal values are declared for it.
	 */
	@Nonnull
	public static final String PROPERTY_vehicleState_NAMESPACE = "http://syrazo.de";
	/**
	 * Vehicle Current State
	 */
	@Nonnull
	public static final String PROPERTY_vehicleState_ID = "http://syrazo.de#vehicleState";
	/**
	 * Indicates if vibration was detected
	 */
	@Nonnull
	public static final String PROPERTY_vibrationDetected_NAME = "vibrationDetected";
	@Nonnull
	public static final String PROPERTY_vibrationDetected_NAMESPACE = "http://syrazo.de";
	/**
	 * Indicates if vibration was detected
	 */
	@Nonnull
	public static final String PROPERTY_vibrationDetected_ID = "http://syrazo.de#vibrationDetected";
	/**
	 * Value paired with the feature answering "How much electrical potential energy exists per unit charge?"
	 */
	@Nonnull
	public static final String PROPERTY_voltage_NAME = "voltage";
	/**
	 * voltage without a line suffix is a separate ID from voltageL1, L2 and L3, which follow.
	 */
	@Nonnull
	public static final String PROPERTY_voltage_NAMESPACE = "http://syrazo.de";
	/**
	 * Value paired with the feature answering "How much electrical potential energy exists per unit charge?"
	 */
	@Nonnull
	public static final String PROPERTY_voltage_ID = "http://syrazo.de#voltage";
	/**
	 * Property of a VoltageSensor
	 */
	@Nonnull
	public static final String PROPERTY_voltageL1_NAME = "voltageL1";
	@Nonnull
	public static final String PROPERTY_voltageL1_NAMESPACE = "http://syrazo.de";
	/**
	 * Property of a VoltageSensor
	 */
	@Nonnull
	public static final String PROPERTY_voltageL1_ID = "http://syrazo.de#voltageL1";
	/**
	 * Property of a VoltageSensor
	 */
	@Nonnull
	public static final String PROPERTY_voltageL2_NAME = "voltageL2";
	@Nonnull
	public static final String PROPERTY_voltageL2_NAMESPACE = "http://syrazo.de";
	/**
	 * Property of a VoltageSensor
	 */
	@Nonnull
	public static final String PROPERTY_voltageL2_ID = "http://syrazo.de#voltageL2";
	/**
	 * Property of a VoltageSensor
	 */
	@Nonnull
	public static final String PROPERTY_voltageL3_NAME = "voltageL3";
	@Nonnull
	public static final String PROPERTY_voltageL3_NAMESPACE = "http://syrazo.de";
	/**
	 * Property of a VoltageSensor
	 */
	@Nonnull
	public static final String PROPERTY_voltageL3_ID = "http://syrazo.de#voltageL3";
	/**
	 * Setting of the future target water temperature of the device
	 */
	@Nonnull
	public static final String PROPERTY_waterTemperatureSetting_NAME = "waterTemperatureSetting";
	@Nonnull
	public static final String PROPERTY_waterTemperatureSetting_NAMESPACE = "http://syrazo.de";
	/**
	 * Setting of the future target water temperature of the device
	 */
	@Nonnull
	public static final String PROPERTY_waterTemperatureSetting_ID = "http://syrazo.de#waterTemperatureSetting";
	/**
	 * Value paired with the feature determining wind direction by cardinal point
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_NAME = "windCardinalDirection";
	/**
	 * The eight literals that follow are mirrored by WindCardinalDirection, which repeats the same
	 * order.
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_NAMESPACE = "http://syrazo.de";
	/**
	 * Value paired with the feature determining wind direction by cardinal point
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_ID = "http://syrazo.de#windCardinalDirection";
	/**
	 * South Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_S = "S";
	/**
	 * South-East Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_SE = "SE";
	/**
	 * South West Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_SW = "SW";
	/**
	 * East Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_E = "E";
	/**
	 * West Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_W = "W";
	/**
	 * North East Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_NE = "NE";
	/**
	 * North Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_N = "N";
	/**
	 * North West Wind
	 */
	@Nonnull
	public static final String PROPERTY_windCardinalDirection_LITERAL_NW = "NW";

	/**
	 * Enum form of the alarmSystemStatus literals. Each constant keeps its display text, which
	 * toString returns. Because toString is overridden, string concatenation and logging show
	 * "Alarm Raised" while name() still gives "Alarm_Raised".
	 */
	public enum AlarmSystemStatus {
		/**
		 * Declaration order fixes ordinal(): Disarmed is 0, Armed is 1 and Alarm_Raised is 2.
		 * Inserting a constant shifts every later ordinal, so persisted ordinals would change
		 * meaning.
		 */
		Disarmed("Disarmed"), Armed("Armed"), Alarm_Raised("Alarm Raised");

		/**
		 * Holds the exact text of the literal. It is final and set once per constant during enum
		 * initialization, so it never changes afterwards.
		 */
		@Nonnull
		private final String value;

		AlarmSystemStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		/**
		 * Returns the literal instead of the constant name. Enum.valueOf still expects the Java
		 * name, so valueOf("Alarm Raised") throws IllegalArgumentException. Parsing a literal
		 * means scanning values() for a matching toString().
		 */
		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of the blindDriveStatus literals. For example, moving_in.toString() returns
	 * "moving in", while BlindDriveStatus.valueOf("moving in") throws, because the Java name uses
	 * an underscore.
	 */
	public enum BlindDriveStatus {
		moving_in("moving in"), moving_out("moving out"), stopped("stopped");

		@Nonnull
		private final String value;

		/**
		 * Stores the literal passed by each constant above; the text is not derived from the
		 * constant name.
		 */
		BlindDriveStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			// Returns the stored literal, so printing moving_out shows "moving out".
			return value;
		}
	}

	/**
	 * Enum form of bodySensorLocation. Ear_Lobe is the one constant whose toString, "Ear Lobe",
	 * differs from its name(); the others return their own names.
	 */
	public enum BodySensorLocation {
		Chest("Chest"), Wrist("Wrist"), Finger("Finger"), Hand("Hand"), Ear_Lobe("Ear Lobe"), Foot("Foot"), Other("Other");

		@Nonnull
		private final String value;

		BodySensorLocation(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of the deviceStatus literals, in the same order. OK has ordinal 0 and
	 * No_Driver_Assigned comes last. Each multiword status replaces spaces with underscores in its
	 * constant name, while toString keeps the spaced text, for example "Gateway Firmware Update
	 * Ongoing".
	 */
	public enum DeviceStatus {
		OK("OK"), Driver_Stopped("Driver Stopped"), Driver_Not_Ready("Driver Not Ready"), Internal_Driver_Error("Internal Driver Error"), Configuration_Error(
				"Configuration Error"), Gateway_Unreachable("Gateway Unreachable"), Network_Gateway_Unreachable("Network Gateway Unreachable"), USB_Gateway_Unreachable(
				"USB Gateway Unreachable"), Wrong_Gateway_Response("Wrong Gateway Response"), Gateway_Firmware_Update_Ongoing(
				"Gateway Firmware Update Ongoing"), Internal_Gateway_Error("Internal Gateway Error"), Device_Not_Responding("Device Not Responding"), Wrong_Device_Response(
				"Wrong Device Response"), Access_Denied("Access Denied"), Battery_Low("Battery Low"), Device_Firmware_Update_Ongoing("Device Firmware Update Ongoing"), Internal_Device_Error(
				"Internal Device Error"), Device_Is_Being_Removed("Device Is Being Removed"), Driver_Not_Available("Driver Not Available"), No_Driver_Assigned("No Driver Assigned");

		/**
		 * Holds the spaced status text. Equality checks between constants should use the enum
		 * constants themselves; string comparisons should use this text.
		 */
		@Nonnull
		private final String value;

		DeviceStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			// Returns the status text, equal to the matching PROPERTY_deviceStatus_LITERAL_
			// constant.
			return value;
		}
	}

	/**
	 * Enum form of dishwasherProgram. The constant names equal their literals, so name(),
	 * toString() and valueOf all use the same text here.
	 */
	public enum DishwasherProgram {
		Quick("Quick"), Eco("Eco"), Intensive("Intensive");

		@Nonnull
		private final String value;

		DishwasherProgram(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of the liveVideoResolution literals. Java identifiers cannot start with a digit,
	 * so each constant carries a leading underscore. The resolution 640x480 is the constant
	 * _640x480, whose toString returns "640x480" and whose name() returns "_640x480".
	 */
	public enum LiveVideoResolution {
		_160x120("160x120"), _320x176("320x176"), _320x240("320x240"), _480x272("480x272"), _640x360("640x360"), _640x480("640x480"), _720x480("720x480"), _720x576(
				"720x576"), _800x448("800x448"), _800x600("800x600"), _1024x600("1024x600"), _1024x768("1024x768"), _1280x720("1280x720"), _1280x800("1280x800"), _1600x1200(
				"1600x1200"), _1920x1080("1920x1080"), _1920x1200("1920x1200"), _2560x1440("2560x1440"), _2560x1600("2560x1600"), _3840x2160("3840x2160");

		@Nonnull
		private final String value;

		LiveVideoResolution(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			// Returns the width-x-height text without the underscore, equal to the matching
			// LITERAL_ constant.
			return value;
		}
	}

	/**
	 * Enum form of mechanicalHandlePosition. Its constant names equal the literals, so name() and
	 * toString() agree.
	 */
	public enum MechanicalHandlePosition {
		Up("Up"), Down("Down"), Horizontal("Horizontal");

		@Nonnull
		private final String value;

		MechanicalHandlePosition(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of playbackState, with lower-case constant names that equal their literals.
	 */
	public enum PlaybackState {
		play("play"), pause("pause"), stop("stop");

		@Nonnull
		private final String value;

		PlaybackState(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of rainIntensity. Its constant Rain gives "Rain", and No_Rain, Light_Rain and
	 * Heavy_Rain give the spaced texts.
	 */
	public enum RainIntensity {
		No_Rain("No Rain"), Light_Rain("Light Rain"), Rain("Rain"), Heavy_Rain("Heavy Rain");

		@Nonnull
		private final String value;

		RainIntensity(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of rockerSwitchHorizontalStatus. Its released constant is a different enum value
	 * from RockerSwitchVerticalStatus.released, although both print "released".
	 */
	public enum RockerSwitchHorizontalStatus {
		left("left"), released("released"), right("right");

		@Nonnull
		private final String value;

		RockerSwitchHorizontalStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of rockerSwitchVerticalStatus. Its values are up, released and down, declared in
	 * that order.
	 */
	public enum RockerSwitchVerticalStatus {
		up("up"), released("released"), down("down");

		@Nonnull
		private final String value;

		RockerSwitchVerticalStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of rotationStatus. no_rotation has ordinal 1 and prints "no rotation"; the two
	 * direction constants print their own names.
	 */
	public enum RotationStatus {
		counterclockwise("counterclockwise"), no_rotation("no rotation"), clockwise("clockwise");

		@Nonnull
		private final String value;

		RotationStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of snowIntensity, parallel to RainIntensity: No_Snow, Light_Snow, Snow and
	 * Heavy_Snow, with spaced texts.
	 */
	public enum SnowIntensity {
		No_Snow("No Snow"), Light_Snow("Light Snow"), Snow("Snow"), Heavy_Snow("Heavy Snow");

		@Nonnull
		private final String value;

		SnowIntensity(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of timeOfDay. Its constant names equal the literals, so name() and toString()
	 * agree.
	 */
	public enum TimeOfDay {
		Day("Day"), Night("Night"), Sunrise("Sunrise"), Sunset("Sunset");

		@Nonnull
		private final String value;

		TimeOfDay(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Enum form of windCardinalDirection. The declaration order S, SE, SW, E, W, NE, N, NW does
	 * not go around the compass, so ordinal() cannot stand in for a bearing or for neighbouring
	 * directions.
	 */
	public enum WindCardinalDirection {
		S("S"), SE("SE"), SW("SW"), E("E"), W("W"), NE("NE"), N("N"), NW("NW");

		@Nonnull
		private final String value;

		WindCardinalDirection(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	/**
	 * Private list of general property IDs, in the order their PROPERTY_ triples are declared
	 * above. The early entries are written as literals and the later ones reference the ID
	 * constants; both give the same strings. Profile IDs are not included. The array reference is
	 * final, but its slots could be overwritten, which is why it is kept private and copied on the
	 * way out.
	 */
	@Nonnull
	private static final String[] PROPERTY_IDs = { "http://syrazo.de#activeEnergyNegative", "http://syrazo.de#activeEnergyPositive", "http://syrazo.de#activePowerL1",
			"http://syrazo.de#activePowerL2", "http://syrazo.de#activePowerL3", "http://syrazo.de#activePowerTotal", "http://syrazo.de#acousticAlarmSignalOn",
			"http://syrazo.de#ambientVolumeLevel", "http://syrazo.de#airPressure", "http://syrazo.de#alarmLampOn", "http://syrazo.de#alarmSystemStatus",
			"http://syrazo.de#angle", "http://syrazo.de#bakingTemperatureSetting", "http://syrazo.de#batteryLevel", "http://syrazo.de#batteryTemperature",
			"http://syrazo.de#blindDriveStatus", "http://syrazo.de#blindLevel", "http://syrazo.de#blindSlatAngle", "http://syrazo.de#BloodPressureDiastolic",
			"http://syrazo.de#BloodPressureSystolic", "http://syrazo.de#bodySensorLocation", "http://syrazo.de#bodyWeight", "http://syrazo.de#capacityLevel",
			"http://syrazo.de#carbonDioxidePPM", "http://syrazo.de#chargeRate", "http://syrazo.de#cloudiness", "http://syrazo.de#colorTemperature",
			"http://syrazo.de#connectionStatus", "http://syrazo.de#contactDetected", "http://syrazo.de#cumulativePowerUsage", "http://syrazo.de#current",
			"http://syrazo.de#currentTotal", "http://syrazo.de#currentEnvironmentTemperature", "http://syrazo.de#currentIlluminance",
			"http://syrazo.de#currentIlluminanceNorth", "http://syrazo.de#currentIlluminanceEast", "http://syrazo.de#currentIlluminanceSouth",
			"http://syrazo.de#currentIlluminanceWest", "http://syrazo.de#currentL1", "http://syrazo.de#currentL2", "http://syrazo.de#currentL3",
			"http://syrazo.de#currentPlaylist", "http://syrazo.de#currentProgramNumber", "http://syrazo.de#currentWaterTemperature", "http://syrazo.de#deviceStatus",
			"http://syrazo.de#dishwasherLoadType", "http://syrazo.de#dishwasherProgram", "http://syrazo.de#diffuseHorizontalIrradiance", "http://syrazo.de#dimmingLevel",
			"http://syrazo.de#directNormalIrradiance", "http://syrazo.de#electricalPower", "http://syrazo.de#electricCurrentLimit", "http://syrazo.de#extremeWeather",
			"http://syrazo.de#fanSpeedLevel", "http://syrazo.de#fog", "http://syrazo.de#freezerTemperatureSetting", "http://syrazo.de#globalHorizontalIrradiance",
			"http://syrazo.de#heartRate", "http://syrazo.de#heatingTemperatureSetting", "http://syrazo.de#hob1HeatLevelSetting", "http://syrazo.de#hob1HeatLevelRemaining",
			"http://syrazo.de#hob2HeatLevelSetting", "http://syrazo.de#hob2HeatLevelRemaining", "http://syrazo.de#hob3HeatLevelSetting",
			"http://syrazo.de#hob3HeatLevelRemaining", "http://syrazo.de#hob4HeatLevelSetting", "http://syrazo.de#hob4HeatLevelRemaining", "http://syrazo.de#hue",
			"http://syrazo.de#humidityLevel", "http://syrazo.de#hvacOperationMode", "http://syrazo.de#internalLampOn", "http://syrazo.de#liveImageURI",
			"http://syrazo.de#liveVideoURI", "http://syrazo.de#liveVideoResolution", "http://syrazo.de#liveVideoSupportedResolutions", "http://syrazo.de#locationLatitude",
			"http://syrazo.de#locationLongitude", "http://syrazo.de#locked", "http://syrazo.de#mechanicalHandlePosition", "http://syrazo.de#mediaTitle",
			"http://syrazo.de#mediaURI", "http://syrazo.de#meterReading", "http://syrazo.de#movementDetected", "http://syrazo.de#occupancyButtonState", "http://syrazo.de#on",
			"http://syrazo.de#outsideEnvironmentTemperature", "http://syrazo.de#open", "http://syrazo.de#playbackState", "http://syrazo.de#powerDensity",
			"http://syrazo.de#powerFeedRestrictionLevel", "http://syrazo.de#powerProduction", "http://syrazo.de#powerUsage", "http://syrazo.de#programName",
			"http://syrazo.de#pushButtonState", "http://syrazo.de#rainfallDetected", "http://syrazo.de#rainIntensity", "http://syrazo.de#reactiveEnergyNegative",
			"http://syrazo.de#reactiveEnergyPositive", "http://syrazo.de#reactivePower", "http://syrazo.de#reactivePowerL1", "http://syrazo.de#reactivePowerL2",
			"http://syrazo.de#reactivePowerL3", "http://syrazo.de#reactivePowerTotal", "http://syrazo.de#recordingPhoto", "http://syrazo.de#recordingPhotoDestination",
			"http://syrazo.de#recordingVideo", "http://syrazo.de#recordingVideoDestination", "http://syrazo.de#ringing", "http://syrazo.de#rockerSwitchHorizontalStatus",
			"http://syrazo.de#rockerSwitchVerticalStatus", "http://syrazo.de#rotationStatus", "http://syrazo.de#refrigeratorTemperatureSetting",
			"http://syrazo.de#saturation", "http://syrazo.de#secondsRemaining", "http://syrazo.de#smokeDetected", "http://syrazo.de#snowIntensity",
			"http://syrazo.de#soundVolume", "http://syrazo.de#speed", 
			"http://syrazo.de#startTime", PROPERTY_stopTime_ID, PROPERTY_sunriseTime_ID, PROPERTY_sunsetTime_ID,
			PROPERTY_timeOfDay_ID, PROPERTY_thermalPower_ID, PROPERTY_thunderstorm_ID, PROPERTY_toggleState_ID, PROPERTY_ultravioletIndex_ID, PROPERTY_waterDetected_ID,
			PROPERTY_windSpeed_ID, PROPERTY_valvePosition_ID, PROPERTY_valveStatus_ID, PROPERTY_vehicleConnectionStatus_ID, PROPERTY_vehicleDriveRange_ID, PROPERTY_vehicleState_ID,
			PROPERTY_vibrationDetected_ID, PROPERTY_voltage_ID, PROPERTY_voltageL1_ID, PROPERTY_voltageL2_ID, PROPERTY_voltageL3_ID, PROPERTY_waterTemperatureSetting_ID,
			PROPERTY_windCardinalDirection_ID };

	/**
	 * Runs on every construction attempt, so even reflection with setAccessible(true) gets
	 * UnsupportedOperationException. The private modifier alone stops only ordinary calls from
	 * other classes.
	 */
	private DriverConstants() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the general property IDs as a new array each call, never null. Callers may sort,
	 * overwrite or keep the result without affecting the private list or other callers.
	 */
	@Nonnull
	public static String[] getPropertyIDs() {
		// Allocates a fresh array of the same length, so an empty list would also yield an empty,
		// non-null array.
		final String[] propertyIDs = new String[DriverConstants.PROPERTY_IDs.length];
		// Copies every slot from index 0. The elements are immutable Strings, so a shallow copy
		// gives the caller full independence.
		System.arraycopy(DriverConstants.PROPERTY_IDs, 0, propertyIDs, 0, DriverConstants.PROPERTY_IDs.length);
		// Hands out the copy. Each call pays one allocation and copy, so callers that need the
		// list repeatedly can keep one result.
		return propertyIDs;
	}
}
