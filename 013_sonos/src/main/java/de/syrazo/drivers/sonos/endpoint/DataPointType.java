package de.syrazo.drivers.sonos.endpoint;

import java.io.Serializable;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Defines the available data points of the Sonos Controller device.
 */
public enum DataPointType {
	/**
	 *Defines whether the Sonos Controller is online or in an error state.
	 */
	STATE(new StateFactory()),
	
	/**
	 * Defines the current volume of the Sonos Controller.
	 */
	VOLUME(new VolumeFactory()),

	/**
	 * Defines the current media URI of the device.
	 */
	MEDIA_URI(new MediaUriFactory()),

	/**
	 * Defines the current media title of the device.
	 */
	MEDIA_TITLE(new MediaTitleFactory()),


	/**
	 * Defines the current playback state of the device.
	 */
	PLAYBACK_STATE(new PlaybackStateFactory());

	/**
	 * Serializable because enum constants may be serialized. Each constant holds one factory
	 * instance.
	 */
	private interface Factory extends Serializable {
		@Nonnull
		SonosDataPoint create();
	}
	
	private final static class StateFactory implements Factory {
		private static final long serialVersionUID = 6155480482639825090L;

		@Nonnull
		public SonosDataPoint create() {
			return new DeviceStateSonosDataPoint();
		}
	}

	private final static class MediaUriFactory implements Factory {
		private static final long serialVersionUID = -7068161375105251684L;


		@Nonnull
		public SonosDataPoint create() {
			return new MediaUriSonosDataPoint();
		}
	}
	
	private final static class PlaybackStateFactory implements Factory {
		/**
		 * This value is the same as MediaUriFactory's, which is allowed because the two are
		 * distinct classes.
		 */
		private static final long serialVersionUID = -7068161375105251684L;

		@Nonnull
		public SonosDataPoint create() {
			return new PlaybackStateSonosDataPoint();
		}
	}

	private final static class VolumeFactory implements Factory {
		private static final long serialVersionUID = 4712480109230962540L;

		@Nonnull
		public SonosDataPoint create() {
			return new VolumeDataPoint();
		}
	}
	
	private final static class MediaTitleFactory implements Factory {
		private static final long serialVersionUID = 3048469373271650669L;

		@Nonnull
		public SonosDataPoint create() {
			return new MediaTitleSonosDataPoint();
		}
	}

	@Nonnull
	private final Factory factory;
	
	DataPointType(@Nonnull final Factory dataPointFactory) {
		this.factory = Validate.notNull(dataPointFactory, "dataPointFactory must not be null");
	}
	
	@Nonnull
	SonosDataPoint create() {
		return factory.create();
	}
}
