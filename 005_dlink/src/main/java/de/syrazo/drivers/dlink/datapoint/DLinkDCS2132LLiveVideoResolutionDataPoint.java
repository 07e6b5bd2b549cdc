/*
 * Exposes a camera's live video resolution as a data point that can be read and written. Once
 * built, the point polls stream profile 2 through /config/video.cgi, with a first run due at once
 * and then every 15 seconds, and reports the value of the reply's resolution line. A write parses
 * and checks the requested resolution, sends it to the same profile, reports it once the camera
 * confirms it and then reconnects the camera resources. Disposal cancels the polling task. The
 * nested factory builds the point only for configurations with a camera identifier and this TYPE,
 * and passes the rest to its successor.
 */
package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.dlink.CGINotification;
import de.syrazo.drivers.dlink.DLinkCameraResources;
import de.syrazo.drivers.dlink.deviceconfiguration.DCS2132LCameraConfiguration;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ThreadSafe
public final class DLinkDCS2132LLiveVideoResolutionDataPoint extends DataPoint {
	
	private static final class DCS2132LVideoResolutionDataPointFactory extends ChainedDataPointFactory {

		@Nonnull
		private static final Logger LOGGER = LoggerFactory.getLogger(DCS2132LVideoResolutionDataPointFactory.class);
		
		@Nonnull
		private final Scheduler scheduler;
		
		private DCS2132LVideoResolutionDataPointFactory(@Nonnull DLinkCameraDataPointFactory successorFactory,
				@Nonnull Scheduler streamScheduler) {
			super(successorFactory);
			this.scheduler = streamScheduler;
		}
		
		@Nonnull
		@Override
		public DataPoint create(@Nonnull DataPointConfiguration configuration, @Nonnull DLinkCameraResources resources)
				throws WrongDLinkDataPointConfigurationException {
			String cameraIdentifier = configuration.getConfigurationValue("camera.identifier");
			// Without a camera identifier the configuration is passed on rather than rejected, so
			// a later factory in the chain decides what happens to it.
			if (cameraIdentifier == null) {
				LOGGER.debug("Configuration property '{}' missing', cannot instantiate data point.",
						"camera.identifier");
				return getSuccessor().create(configuration, resources);
			}

			String dataPointType = configuration.getConfigurationValue("datapoint.type");

			// A null or different type also goes to the successor.
			if (!DLinkDCS2132LLiveVideoResolutionDataPoint.TYPE.equals(dataPointType)) {
				return getSuccessor().create(configuration, resources);
			}

			LOGGER.trace("Instantiating data point for live video resolution of camera '{}'", cameraIdentifier);

			return new DLinkDCS2132LLiveVideoResolutionDataPoint(configuration, resources, this.scheduler);
		}
		
	}
	
	@Nonnull
	public static final String TYPE = "DLinkDCS2132LLiveVideoResolutionDataPoint";
	
	@Nonnull
	private static final Logger LOG = LoggerFactory.getLogger(DLinkDCS2132LLiveVideoResolutionDataPoint.class);

	/** Key used to identify this data point's value in messages received from a D-Link camera. */
	@Nonnull
	private static final String RESOLUTION = "resolution";

	@Nonnull
	private final DLinkCameraResources resources;

	@Nonnull
	private final Scheduler scheduler;

	@Nonnull
	private final ScheduledFuture<?> pollingTask;

