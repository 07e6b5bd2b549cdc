package de.syrazo.drivers.api;

import de.syrazo.common.identifier.EntityIdentifier;

import java.text.MessageFormat;
import java.text.ParseException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * The {@code DataPointIdentifier} class enables unique identification of {@link de.syrazo.drivers.api.DataPoint} interface
 * implementations that are exposed by a driver implementation.
 *
 * @see de.syrazo.drivers.api.DataPoint
 * @see de.syrazo.drivers.api.SYRAZODriver
 * @see EntityIdentifier
 */
public final class DataPointIdentifier extends EntityIdentifier {

    /**
     * Driver identifier, group name and data point name; this also serves as the split limit in
     * parse.
     */
    private static final int IDENTIFIER_PARTS_COUNT = 3;

    private static final long serialVersionUID = -3437109179954568785L;

    @Nonnull
    private final DataPointGroupIdentifier dataPointGroupIdentifier;

    @Nonnull
    private final String dataPointName;

    /**
     * Creates a new instance of the {@code DataPointIdentifier} class with the specified {@link de.syrazo.drivers.api.DataPointGroup}
     * and data point name. The identifier value is created by calling
     * {@link #createIdentifierValue(DataPointGroupIdentifier, String)}.
     *
     * @param dataPointGroupIdentifierValue The identifier for the {@link de.syrazo.drivers.api.DataPointGroup} part of the identifier,
     *                                      must not be null.
     * @param name                          The name for the data point part of the identifier, must not be null.
     * @throws NullPointerException A parameter is null.
     */
    private DataPointIdentifier(@Nonnull final DataPointGroupIdentifier dataPointGroupIdentifierValue,
            @Nonnull final String name) {
        // The identifier value must be built before the fields are set because the super
        // constructor needs it; null arguments are rejected there, before any field is assigned.
        super(createIdentifierValue(dataPointGroupIdentifierValue, name));

        this.dataPointName = name;
        this.dataPointGroupIdentifier = dataPointGroupIdentifierValue;
    }

    /**
     * Creates a {@code DataPointIdentifier} instance from the specified {@link de.syrazo.drivers.api.DataPointGroup} and
     * data point name.
     *
     * @param dataPointGroupIdentifier The {@link de.syrazo.drivers.api.DataPointGroupIdentifier} for the
     *                                 {@link de.syrazo.drivers.api.DataPointGroup} part of the identifier, must not be null.
     * @param dataPointName            The data point part of the identifier, must not be null.
     * @return The new instance of {@code DataPointIdentifier}
     * @throws NullPointerException A parameter is null.
     */
    @Nonnull
    public static DataPointIdentifier create(@Nonnull final DataPointGroupIdentifier dataPointGroupIdentifier,
            @Nonnull final String dataPointName) {
        return new DataPointIdentifier(dataPointGroupIdentifier, dataPointName);
    }

    /**
     * Creates a new {@code DataPointIdentifier} instance from the specified driver identifier, data point group name and
     * data point name.
     *
     * @param driverIdentifier      The identifier of the driver that instantiated the {@link DataPoint} that is identified
     *                              by the created {@code DataPointIdentifier}.
     * @param dataPointGroupName    The data point group name of the {@link DataPointGroup} part of the identifier, must not
     *                              be null.
     * @param dataPointName         The data point name part of identifier, must not be null.
     * @return The new instance of {@code DataPointIdentifier}
     */
    @Nonnull
    public static DataPointIdentifier create(@Nonnull final String driverIdentifier,
            @Nonnull final String dataPointGroupName, @Nonnull final String dataPointName) {
        final DataPointGroupIdentifier dataPointGroupIdentifier = DataPointGroupIdentifier.create(driverIdentifier,
                dataPointGroupName);
        // Delegates so that both factory paths build the value through createIdentifierValue and
        // so produce identical strings for identical parts.
        return create(dataPointGroupIdentifier, dataPointName);
    }

