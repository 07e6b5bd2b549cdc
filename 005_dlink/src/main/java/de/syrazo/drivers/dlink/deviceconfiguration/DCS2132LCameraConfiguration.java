/*
 * Describes one camera model: a fixed list of live video resolutions, a static check against that
 * list, and the properties added to the device builder during construction. Each property is
 * tagged with the device identifier and a data point type. The resolution list is also published
 * as a constant-valued sensor property.
 */
package de.syrazo.drivers.dlink.deviceconfiguration;

import static de.syrazo.drivers.api.StringEntry.entry;
import static de.syrazo.drivers.dlink.util.CSVUtility.asCSV;
import static org.apache.commons.lang3.ArrayUtils.contains;
import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.DeviceConfigurationBuilder.PropertyConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.api.notification.DriverNotificationAPI;
import de.syrazo.drivers.basic.DriverConstants.LiveVideoResolution;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;

public final class DCS2132LCameraConfiguration extends CameraConfigurationFacade {

	/**
	 * Both isSupported and the published supported-resolutions value are derived from this array,
	 * so adding an entry here changes both.
	 */
	@Nonnull
	static final LiveVideoResolution[] SUPPORTED_RESOLUTIONS = new LiveVideoResolution[] {
	        LiveVideoResolution._1280x720,
	        LiveVideoResolution._800x448,
	        LiveVideoResolution._640x360, // 16:9
	        LiveVideoResolution._480x272,
			LiveVideoResolution._320x176
	};

	DCS2132LCameraConfiguration(@Nonnull NetworkDeviceData networkDeviceData,
	                            @Nonnull Callable<DataPointGroupControl> dataPointGroupControl,
	                            @Nonnull SYRAZODeviceManagement syrazoDeviceManagement,
	                            @Nonnull DriverNotificationAPI driverNotificationAPI) {
		super(networkDeviceData, dataPointGroupControl, syrazoDeviceManagement, driverNotificationAPI);
	}

	public static boolean isSupported(@Nonnull LiveVideoResolution resolution) {
		// A null resolution fails here with a NullPointerException from Validate rather than
		// returning false.
		notNull(resolution, "'resolution' must not be null");
		// Tests membership by equality over the array. For example, _800x448 yields true, while
		// _640x480, which only the other camera variant lists, yields false.
		return contains(SUPPORTED_RESOLUTIONS, resolution);
	}

	@Override
	void configureCameraProperties(@Nonnull DeviceConfigurationBuilder cameraDevice) {
		final String deviceIdentifier = getDeviceData().getIdentifier();

		// Every sensor entry set starts with the camera identifier. The video and image URI
		// properties use the same data point type and differ only in the stream type entry.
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

		// Unlike the other properties, motion detection also passes a fixed camera model value
		// alongside the identifier.
		final PropertyConfigurationBuilder motionDetectionProperty = cameraDevice.addProperty("http://syrazo.de#movementDetected");
		motionDetectionProperty.withSensor(
				entry("camera.identifier", deviceIdentifier),
				entry("datapoint.type","DLinkMotionDetectionDataPoint"),
				entry("camera.model","DCS-2132LB1"));

		final PropertyConfigurationBuilder soundDetectionProperty = cameraDevice.addProperty("http://syrazo.de#ambientVolumeLevel");
		soundDetectionProperty.withSensor(
				entry("camera.identifier", deviceIdentifier),
				entry("datapoint.type", "DLinkSoundDetectionDataPoint"));

		final PropertyConfigurationBuilder liveVideoResolutionProperty = cameraDevice.addProperty("http://syrazo.de#liveVideoResolution");
		// The only property registered with both sensor and actor roles, and its data point type
		// is specific to this model.
		liveVideoResolutionProperty.withSensorAndActor(entry("camera.identifier", deviceIdentifier),
				entry("datapoint.type", "DLinkDCS2132LLiveVideoResolutionDataPoint"));

		// The supported resolutions are joined into one string and exposed through a constant
		// value data point.
		final String supportedResolutionsCSV = asCSV(SUPPORTED_RESOLUTIONS);
		final PropertyConfigurationBuilder liveVideoSupportedResolutions = cameraDevice.addProperty("http://syrazo.de#liveVideoSupportedResolutions");
		liveVideoSupportedResolutions.withSensor(entry("camera.identifier", deviceIdentifier),
				entry("value", supportedResolutionsCSV),
				entry("datapoint.type", "ConstantValueDataPoint"));
	}

}
