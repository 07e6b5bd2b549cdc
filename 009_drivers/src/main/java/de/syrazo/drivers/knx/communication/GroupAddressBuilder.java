package de.syrazo.drivers.knx.communication;

import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.knx.communication.message.ValueType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * Builds two or three layered KNX group addresses.
 */
public class GroupAddressBuilder {

    /**
     * Two-layered address; it is also reused as the base of the three-layered form.
     */
    private static final class ImmutableGroupAddress implements GroupAddress {

        private final int mainPart;

        private final int subPart;

        @Nonnull
        private final ValueType type;

        /**
         * @param main main group address part
         * @param sub  sub group address part
         * @param dataPointType    centrally managed communication object type ID
         */
        private ImmutableGroupAddress(final int main, final int sub, @Nonnull final ValueType dataPointType) {
            this.mainPart = main;
            this.subPart = sub;
            this.type = dataPointType;
        }

        @Nonnull
        @Override
        public ValueType getType() {
            return this.type;
        }

        @Override
        public int getMainGroup() {
            return this.mainPart;
        }

        @Override
        public int getSubGroup() {
            return this.subPart;
        }

        @Override
        public void accept(@Nonnull final GroupAddressVisitor visitor) {
            visitor.visit(this);
        }

        @Override
        public String toString() {
            return String.format("%d|%d", this.mainPart, this.subPart);
        }

    }

    private static final class ImmutableThreeLayeredGroupAddress implements GroupAddress.ThreeLayeredGroupAddress {

        @Nonnull
        private final GroupAddress address;

        private final int middlePart;

        /**
         * @param baseAddress the two layered address base
         * @param middle      middle group address part
         */
        private ImmutableThreeLayeredGroupAddress(@Nonnull final GroupAddress baseAddress, final int middle) {
            this.address = baseAddress;
            this.middlePart = middle;
        }

        @Nonnull
        @Override
        public ValueType getType() {
            return this.address.getType();
        }

        @Override
        public int getMainGroup() {
            return this.address.getMainGroup();
        }

        @Override
        public int getSubGroup() {
            return this.address.getSubGroup();
        }

        @Override
        public int getMiddleGroup() {
            return this.middlePart;
        }

        @Override
        public void accept(@Nonnull final GroupAddressVisitor visitor) {
            visitor.visit(this);
        }

        @Override
        public String toString() {
            // Printed in the order main, middle, sub, so main 1, middle 2, sub 3 reads "1|2|3".
            return String.format("%d|%d|%d", this.address.getMainGroup(), this.middlePart, this.address.getSubGroup());
        }

    }

    /**
     * Number of allowed group address parts for two layered addresses.
     */
    private static final int MIN_GROUP_PARTS = 2;

    /**
     * Maximum number of allowed group address parts for three layered addresses.
     */
    private static final int MAX_GROUP_PARTS = 3;

    /**
     * Position of main group within the group string array.
     */
    private static final int INDEX_MAIN_GROUP = 0;

    /**
     * Position of sub group within the group string array.
     */
    private static final int TWO_LAYERED_INDEX_SUB_GROUP = 1;

    /**
     * Position of sub group within the group string array.
     */
    private static final int THREE_LAYERED_INDEX_SUB_GROUP = 2;

    /**
     * Position of middle group within the group string array.
     */
    private static final int THREE_LAYERED_INDEX_MIDDLE_GROUP = 1;

    /**
     * main groups must be between 0 and 15 => 2**4-1
     */
    private static final int MAX_MAIN_GROUP = 15;

    /**
     * sub groups must be between 0 and 2047 => 2**11-1
     */
    private static final int MAX_SUB_GROUP_TWO_LAYERED = 2047;

    /**
     * sub groups must be between 0 and 255 => 2**8-1
     */
    private static final int MAX_SUB_GROUP_THREE_LAYERED = 255;

    /**
     * middle groups must be between 0 and 7 => 2**3-1
     */
    private static final int MAX_MIDDLE_GROUP = 7;

    private final int mainPart;

    private final int subPart;

    @Nonnull
    private final ValueType type;

    /**
     * -1 marks a two-layered address; build() treats any negative value as "no middle part".
     */
    private int middlePart = -1;

    /**
     * accepts only centrally managed communication object types
     *
     * @param main main group address part
     * @param sub  sub group address part
     * @param valueType    centrally managed communication object type ID
     */
    public GroupAddressBuilder(final int main, final int sub, @Nonnull final ValueType valueType) {
        // The main and sub ranges in the constants are not enforced here; only withMiddlePart
        // checks the sub part.
        Validate.notNull(valueType, "valueType must not be null");

        this.mainPart = main;
        this.subPart = sub;
        this.type = valueType;
    }

