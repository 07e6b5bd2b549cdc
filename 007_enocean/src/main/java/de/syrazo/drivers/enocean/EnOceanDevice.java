package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.RORG;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * One physical device: its address, profiles, data points and an optional sender address that
 * makes it writable.
 */
final class EnOceanDevice {

    private final Collection<EnOceanDataPoint> dataPoints;
    private final Set<EnOceanEquipmentProfile> profiles = new HashSet<>();

    private final EnOceanGateway gateway;
    private final long deviceAddress;
    /**
     * Not final because addWriteableDataPoint may set it once; a negative value means not
     * writable.
     */
    private short senderAddress;

    private EnOceanDevice(final DeviceBuilder builder) {
        this.profiles.addAll(builder.getProfiles());
        this.gateway = builder.getGateway();
        // Copied into an ArrayList so the device can add and remove points though the builder
        // exposes an unmodifiable view.
        this.dataPoints = new ArrayList<>(builder.getDataPoints());
        this.deviceAddress = builder.getDeviceAddress();
        this.senderAddress = builder.getSenderAddress();
    }

    public EnOceanGateway getGateway() {
        return gateway;
    }

    public void addReadOnlyDataPoint(final EnOceanDataPoint dataPoint) {
        Validate.notNull(dataPoint, "dataPoint must not be null");
        // Only non writable points are accepted here; writable ones must go through
        // addWriteableDataPoint with a sender address.
        Validate.isTrue(!dataPoint.isWritable(), "Writable EnOceanDatePoint passed");
        this.dataPoints.add(dataPoint);
    }

    /**
     * Returns a set of data point identifiers for this device.
     * 
     * @return Data point identifiers; might be empty; won't be <code>null</code> though.
     */
    public Collection<DataPointIdentifier> getDataPointIdentifiers() {
        final HashSet<DataPointIdentifier> result = new HashSet<>();
        for (EnOceanDataPoint dataPoint : dataPoints) {
            result.add(dataPoint.getIdentifier());
        }
        return result;
    }

    public void removeDataPoint(final EnOceanDataPoint dataPoint) {
        Validate.notNull(dataPoint, "dataPoint must not be null");
        if (!this.dataPoints.remove(dataPoint)) {
            throw new IllegalArgumentException("DataPoint could not be removed: Unknown data point.");
        }
    }

    /**
     * Returns the equipment profiles of this device.
     * 
     * @return Set of equipment profiles; never <code>null</code>
     */
    public Set<EnOceanEquipmentProfile> getEquipmentProfiles() {
        return new HashSet<>(profiles);
    }

    /**
     * Processes an EnOcean datagram, i.e. carries out the configured procedures for every data point related to this
     * device.
     * 
     * @param datagram EnOcean datagram that potentially is of interest to this device; must not be <code>null</code>;
     *            must be addressed to this device.
     * @param eep Equipment profile used when decoding the datagram
     */
    public void process(final EnOceanDatagram datagram, final EnOceanEquipmentProfile eep) {
        Validate.notNull(datagram, "datagram must not be null");
        if (datagram.getAddress() != this.deviceAddress) {
            throw new IllegalArgumentException("datagram is for a different device: " + datagram.getAddress());
        }
        for (EnOceanDataPoint dataPoint : dataPoints) {
            // Profiles are compared by identity, and the datagram RORG must match the profile;
            // otherwise the point ignores the datagram.
            if (dataPoint.getEEP() == eep && eep.getRorg().equals(datagram.getRORG())) {
                dataPoint.processDatagram(datagram);
            }
        }
    }

    /**
     * Returns whether a datagram calls for a learning response.
     * 
     * @param datagram Datagram received; must not be <code>null</code>; must be addressed to this device.
     * @return <code>true</code> if a learning response is required, <code>false</code> if not.
     */
    public boolean requiresLearningResponse(final EnOceanDatagram datagram) {
        Validate.notNull(datagram, "datagram must not be null");
        if (datagram.getAddress() != this.deviceAddress) {
            throw new IllegalArgumentException(MessageFormat.format("datagram is for a different device: {0}",
                    datagram.getAddress()));
        }

        // Universal teach in datagrams carry the requested profile in data bytes 0 to 2 as RORG,
        // type and func.
        final boolean isUniversalTeachInDatagram = RORG._D4.equals(datagram.getRORG());
        if (isUniversalTeachInDatagram) {
            final RORG rorg = RORG.get(datagram.getDataByte(0));
            final int type = datagram.getDataByte(1);
            final int func = datagram.getDataByte(2);

            for (EnOceanEquipmentProfile eep : profiles) {
                if (eep.getRorg().equals(rorg) && ((eep.getFunc() == func) && (eep.getType() == type))) {
                    // A matching profile requires a response only when bit DB6_6 is clear.
                    return !datagram.getDataBit(DataBit.DB6_6);
                }
            }
            // A universal teach in for a profile this device does not have never needs a response.
            return false;
        }
        // Other datagrams require a response if any profile of the device sees them as learn
        // telegrams.
        for (EnOceanEquipmentProfile profile : profiles) {
            if (profile.isLRN(datagram)) {
                return true;
            }
        }
        return false;
    }

