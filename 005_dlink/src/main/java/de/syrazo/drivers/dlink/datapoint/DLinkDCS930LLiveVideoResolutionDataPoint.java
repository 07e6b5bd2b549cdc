/*
 * Exposes a camera's live video resolution as a data point that is set on the camera but never
 * read back from it. When the point is built, a one-shot task on the factory's scheduler requests
 * 320x240 and reports that value once the request succeeds. A write parses the requested
 * resolution, looks up its fixed request path and reports the written text after the request
 * returns. Only the three resolutions in the path table can be set. The nested factory builds the
 * point for configurations with a camera identifier and this TYPE, and passes the rest to its
 * successor.
 */
package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.dlink.DLinkCameraResources;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link DataPoint} that provides access to the live video stream's resolution.
 */
@ThreadSafe
public final class DLinkDCS930LLiveVideoResolutionDataPoint extends DataPoint {
	
	private static final class DCS930LVideoResolutionDataPointFactory extends ChainedDataPointFactory {
		
		@Nonnull
		private static final Logger LOGGER = LoggerFactory.getLogger(DCS930LVideoResolutionDataPointFactory.class);
		
		private final Scheduler scheduler;

		private DCS930LVideoResolutionDataPointFactory(@Nonnull DLinkCameraDataPointFactory successorFactory,
				Scheduler scheduler) {
			super(successorFactory);
			this.scheduler = scheduler;
		}
		
		@Nonnull
		@Override
		public DataPoint create(@Nonnull DataPointConfiguration configuration, @Nonnull DLinkCameraResources resources)
				throws WrongDLinkDataPointConfigurationException {
			String cameraIdentifier = configuration.getConfigurationValue("camera.identifier");
			// A missing identifier sends the configuration down the chain instead of failing here.
			if (cameraIdentifier == null) {
				LOGGER.debug("Configuration property '{}' missing', cannot instantiate data point.",
						"camera.identifier");
				return getSuccessor().create(configuration, resources);
			}

			String dataPointType = configuration.getConfigurationValue("datapoint.type");

			// A null type is not equal to TYPE either, so it is delegated as well.
			if (!DLinkDCS930LLiveVideoResolutionDataPoint.TYPE.equals(dataPointType)) {
				return getSuccessor().create(configuration, resources);
			}

			LOGGER.trace("Instantiating data point for live video resolution of camera '{}'", cameraIdentifier);

			return new DLinkDCS930LLiveVideoResolutionDataPoint(configuration, resources, this.scheduler);
		}
		
	}

	/** Initial resolution for the initial recording and live stream. */
	private static final DriverConstants.LiveVideoResolution INITIAL_LIVE_VIDEO_RESOLUTION = DriverConstants.LiveVideoResolution._320x240;

	/** HTTP request path pattern used for setting the new live stream's resolution. */
	@Nonnull
	private final static String REQUEST_PATH_PATTERN_CHANGE_RESOLUTION = "/setSystemStream?" + //$NON-NLS-1$
			"ReplySuccessPage=video.htm&ReplyErrorPage=video.htm&VideoResolution=%d&ConfigSystemStream=Save/setSystemStream"; //$NON-NLS-1$

	@Nonnull
	public static final String TYPE = "DLinkDCS930LLiveVideoResolutionDataPoint";

	@Nonnull
	private static final Logger LOG = LoggerFactory.getLogger(DLinkDCS930LLiveVideoResolutionDataPoint.class);

	/** Maps one available video resolution value to a cgi path used to change it. */
	@Nonnull
	private final static Map<DriverConstants.LiveVideoResolution, String> CHANGE_RESOLUTION_REQUEST_PATHS =
			new HashMap<>();
	
	static {
		// Each supported resolution maps to the pattern filled with its index: 160x120 uses 0, the
		// initial 320x240 uses 1 and 640x480 uses 2, so for 640x480 the path contains
		// "VideoResolution=2&ConfigSystemStream=...".
		CHANGE_RESOLUTION_REQUEST_PATHS.put(DriverConstants.LiveVideoResolution._160x120, String.format(
				REQUEST_PATH_PATTERN_CHANGE_RESOLUTION, Integer.valueOf(0)));
		// Keyed by the initial-resolution constant, so the constructor's lookup follows that
		// constant; if it were set to a resolution outside this table, the lookup would give null
		// and the initial request would be skipped with a warning.
		CHANGE_RESOLUTION_REQUEST_PATHS.put(DLinkDCS930LLiveVideoResolutionDataPoint.INITIAL_LIVE_VIDEO_RESOLUTION,
				String.format(REQUEST_PATH_PATTERN_CHANGE_RESOLUTION, Integer.valueOf(1)));
		CHANGE_RESOLUTION_REQUEST_PATHS.put(DriverConstants.LiveVideoResolution._640x480, String.format(
				REQUEST_PATH_PATTERN_CHANGE_RESOLUTION, Integer.valueOf(2)));
	}
	

