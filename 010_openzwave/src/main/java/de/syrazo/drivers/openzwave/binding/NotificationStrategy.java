package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

/**
 * Strategy design pattern for certain notification types
 */
interface NotificationStrategy
{
    /**
     * Executes values related to concrete notification types
     *
     * @param notification the abstract notification
     * @param observer who to notify
     */
    void apply(@Nonnull NotificationFacade notification,
               @Nonnull BindingObserver observer);
}
