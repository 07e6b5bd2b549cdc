package de.syrazo.drivers.enocean;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;

import org.apache.commons.lang3.Validate;

/**
 * Base class for data points of physical EnOcean devices using an equipment profile.
 */
abstract class EnOceanDataPoint extends DataPoint {

    protected final EnOceanEquipmentProfile eep;

    protected EnOceanDataPoint(final DataPointConfiguration dataPointConfiguration,
            final EnOceanEquipmentProfile eep) {
        super(dataPointConfiguration);
        // Every data point carries a profile; EnOceanDevice.process matches datagrams by it.
        Validate.notNull(eep, "eep must not be null");
        this.eep = eep;
    }

    /**
     * Processes a datagram.
     * 
     * @param datagram datagram that might contain happenings this data point needs to react to. Must not be
     *            <code>null</code>. Additionally, must be a datagram addressing the device belonging to this
     *            data point.
     * @see de.syrazo.drivers.enocean.EnOceanDevice#process(EnOceanDatagram, EnOceanEquipmentProfile)
     */
    abstract void processDatagram(final EnOceanDatagram datagram);

    public EnOceanEquipmentProfile getEEP() {
        return eep;
    }

}
