/*
 * Holds everything one camera's data points share: a DLinkCameraConnection, its credentials
 * registered as two driver configuration properties, a lazily started notification stream, and
 * factories for live image and video streams. The constructor registers both properties and loads
 * their values into the connection, with callbacks keeping it current. httpGET and all streams
 * request through that one connection. Disposal stops the stream, drops the open replies and
 * unregisters the properties, in that order.
 */
package de.syrazo.drivers.dlink;

import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.api.stream.DataStream;
import de.syrazo.drivers.dlink.deviceconfiguration.NetworkDeviceData;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the data points of one camera share: its authenticated connection (user name and password
 * are driver configuration properties of the camera), one notification stream and its data
 * streams. Disposing closes them and removes the properties.
 */
@ThreadSafe
public final class DLinkCameraResources extends AbstractDisposeable implements Reconnectable {

    private static final Logger LOG = LoggerFactory.getLogger(DLinkCameraResources.class);

    @Nonnull
    private final NetworkDeviceData device;

    @Nonnull
    private final DriverConfigurationAPI configurationAPI;

    /**
     * The property names carry the device identifier, so each camera gets its own pair.
     */
    @Nonnull
    private final String userNameProperty, passwordProperty;

    @Nonnull
    private final DLinkCameraConnection connection = new DLinkCameraConnection();

    @Nullable
    @GuardedBy("this")
    private CGINotificationStream notificationStream;

    public DLinkCameraResources(@Nonnull final NetworkDeviceData deviceData, @Nonnull final DriverConfigurationAPI driverConfigurationAPI)
            throws DriverConfigurationPropertyAlreadyExistsException {
        this.device = Validate.notNull(deviceData, "'deviceData' must not be null");
        this.configurationAPI = Validate.notNull(driverConfigurationAPI, "'driverConfigurationAPI' must not be null");
        this.userNameProperty = String.format("Camera %s user name", deviceData.getIdentifier());
        this.passwordProperty = String.format("Camera %s password", deviceData.getIdentifier());
        // The value returned on registration seeds the user name, with "admin" given as the
        // default; the callback applies later changes.
        this.connection.setUserName(driverConfigurationAPI.addStringProperty(this.userNameProperty, (id, value) -> this.connection.setUserName(value), "admin"));
        try {
            this.connection.setPassword(driverConfigurationAPI.addPasswordProperty(this.passwordProperty, (id, value) -> this.connection.setPassword(value), ""));
        } catch (final DriverConfigurationPropertyAlreadyExistsException e) {
            // Removes the user name property just added, so a failed constructor leaves neither
            // property registered.
            driverConfigurationAPI.removeProperty(this.userNameProperty);
            throw e;
        }
    }

    /**
     * Returns the reply lines of a GET request; a reply status other than 2xx throws.
     */
    @Nonnull
    public Iterable<String> httpGET(@Nonnull final String path) throws IOException {
        // The whole reply is collected before the reader closes. lines() wraps read errors in
        // UncheckedIOException, which is unwrapped below so callers get the IOException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.connection.create(this.device.getAddress(), path), DLinkConstants.ENCODING_UTF_8))) {
            return reader.lines().collect(Collectors.toList());
        } catch (final UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /**
     * True if the request succeeds and its reply contains every expected string.
     */
    public boolean httpGETAndExpect(@Nonnull final String path, @Nonnull final String... expected) throws IOException {
        // Joined with newlines, so an expected string may span reply lines; with no expected
        // strings, any 2xx reply gives true.
        final String reply = String.join("\n", this.httpGET(path));
        for (final String expectedString : expected) {
            if (!reply.contains(expectedString)) {
                LOG.debug("Reply of camera '{}' to '{}' lacks '{}'", this.device.getIdentifier(), path, expectedString);
                return false;
            }
        }
        return true;
    }

    /**
     * The first call starts the stream on the given scheduler; later calls return the same stream.
     */
    @Nonnull
    public synchronized CGINotificationStream getNotificationStream(@Nonnull final Scheduler scheduler) {
        // Synchronized so that concurrent first calls create one stream; the scheduler passed to
        // later calls is ignored.
        if (this.notificationStream == null) {
            this.notificationStream = new CGINotificationStream(this.connection, this.device.getAddress(), scheduler);
        }
        return this.notificationStream;
    }

    @Nonnull
    public DataStream getLiveImageStream() {
        // Each call builds a new stream object over the shared connection.
        return new DLinkCameraStream(this.device.getAddress(), this.device.getFriendlyName(), this.connection, DLinkConstants.PATH_CAMERA_IMAGE,
                DLinkConstants.CONTENT_TYPE_JPEG);
    }

    @Nonnull
    public DataStream getLiveVideoStream() {
        // One model named in DLinkConstants gets its own video content type; every other model
        // gets the default.
        final String contentType = DLinkConstants.DCS_930LB1_MODEL_NAME.equals(this.device.getModelName())
                ? DLinkConstants.LIVE_VIDEO_DCS_930LB1_CONTENT_TYPE : DLinkConstants.LIVE_VIDEO_DEFAULT_CONTENT_TYPE;
        return new DLinkCameraStream(this.device.getAddress(), this.device.getFriendlyName(), this.connection, DLinkConstants.PATH_CAMERA_VIDEO, contentType);
    }

    @Override
    public void reconnect() throws IOException {
        // A notification reader whose reply is dropped here had already opened it, so its delay is
        // 0 and it reopens at once.
        this.connection.reconnect();
    }

    @Override
    protected void disposeHook() {
        // The stream is disposed before the replies are dropped. In the other order its reader
        // could wake, find itself not yet disposed and reschedule a new read.
        synchronized (this) {
            if (this.notificationStream != null) {
                this.notificationStream.dispose();
            }
        }
        // Drops the open requests, which also ends the notification reader.
        this.connection.reconnect();
        this.configurationAPI.removeProperty(this.userNameProperty);
        this.configurationAPI.removeProperty(this.passwordProperty);
    }

}