    /**
     * Creates a {@code DataPointIdentifier} instance by parsing the specified string value as an identifier value.
     * <p>
     * The format of the string identifier value is {@code <driver_identifier>/<data_point_group_name>/<data_point_name>}.
     * The string is split at the first two occurrences of {@code /}.
     *
     * @param dataPointIdentifierValue The string value for the identifier, must not be null.
     * @return The instance of the {@code DataPointIdentifier} class that was created with the identifier value from the
     * specified string.
     * @throws ParseException If the specified identifier value could not be parsed.
     * @throws NullPointerException The specified identifier value is null.
     */
    @Nonnull
    public static DataPointIdentifier parse(@Nonnull final String dataPointIdentifierValue) throws ParseException {
        Validate.notNull(dataPointIdentifierValue, "'dataPointIdentifierValue' must not be null");

        // The limit of three keeps any further slashes inside the data point name, so
        // "drv/group/a/b" yields the name "a/b" rather than a fourth part.
        final String[] identifierParts = dataPointIdentifierValue.split("/", IDENTIFIER_PARTS_COUNT);
        // Fewer than three parts means the input has fewer than two slashes; the error offset is
        // always 0 rather than the position of the failure.
        if (identifierParts.length < IDENTIFIER_PARTS_COUNT) {
            throw new ParseException(
                    String.format("Failed to parse data point identifier from string '%s'", dataPointIdentifierValue), 0);
        }

        final String driverIdentifierPart = identifierParts[0];
        // String.split never yields null elements, so this check and the two below it cannot
        // throw; the length check above is the only real guard.
        if (driverIdentifierPart == null) {
            throw new ParseException(String.format(
                    "Failed to parse data point identifier - received null element as result of String.split for String '%s'",
                    dataPointIdentifierValue), 0);
        }

        final String dataPointGroupPart = identifierParts[1];
        if (dataPointGroupPart == null) {
            throw new ParseException(String.format(
                    "Failed to parse data point identifier - received null element as result of String.split for String '%s'",
                    dataPointIdentifierValue), 0);
        }

        final String dataPointPart = identifierParts[2];
        if (dataPointPart == null) {
            throw new ParseException(String.format(
                    "Failed to parse data point identifier - received null element as result of String.split for String '%s'",
                    dataPointIdentifierValue), 0);
        }

        // An empty part such as the one in "drv//name" passes through here unchanged and is left
        // to the create methods to accept or reject.
        return create(driverIdentifierPart, dataPointGroupPart, dataPointPart);
    }

    /**
     * Formats the specified {@link de.syrazo.drivers.api.DataPointGroup} identifier value and data point name as the
     * value for a {@code DataPointIdentifier}.
     *
     * @param dataPointGroupIdentifier The {@link de.syrazo.drivers.api.DataPointGroupIdentifier} for the {@link de.syrazo.drivers.api.DataPointGroup}
     *                                 part of the identifier, must not be null.
     * @param dataPointName            The data point part of the identifier, must not be null.
     * @return The string value for the {@link DataPointIdentifier} object that is identified by the specified
     * identifier parts.
     * @throws NullPointerException A parameter is null.
     */
    @Nonnull
    private static String createIdentifierValue(@Nonnull final DataPointGroupIdentifier dataPointGroupIdentifier,
            @Nonnull final String dataPointName) {
        Validate.notNull(dataPointGroupIdentifier, "'dataPointGroupIdentifier' must not be null");
        Validate.notNull(dataPointName, "'dataPointName' must not be null");
        // The value is the group identifier value plus "/" plus the name, so a group value
        // "drv/group" and the name "temp" give "drv/group/temp", the same form that parse reads
        // back.
        return MessageFormat.format("{0}/{1}", dataPointGroupIdentifier.value, dataPointName);
    }

    /**
     * Gets the {@link DataPointGroupIdentifier} corresponding to the {@link DataPointGroup} that is part of the
     * {@code DataPointIdentifier}.
     *
     * @return The {@link DataPointGroupIdentifier} identifying the {@link DataPointGroup} part of the identifier.
     */
    @Nonnull
    public DataPointGroupIdentifier getDataPointGroupIdentifier() {
        return dataPointGroupIdentifier;
    }

    /**
     * Gets the name of the data point representing the data point part of the {@code DataPointIdentifier}.
     *
     * @return The name of the data point representing the data point part of the identifier.
     */
    @Nonnull
    public String getDataPointName() {
        return dataPointName;
    }

    /**
     * Checks whether the driver identifier specified as the parameter matches the driver identifier contained in the data point
     * identifier.
     * <p>
     * The driver identifier contained in the data point identifier is the driver identifier of the driver that instantiated
     * the data point group to which the data point identified by this data point identifier belongs.
     *
     * @param driverIdentifier The driver identifier to compare the driver identifier contained in the data point
     *                         identifier to.
     * @return If the specified driver identifier matches the driver identifier contained in the data point identifier
     * {@code true} is returned, otherwise {@code false} is returned.
     * @see #getDataPointGroupIdentifier()
     * @see DataPointGroupIdentifier#isOfDriver(DriverIdentifier)
     */
    public boolean isOfDriver(@Nullable final DriverIdentifier driverIdentifier) {
        // Delegates entirely to the group identifier; a null driver identifier is passed through
        // unchanged.
        return getDataPointGroupIdentifier().isOfDriver(driverIdentifier);
    }
}
