package de.syrazo.drivers.dlink;

/**
 * Receives the lines of a camera's {@link CGINotificationStream}.
 */
public interface CGINotificationObserver {

    /**
     * Called on the stream's reader thread, one line at a time; a slow observer delays the lines
     * after it.
     */
    void notify(CGINotification notification);

}
