/*
 * Keeps one camera's notification stream open on a scheduler and turns each line into a
 * CGINotification for the attached observers. The constructor schedules the first read. Each read
 * opens the stream through the InputStreamFactory, loops over its lines and, when they end,
 * schedules the next read unless the stream is disposed. Observers can be attached or detached
 * from any thread while the reader runs.
 */
package de.syrazo.drivers.dlink;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads a camera's endless {@value DLinkConstants#PATH_CGI_NOTIFICATION_STREAM} on the scheduler
 * and hands every line except keep-alive filler to the attached observers. A lost stream is
 * opened again right away, a failed open after {@value #RETRY_DELAY_SECONDS} seconds, until
 * disposed. Disposing stops the reader at its next line; {@link DLinkCameraResources} drops the
 * connection to stop it at once.
 */
@ThreadSafe
public final class CGINotificationStream extends AbstractDisposeable {

    private static final Logger LOG = LoggerFactory.getLogger(CGINotificationStream.class);

    private static final long RETRY_DELAY_SECONDS = 5;

    /**
     * A copy-on-write set lets the reader iterate while other threads attach or detach; an
     * observer added twice is notified once.
     */
    @Nonnull
    private final Set<CGINotificationObserver> observers = new CopyOnWriteArraySet<>();

    @Nonnull
    private final InputStreamFactory connection;

    @Nonnull
    private final String address;

    @Nonnull
    private final Scheduler scheduler;

    CGINotificationStream(@Nonnull final InputStreamFactory cameraConnection, @Nonnull final String cameraAddress, @Nonnull final Scheduler streamScheduler) {
        this.connection = cameraConnection;
        this.address = cameraAddress;
        this.scheduler = streamScheduler;
        this.scheduler.schedule(this::read, 0, TimeUnit.SECONDS);
    }

    public void attach(@Nonnull final CGINotificationObserver observer) {
        this.observers.add(observer);
    }

    public void detach(@Nonnull final CGINotificationObserver observer) {
        this.observers.remove(observer);
    }

    private void read() {
        if (this.isDisposed()) {
            return;
        }
        // Stays 5 only if the open throws. Once the open succeeds it becomes 0, so a stream that
        // ends or breaks after opening is reopened at once.
        long delay = RETRY_DELAY_SECONDS;
        try (InputStream input = this.connection.create(this.address, DLinkConstants.PATH_CGI_NOTIFICATION_STREAM);
             BufferedReader reader = new BufferedReader(new InputStreamReader(input, DLinkConstants.ENCODING_UTF_8))) {
            delay = 0;
            String line;
            // Disposal is checked before each line, but a reader blocked in readLine only wakes
            // when the connection is closed.
            while (!this.isDisposed() && (line = reader.readLine()) != null) {
                line = line.trim();
                // Keep-alive and empty lines, compared after trimming, are skipped before parsing.
                if (DLinkConstants.NOTIFY_STREAM_KEEP_ALIVE.equals(line) || DLinkConstants.EMPTY_NOTIFY_STREAM_STRING.equals(line)) {
                    continue;
                }
                final CGINotification notification = CGINotification.createFromLine(line);
                LOG.trace("Received CGI notification '{}' from camera '{}'", notification, this.address);
                for (final CGINotificationObserver observer : this.observers) {
                    observer.notify(notification);
                }
            }
        } catch (final IOException e) {
            // After disposal the connection is closed on purpose, so the exception that follows is
            // not logged.
            if (!this.isDisposed()) {
                LOG.warn("CGI notification stream of camera '{}' failed: {}", this.address, e.getMessage());
            }
        }
        // Rescheduling is the only loop, so a disposed stream reads no more.
        if (!this.isDisposed()) {
            this.scheduler.schedule(this::read, delay, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void disposeHook() {
        // Nothing to release; see the class comment.
    }

}
