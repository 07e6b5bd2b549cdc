package de.syrazo.drivers.smarttextile.types;

/**
 * Allows to react on connection failures or successful connections.
 * 
 */
public interface ConnectionStateListener {

	/**
	 * Callback function that is called if a connection fails.
	 *
	 * @param connection the connection that failed
	 */
	void onConnectionLost(
            Connection connection);

	/**
	 * Callback function that is called if a connection is initialized.
	 *
	 * @param connection the connection that was initialized
	 */
	void onConnectionInitialized(
            Connection connection);
}
