/*
 * Wraps a driver's identifier string. DataPointGroupIdentifier.isOfDriver compares this value with
 * a group's stored driver name.
 */
package de.syrazo.drivers.api;

import de.syrazo.common.identifier.EntityIdentifier;
import javax.annotation.Nonnull;

/**
 * Identifier of a driver.
 */
public final class DriverIdentifier extends EntityIdentifier {

    private static final long serialVersionUID = 8270195410446537271L;

    public DriverIdentifier(@Nonnull final String identifierValue) {
        super(identifierValue);
    }
}