	/** Resources of the D-Link camera to communicate with. */
	@Nonnull
	private final DLinkCameraResources resources;

	private DLinkDCS930LLiveVideoResolutionDataPoint(@Nonnull DataPointConfiguration dataPointConfiguration,
													  @Nonnull DLinkCameraResources cameraResources,
													  Scheduler scheduler) {
		super(dataPointConfiguration);
		this.resources = cameraResources;
		

		// Sets the initial resolution on the camera
		scheduler.schedule(new Runnable() {
			// Runs once on the scheduler with no delay, and the value stays unreported until this
			// request succeeds.
			public void run() {
				
				String requestPath = DLinkDCS930LLiveVideoResolutionDataPoint.CHANGE_RESOLUTION_REQUEST_PATHS
						.get(DLinkDCS930LLiveVideoResolutionDataPoint.INITIAL_LIVE_VIDEO_RESOLUTION);
				if (requestPath == null) {
					LOG.warn(String.format("Unable to set inital resolution for the DLinkDCS930L Camera. " +
														 "RequestPath must not be null"));
					return;
				}
				
				try {
					// The reply is not inspected; only an I/O failure stops the initial value from
					// being reported.
					resources.httpGET(requestPath);
				} catch (IOException e) {
					LOG.warn("Unable to set initial resolution for the DLinkDCS930L Camera, HTTP request failed", e);
					return;
				}

				LOG.debug("Successfully set initial video resolution value '{}'", INITIAL_LIVE_VIDEO_RESOLUTION);
				valueUpdate(INITIAL_LIVE_VIDEO_RESOLUTION.toString());
			}
		}, 0, TimeUnit.SECONDS);
	}

	@Nonnull
	public static DLinkCameraDataPointFactory factory(@Nonnull DLinkCameraDataPointFactory successor,
													  @Nonnull Scheduler scheduler) {
		Validate.notNull(successor, "'successor' must not be null");
		Validate.notNull(scheduler, "'scheduler' must not be null");

		return new DCS930LVideoResolutionDataPointFactory(successor, scheduler);
	}

	@Nonnull
	static DriverConstants.LiveVideoResolution getResolution(String value) throws WriteFailedException {
		if (value == null) {
			throw new WriteFailedException("null resolution disallowed");
		}

		final String resolutionLiteral;
		// Values that already start with an underscore are used as they are; any other value gets
		// one prepended, so "320x240" becomes "_320x240" before the enum lookup.
		if (value.startsWith("_")) {
			// Seems to be a resolution value already
			resolutionLiteral = value;
		} else {
			// Hopefully a user provided a numeric value (e.g. 320x240), so add an underscore as quick fix
			resolutionLiteral = String.format("_%s", value);
		}

		// valueOf needs the exact constant name, so inputs such as "320X240" or " 320x240" fail
		// and come back as a WriteFailedException that names the original value.
		try {
			// Try to convert the given value to a video resolution setting
			DriverConstants.LiveVideoResolution resolution = DriverConstants.LiveVideoResolution.valueOf(resolutionLiteral);
			return resolution;
		} catch (IllegalArgumentException e) {
			throw new WriteFailedException(String.format("Value '%s' is not a valid resolution", value), e);
		}
	}

	@Override
	public void write(String value) throws NotWritableException, WriteFailedException {
		DriverConstants.LiveVideoResolution resolution = getResolution(value);
		// A valid resolution outside the three mapped ones yields null here and fails the write
		// before the camera is contacted.
		String requestPath = CHANGE_RESOLUTION_REQUEST_PATHS.get(resolution);
		if (requestPath == null) {
			throw new WriteFailedException(String.format("Resolution '%s' not supported by this camera", value));
		}

		try {
			// As in the constructor, the reply is not checked; a request that returns without an
			// exception counts as success.
			this.resources.httpGET(requestPath);
		} catch (IOException e) {
			throw new WriteFailedException("Failed to set new video resolution, HTTP request to camera failed", e);
		}

		LOG.debug("Successfully set new video resolution value '{}'", value);
		// Reports the text exactly as the caller wrote it, without the prepended underscore:
		// writing "320x240" reports "320x240".
		this.valueUpdate(value);
	}

	@Override
	protected void disposeHook() {
		/* no op */
	}
}
