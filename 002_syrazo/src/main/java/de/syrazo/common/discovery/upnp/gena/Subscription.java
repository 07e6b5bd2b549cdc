package de.syrazo.common.discovery.upnp.gena;

/**
 * A subscription to an evented state variable.
 */
public interface Subscription {

    /**
     * Keep the subscription to be able to end it.
     */
    void cancel();
}
