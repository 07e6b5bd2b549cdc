package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.knx.communication.message.ValueType;

import javax.annotation.Nonnull;

/**
 * A KNX group address with a main and a sub part and the value type of its communication object.
 * Three-layered addresses add a middle part.
 */
public interface GroupAddress {

    /**
     * centrally managed communication object types, which can be used
     *
     * @return communication object type
     */
    @Nonnull
    ValueType getType();

    /**
     * @return the group address main part
     */
    int getMainGroup();

    /**
     * @return the group address sub part
     */
    int getSubGroup();

    /**
     * Calls <code>visit(this)</code>
     *
     * @param visitor the visitor to accept
     */
    void accept(@Nonnull GroupAddressVisitor visitor);

    /**
     * Visitor for different GroupAddress implementations.
     */
    interface GroupAddressVisitor {

        /**
         * Called when the visitor visits a general GroupAddress.
         *
         * @param address the general group address
         */
        void visit(@Nonnull GroupAddress address);

        /**
         * Called when the visitor visits a three layered GroupAddress.
         *
         * @param address the three layered group address
         */
        void visit(@Nonnull ThreeLayeredGroupAddress address);

    }

    /**
     * Use the visitor to tell this kind apart, since ThreeLayeredGroupAddress is the only subtype
     * offering a middle part.
     */
    interface ThreeLayeredGroupAddress extends GroupAddress {

        /**
         * @return the group address middle part
         */
        int getMiddleGroup();
    }

}
