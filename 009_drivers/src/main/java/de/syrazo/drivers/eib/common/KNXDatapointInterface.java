/*
 * Exposes the PayloadObserver belonging to a KNX datapoint implementation.
 */
package de.syrazo.drivers.eib.common;

public interface KNXDatapointInterface {

	public PayloadObserver getPayloadObserver();

}
