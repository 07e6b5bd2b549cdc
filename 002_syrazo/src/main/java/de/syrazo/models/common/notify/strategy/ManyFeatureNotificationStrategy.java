package de.syrazo.models.common.notify.strategy;

import de.syrazo.models.common.notify.ManyFeatureAdapter;

import javax.annotation.Nonnull;

import org.eclipse.emf.common.notify.Notification;

/**
 * Strategy to process a notification for a feature with multiple values.
 */
@FunctionalInterface
public interface ManyFeatureNotificationStrategy {

    /**
     * Processes a notification using the given many-feature adapter.
     *
     * @param featureAdapter
     *            the adapter to which different parts of the notification are delegated
     * @param msg
     *            the notification to process
     */
    void process(@Nonnull final ManyFeatureAdapter featureAdapter, @Nonnull final Notification msg);

}
