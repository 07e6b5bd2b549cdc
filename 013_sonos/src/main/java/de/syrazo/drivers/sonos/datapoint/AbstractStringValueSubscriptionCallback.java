/*
 * No-op base for string-valued event subscription callbacks: all four notifications do nothing, so
 * the media data points override only update to react to LastChange events.
 */
package de.syrazo.drivers.sonos.datapoint;

import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;

import javax.annotation.Nonnull;

public abstract class AbstractStringValueSubscriptionCallback implements StringValueSubscriptionCallback {
    @Override
    public void established() {
        // intentionally empty
    }

    @Override
    public void ended() {
        // intentionally empty
    }

    @Override
    public void failed(@Nonnull final Exception exception) {
        // intentionally empty
    }

    @Override
    public void update(@Nonnull final String value) {
        // intentionally empty
    }
}