	private DLinkDCS2132LLiveVideoResolutionDataPoint(@Nonnull DataPointConfiguration dataPointConfiguration,
													  @Nonnull DLinkCameraResources cameraResources,
													  @Nonnull Scheduler dataPointScheduler) {
		super(dataPointConfiguration);
		this.resources = cameraResources;
		this.scheduler = dataPointScheduler;

		// The initial delay is 0 and the delay is 15, both in seconds: the first poll is due at
		// once and later polls are spaced 15 seconds apart.
		this.pollingTask = this.scheduler.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				try {
					// A reply with no resolution line gives null, and null is reported as the
					// value; an I/O failure reports nothing, so the previous value stays, and it
					// is only logged.
					DLinkDCS2132LLiveVideoResolutionDataPoint.this.valueUpdate(getLiveVideoResolutionValue());
				} catch (IOException e) {
					LOG.warn("Failed to poll live video resolution due to an I/O error: {}", e.getMessage(), e);
				}
			}
		}, 0, 15, TimeUnit.SECONDS);
	}

	@Nonnull
	public static DLinkCameraDataPointFactory factory(@Nonnull DLinkCameraDataPointFactory successor,
													  @Nonnull Scheduler scheduler) {
		Validate.notNull(successor, "'successor' must not be null");
		Validate.notNull(scheduler, "'scheduler' must not be null");

		return new DCS2132LVideoResolutionDataPointFactory(successor, scheduler);
	}

	@Override
	public void write(String value) throws NotWritableException, WriteFailedException {
		if (value == null) {
			throw new WriteFailedException("null resolution disallowed");
		}

		// Uses the parsing helper of DLinkDCS930LLiveVideoResolutionDataPoint, so "640x480" and
		// "_640x480" name the same enum constant, and an unknown literal fails the write.
		DriverConstants.LiveVideoResolution resolution = DLinkDCS930LLiveVideoResolutionDataPoint.getResolution(value);
		// Parsing only proves that the name is a known resolution; this camera's configuration
		// class decides whether it may be set.
		if (!DCS2132LCameraConfiguration.isSupported(resolution)) {
			throw new WriteFailedException(String.format("Resolution '%s' not supported", resolution));
		}

		// The same "resolution=..." pair is both the request parameter and the text passed as the
		// expected confirmation; for a value X the path becomes
		// /config/video.cgi?resolution=X&profileid=2.
		String parameterVideoResolution = String.format("resolution=%s", resolution);
		String pathSetVideoResolution = String.format("/config/video.cgi?%s&%s", parameterVideoResolution,
				"profileid=2");

		try {
			// A false result means the camera gave no confirmation, and the write fails before any
			// value is reported.
			if (!this.resources.httpGETAndExpect(pathSetVideoResolution, parameterVideoResolution)) {
				throw new WriteFailedException("Failed to set new video resolution, camera did not confirm the new value");
			}
		} catch (IOException e) {
			throw new WriteFailedException("Failed to set new video resolution, HTTP request to camera failed", e);
		}

		LOG.debug("Successfully set new video resolution value '{}'", resolution);
		// The value is reported before reconnecting, so it stays even if the reconnect fails.
		this.valueUpdate(resolution.toString());

		try {
			// A failed reconnect is only logged; the write still counts as successful.
			this.resources.reconnect();
		} catch (IOException e) {
			LOG.error("Failed to reconnect camera connection after setting new resolution", e);
		}
	}

	@Override
	protected void disposeHook() {
		// Passing true allows a poll that is running at that moment to be interrupted.
		this.pollingTask.cancel(true);
		LOG.debug("Cancelled video resolution polling task");
	}

	/**
	 * Determines the current live video resolution from a D-Link camera.
	 *
	 * @return current value of camera, {@code null} if the property is missing in the camera's reply
	 * @throws IOException if the camera could not be queried
	 */
	@Nullable
	private String getLiveVideoResolutionValue() throws IOException {
		String videoResolutionKey = DLinkDCS2132LLiveVideoResolutionDataPoint.RESOLUTION;

		// query the stream profile settings to get the resolution
		String parameterProfileID = "profileid=2";
		// Profile 2 is the same profile that write changes, so polls read back what writes set.
		String pathSetVideoResolution = String.format("/config/video.cgi?%s", parameterProfileID);

		Iterable<String> lines = this.resources.httpGET(pathSetVideoResolution);
		for (String line : lines) {
			// The first line that carries the resolution key wins, and any later lines are
			// ignored.
			CGINotification cgiLine = CGINotification.createFromLine(line);
			if (cgiLine.hasKey(videoResolutionKey)) {
				return cgiLine.getValue();
			}
		}

		LOG.warn("Received no '{}' value in response to reading video resolution. Reporting null (unknown)",
				videoResolutionKey);

		return null;
	}
}
