/*
 * An EMF object describing one equipment profile: RORG, FUNC and TYPE codes, a description, a
 * learn DataBit, receive and send telegram type lists, a send-after-receiving flag, and isLRN,
 * which judges a given datagram.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EnOceanEquipmentProfile extends EObject {
    RORG getRorg();

    void setRorg(RORG rorg);

    int getFunc();

    void setFunc(int functionCode);

    int getType();

    void setType(int typeCode);

    String getTypeDescription();

    void setTypeDescription(String description);

    DataBit getLrnBit();

    void setLrnBit(DataBit lrnBitValue);

    EList<TelegramType> getReceiveTelegramTypes();

    EList<TelegramType> getSendTelegramTypes();

    boolean isSendAfterReceiving();

    void setSendAfterReceiving(boolean b);

    boolean isLRN(EnOceanDatagram datagram);
}
