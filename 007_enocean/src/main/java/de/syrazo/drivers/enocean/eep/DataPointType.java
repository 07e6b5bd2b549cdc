/*
 * Declares an EMF object holding one DataPointMapping for sending and one for receiving, plus an
 * identifier string, each with a getter and a setter.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

public interface DataPointType extends EObject {
    DataPointMapping getSendMappings();

    void setSendMappings(DataPointMapping sendMappings);

    String getSyrazoPropertryTypeIdentifier();

    DataPointMapping getReceiveMappings();

    void setReceiveMappings(DataPointMapping receiveMappings);

    void setSyrazoPropertryTypeIdentifier(String syrazoPropertryTypeIdentifier);
}
