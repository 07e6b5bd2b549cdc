package de.syrazo.common.discovery.upnp;

import de.syrazo.common.discovery.upnp.action.InvokableAction;
import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;
import de.syrazo.common.discovery.upnp.gena.Subscription;
import javax.annotation.Nonnull;

/**
 * A service of a UPnP device: its actions can be invoked and its evented state variables subscribed to.
 */
public interface Service {

    /**
     * Builds subscriptions to the evented state variables of the service.
     */
    interface Subscriber {

        /**
         * Fails if the service has no such state variable or it is not evented. The subscription
         * is made only by andUpdate.
         */
        @Nonnull
        StringSubscription subscribeForString(@Nonnull String stateVariable) throws NoSuchValueException, NotEventedException;
    }

    /**
     * A subscription to a string state variable, established by {@link #andUpdate}.
     */
    interface StringSubscription {

        @Nonnull
        Subscription andUpdate(@Nonnull StringValueSubscriptionCallback callback);
    }

    @Nonnull
    Subscriber createSubscriber();

    /**
     * Throws rather than returning null when the service lacks the action.
     */
    @Nonnull
    InvokableAction findAction(@Nonnull String actionName) throws NoSuchActionException;
}
