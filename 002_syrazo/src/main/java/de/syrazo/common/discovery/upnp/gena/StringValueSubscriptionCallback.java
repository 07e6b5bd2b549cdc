package de.syrazo.common.discovery.upnp.gena;

import javax.annotation.Nonnull;

/**
 * Receives the events of a subscription to a string state variable.
 */
public interface StringValueSubscriptionCallback {

    void ended();

    void established();

    void failed(@Nonnull Exception exception);

    /**
     * Receives each new value of the subscribed state variable.
     */
    void update(@Nonnull String value);
}
