package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GatewayFactory;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Implements a factory for creating connections to the KNX network using KNXNet/IP gateways with
 * the Calimero library.
 */
public class CalimeroGatewayFactory implements GatewayFactory {

	/**
	 * Largest valid port number, 65535.
	 */
	private static final long MAX_PORT = 0xffff;
	@Nonnull
	private final Scheduler scheduler;

	/**
	 * Construct this factory.
	 * 
	 * @param serviceScheduler to be used by gateways created with this factory to schedule
	 *            notifications to their observers. Must not be {@code null}.
	 */
	public CalimeroGatewayFactory(@Nonnull final Scheduler serviceScheduler) {
		scheduler = Validate.notNull(serviceScheduler, "serviceScheduler must not be null");
	}

	@Override
	@Nonnull
	public final Gateway create(@Nonnull final InetAddress address, final int port) {
		Validate.notNull(address, "address must not be null");

		return new CalimeroGateway(scheduler, new InetSocketAddress(address, port));
	}

	@Override
	public final String toString() {
		return getClass().getSimpleName();
	}

}
