/*
 * Forwards a controller failure notification to one observer's onError and logs at trace level
 * before and after the call. The notification watcher maps DRIVER_FAILED notifications to this
 * strategy and calls it once for each attached observer.
 */
package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy is applied when a controller failure occurred (a <i>driver
 * failure</i>)
 */
class ControllerFailedStrategy implements NotificationStrategy
{
    /**
     * This class' logger
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(ControllerFailedStrategy.class);

    @Override
    public final void apply(@Nonnull final NotificationFacade notification,
                            @Nonnull final BindingObserver observer)
    {
        // Null arguments fail fast with a NullPointerException from Validate, before any logging
        // or dispatch happens.
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(observer, "observer must not be null");
        LOGGER.trace("Notifying about controller error: {}", notification);
        observer.onError(notification);
        LOGGER.trace("Notified observer '{}' about controller error: {}",
                     observer, notification);
    }
}