    public short getSenderAddress() {
        return senderAddress;
    }

    public boolean isWritable() {
        // Default sender address is -1, so a device is writable only once an address of 0 or more
        // was set.
        return senderAddress >= 0;
    }

    public void addWriteableDataPoint(EnOceanDataPoint dataPoint, Short address) {
        Validate.notNull(dataPoint, "dataPoint must not be null");
        Validate.notNull(address, "address must not be null");
        // The check requires a writable point despite the message text.
        Validate.isTrue(dataPoint.isWritable(), "dataPoint must be readable");
        // Once set, the sender address cannot change; adding a point with another address fails.
        // Unboxing compares values, not references.
        if((senderAddress >= 0) && (senderAddress != address)) {
            throw new IllegalArgumentException("Sender address does not match the configured one");
        }
        senderAddress = address;
        this.dataPoints.add(dataPoint);
    }

    @Override
    public String toString() {
        return String.format("EnOceanDevice %s (%s data points)", deviceAddress, dataPoints.size());
    }

    /**
     * Building instances of {@link EnOceanDevice}.
     */
    static final class DeviceBuilder {

        /**
         * A set, so adding the same data point twice keeps one entry.
         */
        private final Collection<EnOceanDataPoint> dataPoints = new HashSet<>();
        private final Set<EnOceanEquipmentProfile> profiles = new HashSet<>();
        private final EnOceanEquipmentProfile primaryProfile = null;
        private EnOceanGateway gateway = null;
        private long deviceAddress = 0;
        private short senderAddress = -1; // only valid when set to >= 0x0

        // --- Accessors ---

        public Set<EnOceanEquipmentProfile> getProfiles() {
            return profiles;
        }

        public void setProfiles(final Collection<EnOceanEquipmentProfile> equipmentProfiles) {
            profiles.addAll(Validate.notNull(equipmentProfiles, "equipmentProfiles must be not null"));
        }

        public EnOceanGateway getGateway() {
            return gateway;
        }

        public void setGateway(final EnOceanGateway enOceanGateway) {
            this.gateway = Validate.notNull(enOceanGateway, "enOceanGateway must not be null");
        }

        public long getDeviceAddress() {
            return deviceAddress;
        }

        public void setDeviceAddress(final long address) {
            // Zero and negative addresses are rejected; zero remains the default when never set.
            if (address <= 0) {
                throw new IllegalArgumentException("Device address must be > 0 but is " + address);
            }
            this.deviceAddress = address;
        }

        public short getSenderAddress() {
            return senderAddress;
        }

        public void setSenderAddress(final short address) {
            this.senderAddress = address;
        }

        // --- Data points

        public void addDataPoint(final EnOceanDataPoint dataPoint) {
            Validate.notNull(dataPoint, "dataPoint must not be null");
            dataPoints.add(dataPoint);
        }

        public Collection<EnOceanDataPoint> getDataPoints() {
            return Collections.unmodifiableCollection(dataPoints);
        }

        public void removeDataPoint(final EnOceanDataPoint dataPoint) {
            Validate.notNull(dataPoint, "dataPoint must not be null");
            if (!dataPoints.remove(dataPoint)) {
                throw new IllegalArgumentException("DataPoint could not be removed: Unknown data point.");
            }
        }

        // --- Construction ---

        public EnOceanDevice build() {
            // Never true since the field is final and initialized; build() accepts an empty
            // profile set.
            if (profiles == null) {
                throw new IllegalStateException("profiles not configured");
            }
            // Never true since the setter rejects values <= 0 and the default is 0, so an unset
            // address builds with 0.
            if (deviceAddress < 0) {
                throw new IllegalStateException("Device address not set");
            }
            return new EnOceanDevice(this);
        }

    }

    /**
     * Returns whether the given profile is used by this device.
     *
     * @param profile profile to query for; must not be <code>null</code>
     * @return <code>true</code> if the profile is used by this device, <code>false</code> if not
     */
    public boolean containsProfile(final EnOceanEquipmentProfile profile) {
        assert profile != null : "profile must be not null";
        return profiles.contains(profile);
    }

    /**
     * Returns a map of data point identifiers mapped to their current values.
     * 
     * @return map of data points; never <code>null</code>; values might be <code>null</code>; might be empty
     */
    public Map<DataPointIdentifier, String> createDataPointValuesMap() {
        final HashMap<DataPointIdentifier, String> result = new HashMap<>();
        for (EnOceanDataPoint dataPoint : dataPoints) {
            // Only receiving points hold a current value; send only points are left out of the
            // map.
            if (dataPoint instanceof ReceivingDataPoint) {
                final ReceivingDataPoint receivingDataPoint = (ReceivingDataPoint) dataPoint;
                result.put(receivingDataPoint.getIdentifier(), receivingDataPoint.getCurrentValue()); // nullable
            }
        }
        return result;
    }

    /**
     * @pre newProfile != null
     * @param newProfile Profile to add to the device
     */
    public void addProfileOnly(EnOceanEquipmentProfile newProfile) {
        Validate.notNull(newProfile, "newProfile must be not null");
        // Adds the profile without any data points; a duplicate is ignored by the set.
        profiles.add(newProfile);
    }

}
