package de.syrazo.drivers.dlink.datapoint;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Chain-of-responsibility link: a factory that does not recognise a configuration passes it
 * unchanged to its successor.
 */
public abstract class ChainedDataPointFactory implements DLinkCameraDataPointFactory {

	/** {@link DLinkCameraDataPointFactory data point factory} to pass requests to in case this data point factory does not know how to handle the request. */
	@Nonnull
	private final DLinkCameraDataPointFactory successor;
	
	/**
	 * The successor is required, so every chain must end in a factory that handles or rejects
	 * everything itself.
	 */
	ChainedDataPointFactory(@Nonnull DLinkCameraDataPointFactory successorFactory) {
		this.successor = Validate.notNull(successorFactory, "'successorFactory' must not be null");
	}
	
	@Nonnull
	final DLinkCameraDataPointFactory getSuccessor() {
		return this.successor;
	}
	
}
