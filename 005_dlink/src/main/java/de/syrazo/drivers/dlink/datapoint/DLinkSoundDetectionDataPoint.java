package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.dlink.CGINotification;
import de.syrazo.drivers.dlink.CGINotificationStream;
import de.syrazo.drivers.dlink.DLinkCameraResources;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link DataPoint} implementation for accessing if a D-Link camera detects foreground sound.<br>
 * The data point cannot be written and only reflects the value pushed by the D-Link camera.<br>
 * <br>
 * Configuration properties:
 * <ul>
 *   <li>datapoint.type value must be {@value #TYPE}</li>
 *   <li>camera.identifier specifies the camera id, used to distinguish multiple cameras</li>
 * </ul>
 */
@ThreadSafe
public final class DLinkSoundDetectionDataPoint extends CGINotificationStreamDataPoint {

    /**
     * The data point type
     */
    @Nonnull
    public static final String TYPE = "DLinkSoundDetectionDataPoint"; //$NON-NLS-1$

    /**
     * The key used in the notification values indicating the value
     */
    private static final String AUDIO_DETECT_VALUE_KEY = "audio_detect_val"; //$NON-NLS-1$

    /**
     * The key used in the notification values indicating the value
     */
    private static final String AUDIO_DETECTED_VALUE_KEY = "audio_detected_val"; //$NON-NLS-1$

    /**
     * Generic {@link DLinkCameraDataPointFactory} to create {@link DLinkSoundDetectionDataPoint} instances
     */
    private static final class DLinkSoundDetectionDataPointFactory extends ChainedDataPointFactory {

        /**
         * Logger
         */
        private static final Logger LOG = LoggerFactory.getLogger(DLinkSoundDetectionDataPointFactory.class);

        /**
         * Scheduler
         */
        private final @Nonnull Scheduler scheduler;

        /**
         * Constructor
         *
         * @param successorFactory {@link DLinkCameraDataPointFactory} successor, will be queried in case the configuration is invalid. Must not be {@code null}.
         * @param streamScheduler {@link Scheduler} for running the {@link CGINotificationStream}. Must not be {@code null}.
         */
        private DLinkSoundDetectionDataPointFactory(final @Nonnull DLinkCameraDataPointFactory successorFactory, final @Nonnull Scheduler streamScheduler) {
            super(successorFactory);
            scheduler = streamScheduler;
        }

        @Override
        public @Nonnull DataPoint create(final @Nonnull DataPointConfiguration configuration, final @Nonnull DLinkCameraResources resources)
                throws DLinkCameraDataPointFactory.WrongDLinkDataPointConfigurationException {

            // Checked first, so a configuration without a camera identifier goes to the successor
            // even if its type matches.
            final String cameraIdentifier = configuration.getConfigurationValue("camera.identifier"); //$NON-NLS-1$
            if (cameraIdentifier == null) {
                LOG.debug("Configuration property '{}' missing', cannot instantiate data point.", "camera.identifier"); //$NON-NLS-1$ //$NON-NLS-2$
                return getSuccessor().create(configuration, resources);
            }

            final String dataPointType = configuration.getConfigurationValue("datapoint.type"); //$NON-NLS-1$
            // TYPE.equals also treats a missing type (null) as a mismatch.
            if (!TYPE.equals(dataPointType)) {
                return getSuccessor().create(configuration, resources);
            }

            LOG.trace("Instantiating data point for sound detection of camera '{}'", cameraIdentifier); //$NON-NLS-1$
            // No activation request is sent; this data point relies on the camera already pushing
            // audio notifications on the shared stream.
            return new DLinkSoundDetectionDataPoint(configuration, resources.getNotificationStream(scheduler));
        }

    }

    /**
     * Constructor
     *
     * @param dataPointConfiguration The {@link DataPointConfiguration}. Must not be {@code null}.
     * @param notificationStream The {@link CGINotificationStream} used reading sound detection values. Must not be {@code null}.
     */
    private DLinkSoundDetectionDataPoint(final @Nonnull DataPointConfiguration dataPointConfiguration, final @Nonnull CGINotificationStream notificationStream) {
        super(dataPointConfiguration, notificationStream);
    }

    /**
     * {@link DLinkCameraDataPointFactory} factory method
     *
     * @param successor {@link DLinkCameraDataPointFactory successor} for supporting chain of responsibility. Must not be {@code null}.
     * @param scheduler {@link Scheduler} for running the {@link CGINotificationStream}. Must not be {@code null}.
     * @return The new {@link DLinkCameraDataPointFactory} instance. Never {@code null}.
     */
    @Nonnull
    public static DLinkCameraDataPointFactory factory(final @Nonnull DLinkCameraDataPointFactory successor, final @Nonnull Scheduler scheduler) {

        // Checked here because the nested factory constructor stores its arguments without
        // checking them.
        Validate.notNull(successor, "'successor' must not be null"); //$NON-NLS-1$
        Validate.notNull(scheduler, "'scheduler' must not be null"); //$NON-NLS-1$

        return new DLinkSoundDetectionDataPointFactory(successor, scheduler);

    }

    @Override
    public void notify(final CGINotification notification) {

        // Throws instead of ignoring null; notifications with other keys are silently ignored.
        if (notification == null) {
            throw new IllegalArgumentException("'notification' argument must not be null"); //$NON-NLS-1$
        }

        // Either key is accepted; the raw value string is forwarded unchanged, with no parsing or
        // range check.
        if (notification.hasKey(AUDIO_DETECT_VALUE_KEY, AUDIO_DETECTED_VALUE_KEY)) {
            // Unlike motion detection, no value is mapped here: whatever text the camera sends
            // becomes the data point value.
            valueUpdate(notification.getValue());
        }

    }

    /**
     * As the data point is used for reading sound detection values pushed by the camera, it cannot be written to.
     */
    public void write(final String value) throws NotWritableException {

        // Always throws, whatever the value, including null.
        throw new NotWritableException(getIdentifier().value);

    }

}
