/*
 * Passes value notifications to one observer's onValueUpdate. The watcher shares a single instance
 * for VALUE_CHANGED and VALUE_REFRESHED, so the method called does not tell the observer which of
 * the two types arrived.
 */
package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scope: The data changed within some Z-Wave node
 */
class UpdateValueStrategy implements NotificationStrategy
{
    /**
     * The logger for this class
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(UpdateValueStrategy.class);

    @Override
    public final void apply(@Nonnull final NotificationFacade notification,
                            @Nonnull final BindingObserver observer)
    {
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(observer, "observer must not be null");
        observer.onValueUpdate(notification);
        LOGGER.trace("Notified observers '{}' about new value", observer);
    }

    @Override
    public final String toString()
    {
        // A fixed name is returned so that a job's toString, which is logged when an observer
        // fails, shows the strategy in readable form.
        return "UpdateValueStrategy";
    }
}
