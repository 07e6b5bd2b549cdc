package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.stream.DataStream;
import de.syrazo.drivers.api.stream.DataStreamManagement;
import de.syrazo.drivers.api.stream.StreamDataPoint;
import de.syrazo.drivers.dlink.DLinkCameraResources;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link StreamDataPoint} implementation for retrieving {@link DataStream}s from supported D-Link cameras.<br>
 * Supports live video and live images.<br>
 * <br>
 * Configuration properties:
 * <ul>
 *   <li>camera.identifier specifies the camera id, used to distinguish multiple cameras</li>
 *   <li>datapoint.stream.type specifies the stream to use: {@code liveImageURI} for {@link DataStream}s which provide images,
 *       {@code liveVideoURI} for {@link DataStream}s which provide videos</li>
 * </ul>
 */
@ThreadSafe
public final class DLinkStreamURLDataPoint extends StreamDataPoint {

    /**
     * The data point type
     */
    @Nonnull
    public static final String TYPE = "DLinkStreamURLDataPoint"; //$NON-NLS-1$

    /**
     * Implementation of {@link DLinkCameraDataPointFactory} for {@link DLinkStreamURLDataPoint} instances for the live image stream
     */
    private static final class LiveImageDataPointFactory extends ChainedDataPointFactory {

        /**
         * Logger
         */
        private static final Logger LOG = LoggerFactory.getLogger(LiveImageDataPointFactory.class);

        /**
         * {@link DataStreamManagement}
         */
        private final @Nonnull DataStreamManagement streamManagement;

        /**
         * Constructor
         *
         * @param dataStreamManagement {@link DataStreamManagement}. Must not be {@code null}.
         */
        private LiveImageDataPointFactory(final @Nonnull DLinkCameraDataPointFactory successorFactory, final @Nonnull DataStreamManagement dataStreamManagement) {
            super(successorFactory);
            streamManagement = dataStreamManagement;
        }

        @Override
        public @Nonnull DataPoint create(final @Nonnull DataPointConfiguration configuration, final @Nonnull DLinkCameraResources resources)
                throws DLinkCameraDataPointFactory.WrongDLinkDataPointConfigurationException {

            /**
             * Check required configuration property 'camera.identifier'
             */
            final String cameraIdentifier = configuration.getConfigurationValue("camera.identifier"); //$NON-NLS-1$
            if (cameraIdentifier == null) {
                LOG.debug("Configuration property '{}' missing', cannot instantiate data point.", "camera.identifier"); //$NON-NLS-1$ //$NON-NLS-2$
                return getSuccessor().create(configuration, resources);
            }

            final String dataStreamType = configuration.getConfigurationValue("datapoint.stream.type"); //$NON-NLS-1$
            // Selection is by stream type only; datapoint.type is not checked, so any
            // configuration with this stream type and an identifier is matched.
            if (!"liveImageURI".equals(dataStreamType)) { //$NON-NLS-1$
                return getSuccessor().create(configuration, resources);
            }

            LOG.trace("Instantiating stream url data point for live image of camera '{}'", cameraIdentifier); //$NON-NLS-1$
            // Arguments are passed as management first, then stream, matching the constructor
            // order rather than the order in its documentation.
            return new DLinkStreamURLDataPoint(configuration, streamManagement, resources.getLiveImageStream());
        }

    }

    /**
     * Implementation of {@link DLinkCameraDataPointFactory} for {@link DLinkStreamURLDataPoint} instances for the live video stream
     */
    private static final class LiveVideoDataPointFactory extends ChainedDataPointFactory {

        /**
         * Logger
         */
        private static final Logger LOG = LoggerFactory.getLogger(LiveVideoDataPointFactory.class);

        /**
         * {@link DataStreamManagement}
         */
        private final @Nonnull DataStreamManagement streamManagement;

        /**
         * Constructor
         *
         * @param dataStreamManagement {@link DataStreamManagement}. Must not be {@code null}.
         */
        private LiveVideoDataPointFactory(final @Nonnull DLinkCameraDataPointFactory successorFactory, final @Nonnull DataStreamManagement dataStreamManagement) {
            super(successorFactory);
            streamManagement = dataStreamManagement;
        }

