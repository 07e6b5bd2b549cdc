package de.syrazo.common.discovery.upnp.action;

import javax.annotation.Nonnull;

/**
 * Receives the outcome of an invoked action.
 */
public interface Callback {

    /**
     * The message is annotated non-null, so implementations need not check it.
     */
    void onFailure(int statusCode, @Nonnull String message);

    void onSuccess(@Nonnull Result result);
}
