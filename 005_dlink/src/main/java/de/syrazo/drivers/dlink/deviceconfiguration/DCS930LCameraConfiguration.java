/*
 * Describes the other camera model, which has three 4:3 resolutions. Its property layout matches
 * the first variant with three differences: there is no ambient volume property, the motion
 * detection model value differs, and it has its own resolution data point type. The factory
 * creates this variant only for one exact model name.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static de.syrazo.drivers.api.StringEntry.entry;
import static de.syrazo.drivers.dlink.util.CSVUtility.asCSV;

import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.DeviceConfigurationBuilder.PropertyConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.basic.DriverConstants.LiveVideoResolution;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

final class DCS930LCameraConfiguration extends CameraConfigurationFacade {

	/**
	 * This class has no isSupported check. Within this class the array is read only by
	 * configureCameraProperties, which publishes the list.
	 */
	@Nonnull
	static final LiveVideoResolution[] SUPPORTED_RESOLUTIONS = new LiveVideoResolution[] {
	        LiveVideoResolution._640x480,
	        LiveVideoResolution._320x240,
	        LiveVideoResolution._160x120
	};

	DCS930LCameraConfiguration(@Nonnull NetworkDeviceData networkDeviceData,
	                           @Nonnull Callable<DataPointGroupControl> dataPointGroupControl,
	                           @Nonnull SYRAZODeviceManagement syrazoDeviceManagement,
	                           @Nonnull DriverNotificationAPI driverNotificationAPI) {
		super(networkDeviceData, dataPointGroupControl, syrazoDeviceManagement, driverNotificationAPI);
	}

	@Override
	void configureCameraProperties(@Nonnull DeviceConfigurationBuilder cameraDevice) {
		final String deviceIdentifier = getDeviceData().getIdentifier();

		final PropertyConfigurationBuilder liveVideoUriProperty = cameraDevice.addProperty("http://syrazo.de#liveVideoURI");
		liveVideoUriProperty.withSensor(
		        entry("camera.identifier", deviceIdentifier),
		        entry("datapoint.type", "DLinkStreamURLDataPoint"),
		        entry("datapoint.stream.type", "liveVideoURI"));

		final PropertyConfigurationBuilder liveImageUriProperty = cameraDevice.addProperty("http://syrazo.de#liveImageURI");
		liveImageUriProperty.withSensor(
		        entry("camera.identifier", deviceIdentifier),
		        entry("datapoint.type", "DLinkStreamURLDataPoint"),
		        entry("datapoint.stream.type", "liveImageURI"));

		// Passes this model's own name as the camera model value, and that name matches the string
		// the factory dispatches on.
		final PropertyConfigurationBuilder motionDetectionProperty = cameraDevice.addProperty("http://syrazo.de#movementDetected");
		motionDetectionProperty.withSensor(
		        entry("camera.identifier", deviceIdentifier),
		        entry("datapoint.type","DLinkMotionDetectionDataPoint"),
		        entry("camera.model","DCS-930L_Rev_B"));

		final PropertyConfigurationBuilder liveVideoResolutionProperty = cameraDevice.addProperty("http://syrazo.de#liveVideoResolution");
		// Registered as both sensor and actor, through a resolution data point type specific to
		// this model.
		liveVideoResolutionProperty.withSensorAndActor(entry("camera.identifier", deviceIdentifier),
		        entry("datapoint.type", "DLinkDCS930LLiveVideoResolutionDataPoint"));

		// The published value is derived from the entries above, so adding an entry there is
		// enough to publish it.
		final String supportedResolutionsCSV = asCSV(SUPPORTED_RESOLUTIONS);
		final PropertyConfigurationBuilder liveVideoSupportedResolutions = cameraDevice.addProperty("http://syrazo.de#liveVideoSupportedResolutions");
		liveVideoSupportedResolutions.withSensor(entry("camera.identifier", deviceIdentifier),
		        entry("value", supportedResolutionsCSV),
		        entry("datapoint.type", "ConstantValueDataPoint"));
	}
}
