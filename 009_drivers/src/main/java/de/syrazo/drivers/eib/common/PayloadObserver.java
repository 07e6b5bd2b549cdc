/*
 * Interface for receivers of payloads for the group addresses they list.
 */
package de.syrazo.drivers.eib.common;

public interface PayloadObserver {

	String[] getGroupAddresses(); 
	void applyPayload(final String groupAddress, final byte[] payload, final boolean isRead);
	void readValueAfterConnect();
}
