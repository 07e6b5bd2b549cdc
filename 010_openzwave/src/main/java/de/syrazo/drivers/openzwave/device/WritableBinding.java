package de.syrazo.drivers.openzwave.device;

import javax.annotation.Nonnull;

/**
 * Write access to a z-wave value bound to a syrazo property.
 */
public interface WritableBinding {

	void write(@Nonnull final String value, short commandClass, short nodeIdentifier);

}
