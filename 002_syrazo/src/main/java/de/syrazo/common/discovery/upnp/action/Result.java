/*
 * Reads an invoked action's output arguments by name as strings, throwing checked exceptions for
 * unknown names or values that don't fit.
 */
package de.syrazo.common.discovery.upnp.action;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import de.syrazo.common.discovery.upnp.NoSuchValueException;
import javax.annotation.Nonnull;

/**
 * The output arguments of an invoked action.
 */
public interface Result {

    @Nonnull
    String getString(@Nonnull String argumentName) throws NoSuchValueException, InvalidParameterException;
}
