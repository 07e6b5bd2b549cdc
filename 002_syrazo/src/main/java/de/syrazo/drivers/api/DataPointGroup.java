package de.syrazo.drivers.api;

import java.util.Set;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The data point configurations of a driver that belong together, usually those of one device.
 */
public interface DataPointGroup {

    @Nullable
    DataPointConfiguration getDataPointConfiguration(@Nonnull DataPointIdentifier dataPointIdentifier);

    /**
     * Looks up by the name within the group instead of by the full identifier.
     */
    @Nullable
    DataPointConfiguration getDataPointConfiguration(@Nonnull String dataPointName);

    @Nonnull
    Set<DataPointIdentifier> getDataPointIdentifiers();

    @Nonnull
    DataPointGroupIdentifier getIdentifier();
}
