/*
 * Reports a newly known node to one observer's onNodeDiscovered. The watcher uses it for both
 * NODE_NEW and NODE_ADDED notifications, so a node can reach observers through either type.
 */
package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy is applied when a node is added to the network
 */
class NodeDiscoveredStrategy implements NotificationStrategy
{
    /**
     * This class' logger
     */
    @Nonnull
    private static final Logger LOGGER =
        LoggerFactory.getLogger(NodeDiscoveredStrategy.class);

    @Override
    public final void apply(@Nonnull final NotificationFacade notification,
                            @Nonnull final BindingObserver observer)
    {
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(observer, "observer must not be null");
        // The node id is read only so the trace line can name it. Unlike the other strategies,
        // nothing is logged before the observer call.
        final short nodeId = notification.getNodeIdentifier();
        observer.onNodeDiscovered(notification);
        LOGGER.trace("Notified observer '{}' about new node with id '{}'",
                     observer, nodeId);
    }
}
