package de.syrazo.drivers.framework.util.driverapi;

import javax.annotation.Nullable;

/**
 * Exception indicating that a driver API is missing, for example the scheduler is missing
 * in {@link de.syrazo.drivers.framework.DriverAPI}.
 */
public final class DriverAPIMissingException extends Exception {
	private static final long serialVersionUID = 1276747553354292447L;
	
	/**
	 * The message may be null; the builder passes the simple name of the missing type, e.g.
	 * "Scheduler not set".
	 */
	public DriverAPIMissingException(@Nullable final String message) {
		super(message);
	}
}
