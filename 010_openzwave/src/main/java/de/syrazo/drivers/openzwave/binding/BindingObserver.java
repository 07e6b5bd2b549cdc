package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

/**
 * Any class implementing this interface acts as an observer of the Z-Wave
 * binding and is notified of the following events:
 *
 * 1. A new node has been discovered in the network
 * 2. Some information about a node has changed
 * 3. A node has been removed from the network
 * 4. A new value has been reported
 * 5. The controller reported an error or is ready
 */
public interface BindingObserver
{
    /**
     * Notifies each observer that a new value has been reported
     *
     * @param notification data wrapper
     */
    @SuppressWarnings({"checkstyle:javadocmethod",
                       "PMD.CommentRequired" })
    void onValueUpdate(@Nonnull NotificationFacade notification);

    /**
     * Notifies each observer that a new node has been discovered
     *
     * @param notification data wrapper
     */
    @SuppressWarnings({"checkstyle:javadocmethod",
                       "PMD.CommentRequired" })
    void onNodeDiscovered(@Nonnull NotificationFacade notification);

    /**
     * Notifies each observer that some node attributes have changed
     *
     * @param notification data wrapper
     */
    @SuppressWarnings({"checkstyle:javadocmethod",
                       "PMD.CommentRequired" })
    void onNodeChanged(@Nonnull NotificationFacade notification);

    /**
     * Notifies each observer that a node has been removed from the network
     *
     * @param notification data wrapper
     */
    @SuppressWarnings({"checkstyle:javadocmethod",
                       "PMD.CommentRequired" })
    void onNodeRemoved(@Nonnull NotificationFacade notification);

    /**
     * Notifies each observer about an error condition
     *
     * @param notification data wrapper
     */
    @SuppressWarnings({"checkstyle:javadocmethod",
                       "PMD.CommentRequired" })
    void onError(@Nonnull NotificationFacade notification);

    /**
     * Notifies each observer that the controller is now ready for action
     *
     * @param notification data wrapper
     */

    @SuppressWarnings({"checkstyle:javadocmethod",
                       "PMD.CommentRequired" })
    void onReady(@Nonnull NotificationFacade notification);
}
