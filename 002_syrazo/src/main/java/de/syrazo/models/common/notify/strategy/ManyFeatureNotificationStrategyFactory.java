package de.syrazo.models.common.notify.strategy;

import javax.annotation.Nonnull;

import org.eclipse.emf.common.notify.Notification;

/**
 * Source of a {@link ManyFeatureNotificationStrategy strategy} to process a notification for a feature with multiple elements.
 */
@FunctionalInterface
public interface ManyFeatureNotificationStrategyFactory {

    /**
     * Returns the strategy to process the given notification.
     *
     * @param msg
     *            the notification, for which a processing strategy is needed
     * @return a non-null strategy to process the given notification
     */
    @Nonnull
    ManyFeatureNotificationStrategy getStrategy(@Nonnull final Notification msg);

}
