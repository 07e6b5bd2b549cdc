package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

/**
 * Name, namespace and id constants for device property identifiers, along with some literal
 * value constants.
 */
public final class DriverConstants {

	@Nonnull
	public static final String PROPERTY_hvacOperationMode_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_hvacOperationMode_ID = PROPERTY_hvacOperationMode_NAMESPACE + "#hvacOperationMode";
	
	@Nonnull
	public static final String PROPERTY_internalLampOn_NAME = "internalLampOn";
	@Nonnull
	public static final String PROPERTY_internalLampOn_NAMESPACE = "http://syrazo.de";
	@Nonnull
	public static final String PROPERTY_internalLampOn_ID = PROPERTY_internalLampOn_NAMESPACE + "#internalLampOn";
	
	@Nonnull
	public static final String PROPERTY_liveImageURI_NAME = "liveImageURI";
	@Nonnull
	public static final String PROPERTY_liveImageURI_NAMESPACE = "http://syrazo.de";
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
	@Nonnull
	public static final String PROPERTY_liveVideoResolution_LITERAL_3840x2160 = "3840x2160";
	
	@Nonnull
	public static final String PROPERTY_liveVideoSupportedResolutions_NAME = "liveVideoSupportedResolutions";
	@Nonnull
	public static final String PROPERTY_liveVideoSupportedResolutions_NAMESPACE = "http://syrazo.de";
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
	@Nonnull
	public static final String PROPERTY_rockerSwitchHorizontalStatus_LITERAL_left = "left";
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
	
}
