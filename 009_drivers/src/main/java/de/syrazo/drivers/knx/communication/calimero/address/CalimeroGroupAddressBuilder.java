/*
 * Holds a main group, a sub group and an optional middle group, then builds a Calimero
 * GroupAddress. It gives the two-level form while the middle group is negative and the three-level
 * form otherwise. For example, main 1 and sub 5 give 1/5; after setMiddle(2) they give 1/2/5.
 */
package de.syrazo.drivers.knx.communication.calimero.address;

import javax.annotation.Nonnull;

import tuwien.auto.calimero.GroupAddress;

class CalimeroGroupAddressBuilder {

    private final int mainGroup;
    private final int subGroup;
    /**
     * -1 marks that no middle group was set. setMiddle(0) yields a three-level address, since zero
     * is not negative.
     */
    private int middle = -1;

    CalimeroGroupAddressBuilder(final int mainGroup, final int subGroup) {
        this.mainGroup = mainGroup;
        this.subGroup = subGroup;
    }

    final void setMiddle(final int middle) {
        this.middle = middle;
    }

    @Nonnull
    final GroupAddress build() {
        // a negative middle group means a two-level address
        if (this.middle < 0) {
            return new GroupAddress(this.mainGroup, this.subGroup);
        }

        // Calimero's three-part constructor takes main, middle and sub in that order, unlike the
        // fields' order here.
        return new GroupAddress(this.mainGroup, this.middle, this.subGroup);
    }

    @Override
    public final String toString() {
        return String.format("%s{mainGroup=%s, subGroup=%s, middle=%s}", this.getClass().getSimpleName(), this
                .mainGroup, this.subGroup, this.middle);
    }
}
