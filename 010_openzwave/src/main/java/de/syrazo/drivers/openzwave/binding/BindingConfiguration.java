package de.syrazo.drivers.openzwave.binding;

import javax.annotation.Nonnull;

/**
 * This interface provides configuration parameters for the
 * {@link OpenZWaveBinding}
 */
@SuppressWarnings("PMD.LongVariable")
public interface BindingConfiguration
{
    /**
     * @return the path to the openzwave configuration directory
     */
    @Nonnull
    String getConfigurationPath();

    /**
     * @return the path to a user-writable directory
     */
    String getUserPath();

    /**
     * @return the port over which the z-wave binding shall operate
     */
    @Nonnull
    String getPort();
}
