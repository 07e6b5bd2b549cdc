/*
 * A value type, named by a non-null identifier, that hands itself to a ValueTypeVisitor through
 * accept.
 */
package de.syrazo.drivers.knx.communication.message;

import javax.annotation.Nonnull;

public interface ValueType {
    @Nonnull
    String getIdentifier();
    void accept(@Nonnull ValueTypeVisitor visitor);
}
