/*
 * Lists the kinds of speaker data points, each bound to a small factory that builds a fresh
 * instance of the matching data point class. create is package-private, so callers elsewhere get
 * points only through a SonosDevice, and DataPointCachingSonosDevice calls it once per type and
 * caches the result.
 */
package de.syrazo.drivers.sonos.device;

import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.device.state.DeviceStateSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.media.title.MediaTitleSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.media.uri.MediaUriSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.playback.state.PlaybackStateSonosDataPoint;
import de.syrazo.drivers.sonos.datapoint.volume.VolumeDataPoint;

import java.io.Serializable;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum DataPointType {

    STATE(new StateFactory()),
    VOLUME(new VolumeFactory()),
    MEDIA_URI(new MediaUriFactory()),
    MEDIA_TITLE(new MediaTitleFactory()),
    PLAYBACK_STATE(new PlaybackStateFactory());
    @Nonnull
    private final Factory factory;

    DataPointType(@Nonnull Factory dataPointFactory) {
        // Validate.notNull makes a constant with a null factory fail while the enum class
        // initializes.
        factory = Validate.notNull(dataPointFactory, "dataPointFactory must not be null");
    }

    @Nonnull
    SonosDataPoint create() {
        // Returns a new, unpaired instance on every call; this enum does no caching.
        return factory.create();
    }

    /**
     * Factories are Serializable and stateless, and each create builds exactly one new data point.
     */
    private static interface Factory extends Serializable {

        @Nonnull
        public SonosDataPoint create();
    }

    private static final class StateFactory implements Factory {

        private static final long serialVersionUID = 6155480482639825090L;

        @Nonnull
        @Override
        public SonosDataPoint create() {
            return new DeviceStateSonosDataPoint();
        }
    }

    private static final class MediaUriFactory implements Factory {

        private static final long serialVersionUID = -7068161375105251684L;

        @Nonnull
        @Override
        public SonosDataPoint create() {
            return new MediaUriSonosDataPoint();
        }
    }

    private static final class PlaybackStateFactory implements Factory {

        private static final long serialVersionUID = -7068161375105251684L;

        @Nonnull
        @Override
        public SonosDataPoint create() {
            return new PlaybackStateSonosDataPoint();
        }
    }

    private static final class VolumeFactory implements Factory {

        private static final long serialVersionUID = 4712480109230962540L;

        @Nonnull
        @Override
        public SonosDataPoint create() {
            return new VolumeDataPoint();
        }
    }

    private static final class MediaTitleFactory implements Factory {

        private static final long serialVersionUID = 3048469373271650669L;

        @Nonnull
        @Override
        public SonosDataPoint create() {
            return new MediaTitleSonosDataPoint();
        }
    }
}
