/*
 * Abstraction over a KNX bus connection. Data points use it to read and write group addresses,
 * with write payloads encoded by a Calimero DPTXlator; it can be started and disposed.
 */
package de.syrazo.drivers.eib;

import de.syrazo.utilities.disposeable.Disposeable;

import javax.annotation.Nonnull;

import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.dptxlator.DPTXlator;

public interface KNXCommunicator extends Disposeable {

	public void issueReadRequest( @Nonnull GroupAddress groupAddress );

	public boolean read( @Nonnull GroupAddress groupAddress );

	/**
	 * Starts the communicator.
	 */
	public void start();

	public boolean write( @Nonnull GroupAddress groupAddress, @Nonnull DPTXlator translator );

}
