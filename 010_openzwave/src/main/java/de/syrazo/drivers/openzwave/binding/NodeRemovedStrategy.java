/*
 * Reports a node's removal to one observer's onNodeRemoved. The watcher applies it to NODE_REMOVED
 * notifications, once for each attached observer, on the watcher's own dispatch thread.
 */
package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy is applied when a node is removed
 */
class NodeRemovedStrategy implements NotificationStrategy
{
    /**
     * This class' logger
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(NodeRemovedStrategy.class);

    @Override
    public final void apply(@Nonnull final NotificationFacade notification,
                            @Nonnull final BindingObserver observer)
    {
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(observer, "observer must not be null");
        // The node id is taken from the facade before the observer runs and is used only in the
        // trace message after it.
        final short nodeId = notification.getNodeIdentifier();
        observer.onNodeRemoved(notification);
        LOGGER.trace("Notified observer '{}' about removal of node with id '{}'",
                     observer, nodeId);
    }
}
