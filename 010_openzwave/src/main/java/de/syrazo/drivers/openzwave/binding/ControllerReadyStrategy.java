/*
 * Forwards a driver-ready notification to one observer's onReady and logs at trace level around
 * the call. The watcher selects it for DRIVER_READY and applies it once for each attached
 * observer.
 */
package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy is applied when a controller is ready for operation
 */
class ControllerReadyStrategy implements NotificationStrategy
{
    /**
     * This class' logger
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(ControllerReadyStrategy.class);

    @Override
    public final void apply(@Nonnull final NotificationFacade notification,
                            @Nonnull final BindingObserver observer)
    {
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(observer, "observer must not be null");
        LOGGER.trace("Notifying controller ready: {}", notification);
        // If onReady throws, the second trace line is skipped and the exception reaches the
        // watcher's dispatch loop, which logs it and goes on to the next observer.
        observer.onReady(notification);
        LOGGER.trace("Notified observer '{}' controller ready: {}", observer,
                     notification);
    }
}
