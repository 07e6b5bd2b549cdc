package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

// String constants that give the name, namespace and full ID of device profiles and of their properties.
public final class DriverConstants {

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAME = "activeEnergyPositive";

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_ID = PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_MainElectricityMeter_activeEnergyPositive_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_ID = PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyNegative_NAME;

	@Nonnull
    public static final String PROFILE_MediaPlayerDevice_NAME = "MediaPlayerDevice";

	@Nonnull
    public static final String PROFILE_MediaPlayerDevice_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_MediaPlayerDevice_ID = PROFILE_MediaPlayerDevice_NAMESPACE + "#" + PROFILE_MediaPlayerDevice_NAME;

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAME = "mediaURI";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_ID = PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAMESPACE + "#" + PROFILE_PROPERTY_MediaPlayerDevice_mediaURI_NAME;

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

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAME = "ultravioletIndex";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_ultravioletIndex_ID = PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_ultravioletIndex_NAME;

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

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAME = "vibrationDetected";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAMESPACE = "http://syrazo.de";

	@Nonnull
    public static final String PROFILE_PROPERTY_MultiSensor_vibrationDetected_ID = PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAMESPACE + "#" + PROFILE_PROPERTY_MultiSensor_vibrationDetected_NAME;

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

	@Nonnull
    public static final String PROFILE_OutdoorTemperatureSensor_NAME = "OutdoorTemperatureSensor";

}
