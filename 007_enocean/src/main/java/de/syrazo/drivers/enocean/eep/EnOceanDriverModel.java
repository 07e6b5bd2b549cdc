/*
 * The EMF root object exposing lists of profiles, data units, device types, manufacturers and
 * central commands, plus a lookup of a manufacturer name by numeric ID.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EnOceanDriverModel extends EObject {
    EList<EnOceanEquipmentProfile> getEeps();

    EList<DataUnit> getDataUnits();

    EList<DeviceType> getDeviceTypes();

    EList<Manufacturer> getManufacturers();

    EList<EnOceanCentralCommand> getCentralCommands();

    String getManufacturerNameByID(long manufacturerID);
}
