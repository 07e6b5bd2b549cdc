package de.syrazo.drivers.api;

import de.syrazo.common.lifecycle.ComponentWithLifecycle;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * This interface serves as a base for any SYRAZO driver.
 * <p>
 * A driver exposes its {@link DataPointGroup}s and {@link DataPoint}s and is managed through the lifecycle of
 * {@link ComponentWithLifecycle} with an {@link SYRAZODriverManagement}.
 * </p>
 *
 * @see ComponentWithLifecycle
 * @see SYRAZODriverManagement
 */
public interface SYRAZODriver extends ComponentWithLifecycle<SYRAZODriverManagement> {
    /**
     * The resource location of the driver descriptor file (DriverDescriptor.xml).
     */
    public static final String DESCRIPTOR_LOCATION = "DriverDescriptor.xml";

    /**
     * The resource location of the property profile model file (PropertyProfileModel.xmi).
     */
    public static final String PROPERTY_PROFILE_MODEL_LOCATION = "PropertyProfileModel.xmi";

    void addObserver(SYRAZODriverObserver observer);

    /**
     * Default implementation based on the other getters.
     *
     * @return a {@link Set} of {@link DataPointGroup}s.
     */
    default Set<DataPointGroup> getAllDataPointGroups() {
        // Each identifier is resolved through getDataPointGroup; a null result from it would be
        // collected into the set, and duplicate groups collapse into one element.
        return getDataPointGroupIdentifiers().stream().map(this::getDataPointGroup).collect(Collectors.toSet());
    }

    /**
     * Lookup by the full identifier, which also carries the driver part.
     */
    DataPoint getDataPoint(DataPointIdentifier dataPointIdentifier);

    /**
     * Lookup by group and point name within this driver alone, with no driver part.
     */
    DataPoint getDataPoint(String dataPointGroupName, String dataPointName);

    DataPointGroup getDataPointGroup(DataPointGroupIdentifier dataPointGroupIdentifier);

    /**
     * Gets the {@link DataPointGroup} representing the data point group with the specified {@link DataPointGroup} name.
     *
     * @param dataPointGroupName The name of the {@link DataPointGroup}.
     * @return The {@link DataPointGroup} representing the data point group with the specified
     * {@link de.syrazo.drivers.api.DataPointGroup} name.
     */
    DataPointGroup getDataPointGroup(String dataPointGroupName);

    Set<DataPointGroupIdentifier> getDataPointGroupIdentifiers();

    /**
     * Gets a {@link Set} with the {@link de.syrazo.drivers.api.DataPointGroup} names corresponding to this
     * {@link SYRAZODriver}.
     *
     * @return A {@link Set} with the {@link DataPointGroup} names corresponding to this {@link SYRAZODriver}.
     */
    Set<String> getDataPointGroupNames();

    Set<DataPointIdentifier> getDataPointIdentifiers();

    void removeObserver(SYRAZODriverObserver observer);
}
