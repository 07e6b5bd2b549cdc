/*
 * Builds a group's identifier whose value joins the driver and group names with a slash, and keeps
 * the driver name on its own. isOfDriver compares that stored name, not a prefix of the joined
 * value.
 */
package de.syrazo.drivers.api;

import de.syrazo.common.identifier.EntityIdentifier;
import java.text.MessageFormat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import org.apache.commons.lang3.Validate;

/**
 * Identifier of a data point group of a driver: {@code driver/group}.
 */
public final class DataPointGroupIdentifier extends EntityIdentifier {

    private static final long serialVersionUID = -1904236812373954710L;

    @Nonnull
    private final String driverIdentifier;

    private DataPointGroupIdentifier(@Nonnull final String driver, @Nonnull final String group) {
        // With string arguments MessageFormat inserts the text unchanged, so driver "knx" and
        // group "hall" give "knx/hall".
        super(MessageFormat.format("{0}/{1}", Validate.notNull(driver, "'driver' must not be null"),
                Validate.notNull(group, "'group' must not be null")));
        this.driverIdentifier = driver;
    }

    @Nonnull
    public static DataPointGroupIdentifier create(@Nonnull final String driverIdentifier, @Nonnull final String dataPointGroupName) {
        return new DataPointGroupIdentifier(driverIdentifier, dataPointGroupName);
    }

    public boolean isOfDriver(@Nullable final DriverIdentifier driver) {
        // A null driver gives false; otherwise the stored driver name must equal the driver's
        // value exactly, case included.
        return driver != null && driverIdentifier.equals(driver.value);
    }
}
