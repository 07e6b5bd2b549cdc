/*
 * Callback base with empty success and failure handlers, so subclasses override only the result
 * they use. Unhandled failures are dropped without logging.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.InvokableAction;

import javax.annotation.Nonnull;

abstract class AbstractCallback implements InvokableAction.Callback {
	@Override
	public void onSuccess(@Nonnull final InvokableAction.ActionResult result) {
	}

	@Override
	public void onFailure(final int errorCode, @Nonnull final String errorDescription) {
	}
}
