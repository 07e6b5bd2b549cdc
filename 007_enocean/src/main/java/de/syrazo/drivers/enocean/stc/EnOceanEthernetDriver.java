package de.syrazo.drivers.enocean.stc;

import de.syrazo.drivers.enocean.EnOceanDriver;
import de.syrazo.drivers.enocean.EnOceanGateway;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

/**
 * This class is the facade of the EnOcean driver running on the STC Ethernet-Gateway.
 * 
 */
public final class EnOceanEthernetDriver extends EnOceanDriver {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EnOceanGateway createGateway(final Scheduler scheduler) {
		// Gateways are shared per UDP port, so this reuses the default-port gateway until it is
		// disposed.
		return STCEthernetGateway.create(scheduler);
	}
	
}
