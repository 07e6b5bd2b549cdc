/*
 * Subscription callback base that logs a subscription's establishment, end and failure, using the
 * simple class name as its label. update ignores values unless a subclass overrides it.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class AbstractStringValueSubscriptionCallback implements StringValueSubscriptionCallback {
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractStringValueSubscriptionCallback.class);
	
	@Override
	public void established() {
		LOGGER.debug("Subscription '{}' established", this);
	}

	@Override
	public void ended() {
		LOGGER.debug("Subscription '{}' ended", this);
	}

	@Override
	public void failed(@Nonnull final Exception exception) {
		LOGGER.error("Subscription '{}' failed: {}", this, exception.getMessage(), exception);
	}

	@Override
	public void update(@Nonnull final String value) {
	}
	
	@Override
	@Nonnull
	public String toString() {
		// Used as the '{}' argument in the lifecycle log lines above.
		return this.getClass().getSimpleName();
	}
}
