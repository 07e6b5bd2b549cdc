package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

public final class DriverConstants {

	@Nonnull
	public static final String PROPERTY_stopTime_ID = "http://syrazo.de#stopTime";
	/**
	 * Local time of sunrise
	 */
	@Nonnull
	public static final String PROPERTY_sunriseTime_NAME = "sunriseTime";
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
	@Nonnull
	public static final String PROPERTY_toggleState_NAME = "toggleState";
	@Nonnull
	public static final String PROPERTY_toggleState_NAMESPACE = "http://syrazo.de";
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

	public enum AlarmSystemStatus {
		Disarmed("Disarmed"), Armed("Armed"), Alarm_Raised("Alarm Raised");

		@Nonnull
		private final String value;

		AlarmSystemStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

	public enum BlindDriveStatus {
		moving_in("moving in"), moving_out("moving out"), stopped("stopped");

		@Nonnull
		private final String value;

		BlindDriveStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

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

	public enum DeviceStatus {
		OK("OK"), Driver_Stopped("Driver Stopped"), Driver_Not_Ready("Driver Not Ready"), Internal_Driver_Error("Internal Driver Error"), Configuration_Error(
				"Configuration Error"), Gateway_Unreachable("Gateway Unreachable"), Network_Gateway_Unreachable("Network Gateway Unreachable"), USB_Gateway_Unreachable(
				"USB Gateway Unreachable"), Wrong_Gateway_Response("Wrong Gateway Response"), Gateway_Firmware_Update_Ongoing(
				"Gateway Firmware Update Ongoing"), Internal_Gateway_Error("Internal Gateway Error"), Device_Not_Responding("Device Not Responding"), Wrong_Device_Response(
				"Wrong Device Response"), Access_Denied("Access Denied"), Battery_Low("Battery Low"), Device_Firmware_Update_Ongoing("Device Firmware Update Ongoing"), Internal_Device_Error(
				"Internal Device Error"), Device_Is_Being_Removed("Device Is Being Removed"), Driver_Not_Available("Driver Not Available"), No_Driver_Assigned("No Driver Assigned");

		@Nonnull
		private final String value;

		DeviceStatus(@Nonnull String literalValue) {
			this.value = literalValue;
		}

		@Override
		@Nonnull
		public String toString() {
			return value;
		}
	}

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
			return value;
		}
	}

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

	private DriverConstants() {
		throw new UnsupportedOperationException();
	}

	@Nonnull
	public static String[] getPropertyIDs() {
		final String[] propertyIDs = new String[DriverConstants.PROPERTY_IDs.length];
		System.arraycopy(DriverConstants.PROPERTY_IDs, 0, propertyIDs, 0, DriverConstants.PROPERTY_IDs.length);
		return propertyIDs;
	}
}
