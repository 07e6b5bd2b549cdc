package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.dlink.CGINotification;
import de.syrazo.drivers.dlink.CGINotificationStream;
import de.syrazo.drivers.dlink.DLinkCameraResources;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link DataPoint} implementation for accessing a D-Link cameras motion detection.<br>
 * The data point cannot be written and only reflects the value pushed by the D-Link camera via the CGI notifications stream.<br>
 * Notification message format is similar to the following example:
 * <pre>md1=on</pre>
 * <br>
 * Configuration properties:
 * <ul>
 *   <li>datapoint.type value must be {@value #TYPE}</li>
 *   <li>camera.identifier specifies the camera id, used to distinguish multiple cameras</li>
 *   <li>camera.model specifies the cameras model, must be a supported model</li>
 * </ul>
 * The data points value can be either {@code false} or {@code true}
 */
@ThreadSafe
public final class DLinkMotionDetectionDataPoint extends CGINotificationStreamDataPoint {

    /**
     * The data point type
     */
    @Nonnull
    public static final String TYPE = "DLinkMotionDetectionDataPoint";

    /**
     * Task for activating motion detection on DCS-2132 LB1 cameras
     */
    private static final class ActivateDCS2132LMotionDetection implements Runnable {

        /**
         * The parameter enabling motion detection
         */
        private static final @Nonnull String PARAMETER_MOTION_DETECTION_ENABLED = "enable=yes";

        /**
         * The parameter enable PIR
         */
        private static final @Nonnull String PARAMETER_PIR_ENABLED = "pir=yes";

        /**
         * The scripts activation path
         */
        private static final @Nonnull String PATH_MOTION_DETECTION_ACTIVATION = String.format("/config/motion.cgi?%s&%s", //$NON-NLS-1$
                PARAMETER_MOTION_DETECTION_ENABLED, PARAMETER_PIR_ENABLED);

        /**
         * Logger
         */
        private static final @Nonnull Logger LOG = LoggerFactory.getLogger(ActivateDCS2132LMotionDetection.class);

        /**
         * The D-Link camera resources
         */
        private final @Nonnull DLinkCameraResources resources;

        /**
         * Constructor
         *
         * @param cameraResources The D-Link camera resources. Must not be {@code null}.
         */
        private ActivateDCS2132LMotionDetection(final @Nonnull DLinkCameraResources cameraResources) {
            resources = cameraResources;
        }

        @Override
        public void run() {

            // Only read after a successful request, because every I/O error path returns before
            // the check.
            boolean requestSuccess = true;

            LOG.trace("Sending motion detection activation request"); //$NON-NLS-1$
            try {
                // The path carries both parameters, and the response must contain both of them
                // again, so a camera that accepts the request but keeps motion detection or PIR
                // off counts as a failure.
                requestSuccess = resources.httpGETAndExpect(PATH_MOTION_DETECTION_ACTIVATION, PARAMETER_MOTION_DETECTION_ENABLED, PARAMETER_PIR_ENABLED);
            } catch (final IOException e) {
                LOG.error("Motion detection activation status check request failed due to I/O error: {}", e.getMessage(), e); //$NON-NLS-1$
                // An I/O error ends the task with only a log entry; the task is scheduled once per
                // data point creation, so nothing retries it.
                return;
            }

            if (requestSuccess) {
                LOG.debug("Motion detection activated successfully"); //$NON-NLS-1$
            } else {
                LOG.error("Motion detection activation request failed, camera reports inactive motion detection");
            }

        }

    }

    /**
     * Task for activating motion detection on DCS-930 L cameras
     */
    private static final class ActivateDCS930LMotionDetection implements Runnable {

        /**
         * The parameter enabled motion detection
         */
        private static final @Nonnull String PARAMETER_MOTION_DETECTION_ENABLED = "MotionDetectionEnable=1"; //$NON-NLS-1$

        /**
         * The parameter activation all detection blocks
         */
        private static final @Nonnull String PARAMETER_MOTION_DETECTION_ALL_BLOCKS_ACTIVE = "MotionDetectionBlockSet=1111111111111111111111111"; //$NON-NLS-1$

        /**
         * The motion detection activation path
         */
        private static final @Nonnull String PATH_MOTION_DETECTION_ACTIVATION = String.format(
                "/setSystemMotion?ReplySuccessPage=motion.htm&ReplyErrorPage=motion.htm&%s&%s&ConfigSystemMotion=Save/setSystemMotion", //$NON-NLS-1$
                PARAMETER_MOTION_DETECTION_ENABLED, PARAMETER_MOTION_DETECTION_ALL_BLOCKS_ACTIVE);

        /**
         * The motion detection status path
         */
        private static final @Nonnull String PATH_MOTION_DETECTION_STATUS = "/motion.cgi?"; //$NON-NLS-1$

        /**
         * Logger
         */
        private static final @Nonnull Logger LOG = LoggerFactory.getLogger(ActivateDCS930LMotionDetection.class);

        /**
         * The D-Link camera resources
         */
        private final @Nonnull DLinkCameraResources resources;

        /**
         * Constructor
         *
         * @param cameraResources The D-Link camera resources. Must not be {@code null}.
         */
        private ActivateDCS930LMotionDetection(final @Nonnull DLinkCameraResources cameraResources) {
            resources = cameraResources;
        }

        @Override
        public void run() {

            // Overwritten by each request before it is read; every failure path returns before
            // reading it.
            boolean requestSuccess = true;

            LOG.trace("Sending motion detection activation request"); //$NON-NLS-1$
            try {
                // Only the response to the save request is checked here; whether the setting took
                // effect is checked by the separate status request below.
                requestSuccess = resources.httpGETAndExpect(PATH_MOTION_DETECTION_ACTIVATION);
            } catch (final IOException e) {
                LOG.error("Motion detection activation request failed due to I/O error: {}", e.getMessage(), e); //$NON-NLS-1$
                return;
            }

            if (!requestSuccess) {
                LOG.error("Motion detection activation request failed"); //$NON-NLS-1$
                // Without a successful save there is nothing to verify, so the status request is
                // skipped.
                return;
            }

            /**
             * Verify that the camera reports motion detection as active
             */
            LOG.trace("Checking motion detection activation status"); //$NON-NLS-1$
            try {
                // The status response must echo both the enable flag and the block set, so a
                // camera with detection on but fewer active blocks still fails this check.
                requestSuccess = resources.httpGETAndExpect(PATH_MOTION_DETECTION_STATUS, PARAMETER_MOTION_DETECTION_ENABLED, PARAMETER_MOTION_DETECTION_ALL_BLOCKS_ACTIVE);
            } catch (final IOException e) {
                LOG.error("Motion detection activation status check request failed due to I/O error: {}", e.getMessage(), e); //$NON-NLS-1$
                return;
            }

            if (requestSuccess) {
                LOG.debug("Motion detection activated successfully"); //$NON-NLS-1$
            } else {
                LOG.error("Motion detection activation status check request failed, camera reports inactive motion detection");
            }

        }

    }

    /**
     * Specific {@link MotionDetectionDataPointFactory} for {@code DCS-2132L} cameras
     */
    private static final class DCS2132LB1MotionDetectionDataPointFactory extends MotionDetectionDataPointFactory {

        /**
         * Constructor
         *
         * @param successorFactory {@link DLinkCameraDataPointFactory} successor, will be queried in case the configuration is invalid. Must not be {@code null}.
         * @param streamScheduler {@link Scheduler} for running the {@link CGINotificationStream} and the activation task. Must not be {@code null}.
         */
        private DCS2132LB1MotionDetectionDataPointFactory(final @Nonnull DLinkCameraDataPointFactory successorFactory, final @Nonnull Scheduler streamScheduler) {
            super(successorFactory, streamScheduler);
        }

        /**
         * Called once per successful create, so each data point gets its own activation task.
         */
        @Override
        @Nonnull Runnable getMotionDetectionActivationTask(final @Nonnull DLinkCameraResources resources) {

            return new ActivateDCS2132LMotionDetection(resources);

        }

        @Override
        boolean isSupportedModel(final @Nonnull String modelName) {

            // Exact, case-sensitive match: "DCS-2132L" or "dcs-2132lb1" fall through to the
            // successor factory.
            return "DCS-2132LB1".equals(modelName); //$NON-NLS-1$

        }

    }

    /**
     * Specific {@link MotionDetectionDataPointFactory} for {@code DCS-930L} cameras
     */
    private static final class DCS930LMotionDetectionDataPointFactory extends MotionDetectionDataPointFactory {

        /**
         * Constructor
         *
         * @param successorFactory {@link DLinkCameraDataPointFactory} successor, will be queried in case the configuration is invalid. Must not be {@code null}.
         * @param streamScheduler {@link Scheduler} for running the {@link CGINotificationStream} and the activation task. Must not be {@code null}.
         */
        private DCS930LMotionDetectionDataPointFactory(final @Nonnull DLinkCameraDataPointFactory successorFactory, final @Nonnull Scheduler streamScheduler) {
            super(successorFactory, streamScheduler);
        }

        @Override
        @Nonnull Runnable getMotionDetectionActivationTask(final @Nonnull DLinkCameraResources resources) {

            return new ActivateDCS930LMotionDetection(resources);

        }

        @Override
        boolean isSupportedModel(final @Nonnull String modelName) {

            // Exact, case-sensitive match on the revision B name only; other DCS-930L names fall
            // through to the successor factory.
            return "DCS-930L_Rev_B".equals(modelName); //$NON-NLS-1$

        }

    }

    /**
     * Generic {@link DLinkCameraDataPointFactory} to create {@link DLinkMotionDetectionDataPoint} instances
     */
    private static abstract class MotionDetectionDataPointFactory extends ChainedDataPointFactory {

        /**
         * Logger
         */
        private static final Logger LOG = LoggerFactory.getLogger(MotionDetectionDataPointFactory.class);

        /**
         * Scheduler
         */
        private final @Nonnull Scheduler scheduler;

        /**
         * Constructor
         *
         * @param successorFactory {@link DLinkCameraDataPointFactory} successor, will be queried in case the configuration is invalid. Must not be {@code null}.
         * @param streamScheduler {@link Scheduler} for running the {@link CGINotificationStream} and the activation task. Must not be {@code null}.
         */
        private MotionDetectionDataPointFactory(final @Nonnull DLinkCameraDataPointFactory successorFactory, final @Nonnull Scheduler streamScheduler) {
            // The successor receives every configuration this factory rejects, so it must not be
            // null.
            super(successorFactory);
            scheduler = streamScheduler;
        }

        /**
         * Final, so the subclasses can change only the model check and the activation task, not
         * the order of the checks.
         */
        @Override
        public final @Nonnull DataPoint create(final @Nonnull DataPointConfiguration configuration, final @Nonnull DLinkCameraResources resources)
                throws DLinkCameraDataPointFactory.WrongDLinkDataPointConfigurationException {

            // Checked first: a configuration without a camera identifier is handed on even if its
            // type and model would match.
            final String cameraIdentifier = configuration.getConfigurationValue("camera.identifier"); //$NON-NLS-1$
            if (cameraIdentifier == null) {
                LOG.debug("Configuration property '{}' missing', cannot instantiate data point.", "camera.identifier"); //$NON-NLS-1$ //$NON-NLS-2$
                return getSuccessor().create(configuration, resources);
            }

            final String dataPointType = configuration.getConfigurationValue("datapoint.type"); //$NON-NLS-1$
            // TYPE.equals also treats a missing type (null) as a mismatch, so the configuration
            // goes to the successor.
            if (!TYPE.equals(dataPointType)) {
                return getSuccessor().create(configuration, resources);
            }

            final String modelName = configuration.getConfigurationValue("camera.model"); //$NON-NLS-1$
            // The null check is needed because isSupportedModel expects a non-null name; a missing
            // model is passed down the chain like an unsupported one.
            if (modelName == null || !isSupportedModel(modelName)) {
                return getSuccessor().create(configuration, resources);
            }

            // Activation starts without delay and runs on the scheduler, so create returns before
            // the camera has answered, and a failed activation does not stop the data point from
            // being created.
            scheduler.schedule(getMotionDetectionActivationTask(resources), 0, TimeUnit.SECONDS);
            LOG.debug("Scheduled motion detection activation for camera '{}'", cameraIdentifier); //$NON-NLS-1$

            LOG.trace("Instantiating data point for motion detection of camera '{}'", cameraIdentifier); //$NON-NLS-1$
            // The notification stream comes from the shared camera resources and the same
            // scheduler that runs the activation task.
            return new DLinkMotionDetectionDataPoint(configuration, resources.getNotificationStream(scheduler));
        }

        /**
         * Abstract factory method for instantiation a {@link Runnable} setting up motion detection
         *
         * @param resources The D-Link resources. Must not be {@code null}.
         * @return The new {@link Runnable} instance. Must not be {@code null}.
         */
        @Nonnull
        abstract Runnable getMotionDetectionActivationTask(final @Nonnull DLinkCameraResources resources);

        /**
         * Abstract method for indicated supported camera model
         *
         * @param modelName The cameras model name. Must not be {@code null}.
         * @return {@code true} if the camera is supported. Else, {@code false}.
         */
        abstract boolean isSupportedModel(final @Nonnull String modelName);

    }

    /**
     * Logger
     */
    private static final @Nonnull Logger LOGGER = LoggerFactory.getLogger(DLinkMotionDetectionDataPoint.class);

    /**
     * PIR indicating no motion detected value
     */
    private static final @Nonnull String PIR_NO_MOTION_DETECTED_DETECTED_VALUE = "off"; //$NON-NLS-1$

    /**
     * PIR indicating motion detected value
     */
    private static final @Nonnull String PIR_MOTION_DETECTED_VALUE = "on"; //$NON-NLS-1$

    /**
     * PIR motion detection key
     */
    private static final @Nonnull String PIR_MOTION_DETECTION_KEY = "pir"; //$NON-NLS-1$

    /**
     * Indicating no motion detected value
     */
    private static final @Nonnull String NO_MOTION_DETECTED_DETECTED_VALUE = "off"; //$NON-NLS-1$

    /**
     * Indicating motion detected value
     */
    private static final @Nonnull String MOTION_DETECTED_VALUE = "on"; //$NON-NLS-1$

    /**
     * Motion detection key
     */
    private static final @Nonnull String MOTION_DETECTION_KEY = "md1"; //$NON-NLS-1$

    /**
     * Constructor
     *
     * @param dataPointConfiguration The {@link DataPointConfiguration}. Must not be {@code null}.
     * @param notificationStream The {@link CGINotificationStream} used reading motion detection values. Must not be {@code null}.
     */
    private DLinkMotionDetectionDataPoint(final @Nonnull DataPointConfiguration dataPointConfiguration, final @Nonnull CGINotificationStream notificationStream) {
        super(dataPointConfiguration, notificationStream);
    }

    /**
     * {@link DLinkCameraDataPointFactory} factory method
     *
     * @param successor {@link DLinkCameraDataPointFactory successor} for supporting chain of responsibility. Must not be {@code null}.
     * @param scheduler {@link Scheduler} for running the {@link CGINotificationStream} and the activation task. Must not be {@code null}.
     * @return The new {@link DLinkCameraDataPointFactory} instance. Never {@code null}.
     */
    @Nonnull
    public static DLinkCameraDataPointFactory factoryForDCS2132L(final @Nonnull DLinkCameraDataPointFactory successor, final @Nonnull Scheduler scheduler) {

        // Checked here because the nested factory constructors store their arguments without
        // checking them.
        Validate.notNull(successor, "'successor' must not be null"); //$NON-NLS-1$
        Validate.notNull(scheduler, "'scheduler' must not be null"); //$NON-NLS-1$

        return new DCS2132LB1MotionDetectionDataPointFactory(successor, scheduler);

    }

    /**
     * {@link DLinkCameraDataPointFactory} factory method
     *
     * @param successor {@link DLinkCameraDataPointFactory successor} for supporting chain of responsibility. Must not be {@code null}.
     * @param scheduler {@link Scheduler} for running the {@link CGINotificationStream} and the activation task. Must not be {@code null}.
     * @return The new {@link DLinkCameraDataPointFactory} instance. Never {@code null}.
     */
    @Nonnull
    public static DLinkCameraDataPointFactory factoryForDCS930L(final @Nonnull DLinkCameraDataPointFactory successor, final @Nonnull Scheduler scheduler) {

        Validate.notNull(successor, "'successor' must not be null"); //$NON-NLS-1$
        Validate.notNull(scheduler, "'scheduler' must not be null"); //$NON-NLS-1$

        return new DCS930LMotionDetectionDataPointFactory(successor, scheduler);

    }

    @Override
    public void notify(final CGINotification notification) {

        // Throws instead of ignoring null so that a broken stream fails loudly.
        if (notification == null) {
            throw new IllegalArgumentException("'notification' argument must not be null"); //$NON-NLS-1$
        }

        // The PIR key takes precedence; a notification that also matches md1 is handled only as a
        // PIR value.
        if (notification.hasKey(PIR_MOTION_DETECTION_KEY)) {

            /**
             * No motion detected
             */
            if (notification.hasValue(PIR_NO_MOTION_DETECTED_DETECTED_VALUE)) {
                // Both keys map "off" to false and "on" to true; for example "md1=on" gives true.
                valueUpdate(false);
            }

            /**
             * Motion detected
             */
            else if (notification.hasValue(PIR_MOTION_DETECTED_VALUE)) {
                valueUpdate(true);
            }

            else {
                // Unknown values leave the current value unchanged and are logged only at trace
                // level.
                DLinkMotionDetectionDataPoint.LOGGER.trace("Received unknown PIR motion detection value '{}' in CGI notification stream", notification.getValue());
            }

        }

        else if (notification.hasKey(MOTION_DETECTION_KEY)) {

            /**
             * No motion detected
             */
            if (notification.hasValue(NO_MOTION_DETECTED_DETECTED_VALUE)) {
                valueUpdate(false);
            }

            else if (notification.hasValue(MOTION_DETECTED_VALUE)) {
                valueUpdate(true);
            }

            else {
                DLinkMotionDetectionDataPoint.LOGGER.trace("Received unknown motion detection value '{}' in CGI notification stream", notification.getValue());
            }

        }

    }

    /**
     * As the data point is used for reading motion detection values pushed by the camera, it cannot be written to.
     */
    public void write(final String value) throws NotWritableException {

        // Always throws, whatever the value, including null.
        throw new NotWritableException(getIdentifier().value);

    }

}
