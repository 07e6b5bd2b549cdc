/*
 * Hands node-change notifications to one observer's onNodeChanged. The watcher routes four
 * notification types here: value added, value removed, essential node queries complete and node
 * queries complete.
 */
package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy is applied when some information about a node has changed
 */
class NodeChangedStrategy implements NotificationStrategy
{
    /**
     * The logger for this class
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(NodeChangedStrategy.class);

    @Override
    public final void apply(@Nonnull final NotificationFacade notification,
                            @Nonnull final BindingObserver observer)
    {
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(observer, "observer must not be null");
        LOGGER.trace("Notifying node changed: {}", notification);
        // The same facade object is passed to every observer in turn, so all observers of one job
        // see one shared notification instance.
        observer.onNodeChanged(notification);
        LOGGER.trace("Notified observe '{}' that node changed: {}", observer,
                     notification);
    }
}
