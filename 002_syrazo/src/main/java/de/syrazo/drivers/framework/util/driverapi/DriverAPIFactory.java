package de.syrazo.drivers.framework.util.driverapi;

import de.syrazo.drivers.framework.DriverAPI;
import de.syrazo.drivers.framework.exception.DriverAPIFactoryException;
import de.syrazo.utilities.disposeable.DisposeableReference;

import javax.annotation.Nonnull;

/**
 * Factory for {@link DriverAPI}s. This factory should be used to create new {@link DriverAPI}
 * instances when needed. Returned disposeable references can be used to release the DriverAPI
 * instance and any of its owned resources.
 */
@FunctionalInterface
public interface DriverAPIFactory {
	/**
	 * Creates a new {@link DriverAPI} instance within a disposeable reference or throws an {@link DriverAPIFactoryException}.
	 * 
	 * @return disposeable driver API reference, never null
	 * @throws DriverAPIFactoryException thrown if interface could not be created
	 */
	@Nonnull
	DisposeableReference<DriverAPI> create() throws DriverAPIFactoryException;
}
