/*
 * Tracks whether search mode is on as one boolean flag that startSearch sets, stopSearch clears
 * and isEnabled reports; toString includes the flag.
 */
package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.searchmode.SearchModeCallback;

/**
 * A stateful implementation of {@code SearchModeCallback}.
 */
class StatefulSearchModeCallback implements SearchModeCallback {
	/**
	 * Starts false, so a new callback reports search mode as off until startSearch is called.
	 */
	private boolean enabled = false;

	public final void startSearch() {
		this.enabled = true;
	}

	public final void stopSearch() {
		this.enabled = false;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public final String toString() {
		return String.format("StatefulSearchModeCallback{enabled=%s}", this.enabled);
	}
}
