package de.syrazo.drivers.dlink.deviceconfiguration;

/**
 * Indicates that a data point group could not be resolved.
 * 
 */
public final class DataPointGroupNotResolvable extends Exception {

	private static final long serialVersionUID = -4567551267493542985L;

	DataPointGroupNotResolvable(String message) {
		super(message);
	}

	DataPointGroupNotResolvable(String message, Throwable cause) {
		super(message, cause);
	}

}
