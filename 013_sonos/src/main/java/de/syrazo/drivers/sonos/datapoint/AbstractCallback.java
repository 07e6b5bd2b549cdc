/*
 * No-op base for UPnP action callbacks: both outcomes do nothing, so subclasses override only the
 * one they handle, as the URI data point does for success.
 */
package de.syrazo.drivers.sonos.datapoint;

import de.syrazo.common.discovery.upnp.action.Callback;
import de.syrazo.common.discovery.upnp.action.Result;

import javax.annotation.Nonnull;

public abstract class AbstractCallback implements Callback {
    @Override
    public void onSuccess(@Nonnull final Result result) {
        // intentionally empty
    }

    @Override
    public void onFailure(final int statusCode, @Nonnull final String message) {
        // intentionally empty
    }
}
