package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.dlink.DLinkCameraResources;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One link in a chain of data point factories, each either creating a data point or delegating.
 */
public interface DLinkCameraDataPointFactory {

	/**
	 * Signals that no factory in the chain could build a data point for the given configuration.
	 */
	public static final class WrongDLinkDataPointConfigurationException extends Exception {

		private static final long serialVersionUID = -4105543496264050058L;

		public WrongDLinkDataPointConfigurationException(@Nullable String message) {
			super(message);
		}
		
		public WrongDLinkDataPointConfigurationException(@Nullable String message, @Nullable Throwable cause) {
			super(message, cause);
		}

	}
	
	/**
	 * Creates a data point according to the specified configuration.
	 * 
	 * @param dataPointConfiguration specifies the data point to create
	 * @param cameraResources resources of the D-Link camera the data point should communicate with 
	 * @return data point instance fulfilling the specified configuration
	 * @throws WrongDLinkDataPointConfigurationException thrown if this factory is unable to create a data point fitting the specified configuration
	 */
	@Nonnull
	public DataPoint create(
			@Nonnull DataPointConfiguration dataPointConfiguration, @Nonnull DLinkCameraResources cameraResources)
			throws WrongDLinkDataPointConfigurationException;
}
