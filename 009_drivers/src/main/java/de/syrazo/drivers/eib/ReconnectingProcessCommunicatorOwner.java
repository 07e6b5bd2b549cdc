package de.syrazo.drivers.eib;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import tuwien.auto.calimero.link.NetworkLinkListener;

/**
 * Interface for users of {@link ReconnectingProcessCommunicator} that need feedback about the connection
 * status of {@link ReconnectingProcessCommunicator}.
 * Because {@link ReconnectingProcessCommunicator} may lose its connection due to a
 * network failure or similar, the Connection sometimes needs to be reestablished. 
 * This is done transparently.
 */
public interface ReconnectingProcessCommunicatorOwner extends NetworkLinkListener {

	/**
	 * Provides the scheduler that runs the periodic reconnect task.
	 */
	Scheduler getScheduler();

	/**
	 * Called after the reconnect task succeeds; not called on the first connect through start().
	 */
	void linkOpened();

}