    /**
     * @param middle middle group address part
     * @return the builder itself for chained call
     */
    public final GroupAddressBuilder withMiddlePart(final int middle) {
        // Three-layered sub groups are limited to 0..255, so a sub part of 300, valid for two
        // layers, is rejected here.
        if (this.subPart > MAX_SUB_GROUP_THREE_LAYERED) {
            throw new IllegalStateException(String.format("Sub group must be <= %d, if used as three layered address.", MAX_SUB_GROUP_THREE_LAYERED));
        }

        // Only the upper bound is checked. A negative middle part passes and makes build() return
        // a two-layered address.
        if (middle > MAX_MIDDLE_GROUP) {
            throw new IllegalArgumentException("Middle group must be <= " + MAX_MIDDLE_GROUP);
        }

        this.middlePart = middle;
        return this;
    }

    @Nonnull
    public final GroupAddress build() {
        final GroupAddress baseAddress = new ImmutableGroupAddress(this.mainPart, this.subPart, this.type);
        // Decides the layer count purely from middlePart, so a builder is two-layered until
        // withMiddlePart is called with a value of 0 or more.
        if (this.middlePart < 0) // if two layered return two layered
        {
            return baseAddress;
        } else {
            return new ImmutableThreeLayeredGroupAddress(baseAddress, this.middlePart);
        }
    }

    /**
     * may throw {@link IllegalArgumentException} for illegal format
     *
     * @param groupString group string
     * @param splitRegex split regex
     * @param dataPointType type of the data point
     * @return group address
     * @throws DataPointConfigurationException found bad group address
     */
    @Nonnull
    public static GroupAddress fromString(@Nonnull final String groupString, @Nonnull final String splitRegex, @Nonnull final ValueType dataPointType)
            throws DataPointConfigurationException {
        Validate.notNull(dataPointType, "dataPointType must not be null");
        Validate.notNull(groupString, "groupString must not be null");
        Validate.notEmpty(groupString, "groupString must not be empty");
        Validate.notNull(splitRegex, "splitRegex must not be null");
        Validate.notEmpty(splitRegex, "splitRegex must not be empty");

        // split drops trailing empty strings, so "1/2/" with "/" yields two parts and is parsed as
        // the two-layered address 1|2.
        final String[] groupParts = groupString.split(splitRegex);
        // Two parts are main and sub, for example "1/2" gives main 1, sub 2.
        if (groupParts.length == MIN_GROUP_PARTS) {
            final int mainGroup = parseInteger(groupParts[INDEX_MAIN_GROUP]);
            final int subGroup = parseInteger(groupParts[TWO_LAYERED_INDEX_SUB_GROUP]);

            return new GroupAddressBuilder(mainGroup, subGroup, dataPointType).build();
        }

        // Three parts are main, middle and sub, for example "1/2/3" gives main 1, middle 2, sub 3.
        if (groupParts.length == MAX_GROUP_PARTS) {
            final int mainGroup = parseInteger(groupParts[INDEX_MAIN_GROUP]);
            final int middleGroup = parseInteger(groupParts[THREE_LAYERED_INDEX_MIDDLE_GROUP]);
            final int subGroup = parseInteger(groupParts[THREE_LAYERED_INDEX_SUB_GROUP]);

            // The range checks in withMiddlePart throw IllegalArgumentException or
            // IllegalStateException, not DataPointConfigurationException.
            return new GroupAddressBuilder(mainGroup, subGroup, dataPointType).withMiddlePart(middleGroup).build();
        }

        throw new DataPointConfigurationException(String.format("Bad group address: '%s'", groupString));
    }

    /**
     * @param groupPart the string representation of an integer to convert.
     * @return the converted integer.
     * @throws DataPointConfigurationException if <code>groupPart</code> cannot be converted, or <code>groupPart</code> is null.
     */
    private static int parseInteger(@Nullable final String groupPart) throws DataPointConfigurationException {
        if (groupPart == null) {
            throw new DataPointConfigurationException("All group parts must not be null");
        }

        try {
            // Accepts a leading sign, so "-1" parses to a negative part without error.
            return Integer.parseInt(groupPart);
        } catch (final NumberFormatException e) {
            throw new DataPointConfigurationException(String.format("Unable to parse integer '%s' for group part: %s", groupPart, e.getMessage()), e);
        }

    }

    @Override
    public final String toString() {
        return String.format("%s{mainPart=%s, subPart=%s, type=%s, middlePart=%s}", this.getClass().getSimpleName(), this.mainPart, this.subPart, this.type,
                this.middlePart);
    }

}