        @Override
        public @Nonnull DataPoint create(final @Nonnull DataPointConfiguration configuration, final @Nonnull DLinkCameraResources resources)
                throws DLinkCameraDataPointFactory.WrongDLinkDataPointConfigurationException {

            /**
             * Check required configuration property 'camera.identifier'
             */
            final String cameraIdentifier = configuration.getConfigurationValue("camera.identifier"); //$NON-NLS-1$
            // The identifier is only used for logging here, but a missing one still hands the
            // configuration to the successor.
            if (cameraIdentifier == null) {
                LOG.debug("Configuration property '{}' missing', cannot instantiate data point.", "camera.identifier"); //$NON-NLS-1$ //$NON-NLS-2$
                return getSuccessor().create(configuration, resources);
            }

            final String dataStreamType = configuration.getConfigurationValue("datapoint.stream.type"); //$NON-NLS-1$
            // Selection is by stream type only; datapoint.type is not checked here either.
            if (!"liveVideoURI".equals(dataStreamType)) { //$NON-NLS-1$
                return getSuccessor().create(configuration, resources);
            }

            LOG.trace("Instantiating stream url data point for live video of camera '{}'", cameraIdentifier); //$NON-NLS-1$
            // The video stream comes from the camera resources; the data point itself only exposes
            // it.
            return new DLinkStreamURLDataPoint(configuration, streamManagement, resources.getLiveVideoStream());
        }

    }

    /**
     * Constructor
     *
     * @param dataPointConfiguration The {@link DataPointConfiguration}. Must not be {@code null}.
     * @param dataStream The {@link DataStream} which contains the data this data point exposes. Must not be {@code null}.
     * @param dataStreamManagement The {@link DataStreamManagement}. Must not be {@code null}.
     */
    private DLinkStreamURLDataPoint(final @Nonnull DataPointConfiguration dataPointConfiguration, final @Nonnull DataStreamManagement dataStreamManagement,
            final @Nonnull DataStream dataStream) {
        // The parameter order is management, then stream, which differs from the order listed in
        // this constructor's documentation.
        super(dataPointConfiguration, dataStreamManagement, dataStream);
    }

    /**
     * {@link DLinkCameraDataPointFactory} factory method
     *
     * @param successor {@link DLinkCameraDataPointFactory successor} for supporting chain of responsibility. Must not be {@code null}.
     * @param dataStreamManagement {@link DataStreamManagement}. Must not be {@code null}.
     * @return The new {@link DLinkCameraDataPointFactory} instance. Never {@code null}.
     */
    @Nonnull
    public static DLinkCameraDataPointFactory factoryForLiveImage(final @Nonnull DLinkCameraDataPointFactory successor, final @Nonnull DataStreamManagement dataStreamManagement) {

        // Only the successor is checked here; dataStreamManagement is passed on as given.
        Validate.notNull(successor, "'successor' must not be null"); //$NON-NLS-1$

        return new LiveImageDataPointFactory(successor, dataStreamManagement);

    }
    /**
     * {@link DLinkCameraDataPointFactory} factory method
     *
     * @param successor {@link DLinkCameraDataPointFactory successor} for supporting chain of responsibility. Must not be {@code null}.
     * @param dataStreamManagement {@link DataStreamManagement}. Must not be {@code null}.
     * @return The new {@link DLinkCameraDataPointFactory} instance. Never {@code null}.
     */
    @Nonnull
    public static DLinkCameraDataPointFactory factoryForLiveVideo(final @Nonnull DLinkCameraDataPointFactory successor, final @Nonnull DataStreamManagement dataStreamManagement) {

        // Only the successor is checked here; dataStreamManagement is passed on as given.
        Validate.notNull(successor, "'successor' must not be null"); //$NON-NLS-1$

        return new LiveVideoDataPointFactory(successor, dataStreamManagement);

    }

}
