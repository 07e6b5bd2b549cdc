/*
 * Converts the driver's group address to a Calimero GroupAddress: a new BuildingAddressVisitor
 * visits it and then builds the result. The throwing private constructor blocks instances.
 */
package de.syrazo.drivers.knx.communication.calimero.address;

import javax.annotation.Nonnull;

import tuwien.auto.calimero.GroupAddress;

public final class AddressConverter {

    private AddressConverter() {
        throw new UnsupportedOperationException("AddressConverter is a utility class.");
    }

    @Nonnull
    public static GroupAddress toCalimero(@Nonnull final de.syrazo.drivers.knx.communication.GroupAddress address) {
        final BuildingAddressVisitor visitor = new BuildingAddressVisitor();
        address.accept(visitor);
        return visitor.build();
    }
}
