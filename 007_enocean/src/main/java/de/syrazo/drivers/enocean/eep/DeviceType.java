/*
 * An EMF object exposing two EnOceanEquipmentProfile lists (profiles and blacklist profiles) and a
 * DataPointType list, plus settable identifier and friendly name strings. The lists have no
 * setters and are changed through the returned list.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DeviceType extends EObject {
    EList<EnOceanEquipmentProfile> getProfiles();

    EList<EnOceanEquipmentProfile> getBlacklistProfiles();

    String getSyrazoProfileIdentifier();

    void setSyrazoProfileIdentifier(String syrazoProfileIdentifier);

    String getFriendlyName();

    void setFriendlyName(String friendlyName);

    EList<DataPointType> getDataPointTypes();
}
