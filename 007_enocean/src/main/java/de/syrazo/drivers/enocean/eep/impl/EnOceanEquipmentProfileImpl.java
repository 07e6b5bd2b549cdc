package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.BitValueRequirement;
import de.syrazo.drivers.enocean.eep.DataBit;
import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.RORG;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramType;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>En Ocean Equipment Profile</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getRorg <em>Rorg</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getFunc <em>Func</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getType <em>Type</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getTypeDescription <em>Type
 * Description</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getLrnBit <em>Lrn Bit</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getReceiveTelegramTypes <em>Receive Telegram
 * Types</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#getSendTelegramTypes <em>Send Telegram
 * Types</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnOceanEquipmentProfileImpl#isSendAfterReceiving <em>Send After
 * Receiving</em>}</li>
 * </ul>
 * </p>
 */
public class EnOceanEquipmentProfileImpl extends MinimalEObjectImpl.Container implements EnOceanEquipmentProfile {
    /**
     * The default value of the '{@link #getRorg() <em>Rorg</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getRorg()
     */
    protected static final RORG RORG_EDEFAULT = RORG._F6;

    /**
     * The cached value of the '{@link #getRorg() <em>Rorg</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getRorg()
     */
    protected RORG rorg = RORG_EDEFAULT;

    /**
     * The default value of the '{@link #getFunc() <em>Func</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getFunc()
     */
    protected static final int FUNC_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getFunc() <em>Func</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getFunc()
     */
    protected int func = FUNC_EDEFAULT;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getType()
     */
    protected static final int TYPE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getType()
     */
    protected int type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getTypeDescription() <em>Type Description</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getTypeDescription()
     */
    protected static final String TYPE_DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTypeDescription() <em>Type Description</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getTypeDescription()
     */
    protected String typeDescription = TYPE_DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getLrnBit() <em>Lrn Bit</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getLrnBit()
     */
    protected static final DataBit LRN_BIT_EDEFAULT = DataBit.DB0_3;

    /**
     * The cached value of the '{@link #getLrnBit() <em>Lrn Bit</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getLrnBit()
     */
    protected DataBit lrnBit = LRN_BIT_EDEFAULT;

    /**
     * The cached value of the '{@link #getReceiveTelegramTypes() <em>Receive Telegram Types</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getReceiveTelegramTypes()
     */
    protected EList<TelegramType> receiveTelegramTypes;

    /**
     * The cached value of the '{@link #getSendTelegramTypes() <em>Send Telegram Types</em>}' containment reference
     * list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getSendTelegramTypes()
     */
    protected EList<TelegramType> sendTelegramTypes;

    /**
     * The default value of the '{@link #isSendAfterReceiving() <em>Send After Receiving</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSendAfterReceiving()
     */
    protected static final boolean SEND_AFTER_RECEIVING_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSendAfterReceiving() <em>Send After Receiving</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSendAfterReceiving()
     */
    protected boolean sendAfterReceiving = SEND_AFTER_RECEIVING_EDEFAULT;

    protected EnOceanEquipmentProfileImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.EN_OCEAN_EQUIPMENT_PROFILE;
    }

    @Override
    public RORG getRorg() {
        return rorg;
    }

    /**
     * Passing null resets the value to the default, _F6, rather than storing null; the
     * notification then reports the default as the new value.
     */
    @Override
    public void setRorg(RORG newRorg) {
        RORG oldRorg = rorg;
        rorg = newRorg == null ? RORG_EDEFAULT : newRorg;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRorg, rorg));
        }
    }

    @Override
    public int getFunc() {
        return func;
    }

    @Override
    public void setFunc(int newFunc) {
        int oldFunc = func;
        func = newFunc;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFunc, func));
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int newType) {
        int oldType = type;
        type = newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
        }
    }

    @Override
    public String getTypeDescription() {
        return typeDescription;
    }

    @Override
    public void setTypeDescription(String newTypeDescription) {
        String oldTypeDescription = typeDescription;
        typeDescription = newTypeDescription;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    oldTypeDescription, typeDescription));
        }
    }

    @Override
    public DataBit getLrnBit() {
        return lrnBit;
    }

    /**
     * Passing null resets the value to the default, DB0_3, rather than storing null.
     */
    @Override
    public void setLrnBit(DataBit newLrnBit) {
        DataBit oldLrnBit = lrnBit;
        lrnBit = newLrnBit == null ? LRN_BIT_EDEFAULT : newLrnBit;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLrnBit, lrnBit));
        }
    }

    @Override
    public EList<TelegramType> getReceiveTelegramTypes() {
        if (receiveTelegramTypes == null) {
            receiveTelegramTypes = new EObjectContainmentEList<TelegramType>(TelegramType.class, this, 5);
        }
        return receiveTelegramTypes;
    }

    @Override
    public EList<TelegramType> getSendTelegramTypes() {
        if (sendTelegramTypes == null) {
            sendTelegramTypes = new EObjectContainmentEList<TelegramType>(TelegramType.class, this, 6);
        }
        return sendTelegramTypes;
    }

    @Override
    public boolean isSendAfterReceiving() {
        return sendAfterReceiving;
    }

    @Override
    public void setSendAfterReceiving(boolean newSendAfterReceiving) {
        boolean oldSendAfterReceiving = sendAfterReceiving;
        sendAfterReceiving = newSendAfterReceiving;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7,
                    oldSendAfterReceiving, sendAfterReceiving));
        }
    }

    /**
     * Decides whether a datagram is a teach-in telegram for this profile. It throws
     * IllegalArgumentException on null input, and returns false for a _D2 profile or when the
     * datagram's RORG differs from this profile's.
     */
    @Override
    public final boolean isLRN(EnOceanDatagram datagram) {
        if (datagram == null) {
            throw new IllegalArgumentException("'datagram' argument must not be null");
        }

        // D2 profiles are never treated as teach-in
        if (rorg.equals(RORG._D2)) {
            return false;
        }

        if (!datagram.getRORG().equals(rorg)) {
            return false;
        }

        // For _F6 there is no teach-in bit; the datagram is treated as teach-in when it matches
        // any receive telegram type. An empty receive list therefore never gives true.
        if (rorg.equals(RORG._F6)) {
            for (TelegramType receiveTelegramType : getReceiveTelegramTypes()) {
                if (telegramTypeMatches(datagram, receiveTelegramType)) {
                    return true;
                }
            }
        } else {
            // LRN bit is DB0.4 (1BS) or DB0.3 (4BS)
            // and hence, record is in learn mode if DB0.4 not set (1BS) or DB0.3 not set (4BS)

            boolean teachInTelegram = !datagram.getDataBit(DataBit.DB0_3) && !datagram.getDataBit(DataBit.DB0_4);

            // For _D5, a clear bit pair is enough to count as teach-in; FUNC and TYPE are not
            // compared.
            if (rorg.equals(RORG._D5) && teachInTelegram) {
                return true;
            }

            // other teach-in telegrams must carry this profile's FUNC and TYPE
            if (teachInTelegram) {
                return datagram.getFUNC() == getFunc() && datagram.getTYPE() == getType();
            }
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the bits of <code>datagram</code> match with the requirements from
     * <code>receiveTelegramType</code>.
     */
    private boolean telegramTypeMatches(EnOceanDatagram datagram, TelegramType receiveTelegramType) {
        assert datagram != null : "datagram must be not null";
        assert receiveTelegramType != null : "receiveTelegramType must be not null";

        boolean nuBitMatches = BitValueRequirement.isRequirementFulfilled(datagram.isNuBitSet(), receiveTelegramType.getNu());
        boolean t21BitMatches = BitValueRequirement.isRequirementFulfilled(datagram.isT21BitSet(), receiveTelegramType.getT21());
        if (nuBitMatches && t21BitMatches) {
            for (TelegramDataPart part : receiveTelegramType.getParts()) {
                if (telegramPartMatches(datagram, part) == false) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the bits of <code>datagram</code> match with the requirements from
     * <code>part</code>.
     */
    private boolean telegramPartMatches(EnOceanDatagram datagram, TelegramDataPart part) {
        assert datagram != null : "datagram must be not null";
        assert part != null : "part must be not null";

        try {
            part.getValue(datagram);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                return ((InternalEList<?>) getReceiveTelegramTypes()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList<?>) getSendTelegramTypes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getRorg();
            case 1:
                return getFunc();
            case 2:
                return getType();
            case 3:
                return getTypeDescription();
            case 4:
                return getLrnBit();
            case 5:
                return getReceiveTelegramTypes();
            case 6:
                return getSendTelegramTypes();
            case 7:
                return isSendAfterReceiving();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Feature IDs 0 to 7 follow the field order. The cases for 1, 2 and 7 unbox the value, so
     * passing null throws a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setRorg((RORG) newValue);
                return;
            case 1:
                setFunc((Integer) newValue);
                return;
            case 2:
                setType((Integer) newValue);
                return;
            case 3:
                setTypeDescription((String) newValue);
                return;
            case 4:
                setLrnBit((DataBit) newValue);
                return;
            case 5:
                getReceiveTelegramTypes().clear();
                getReceiveTelegramTypes().addAll((Collection<? extends TelegramType>) newValue);
                return;
            case 6:
                getSendTelegramTypes().clear();
                getSendTelegramTypes().addAll((Collection<? extends TelegramType>) newValue);
                return;
            case 7:
                setSendAfterReceiving((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setRorg(RORG_EDEFAULT);
                return;
            case 1:
                setFunc(FUNC_EDEFAULT);
                return;
            case 2:
                setType(TYPE_EDEFAULT);
                return;
            case 3:
                setTypeDescription(TYPE_DESCRIPTION_EDEFAULT);
                return;
            case 4:
                setLrnBit(LRN_BIT_EDEFAULT);
                return;
            case 5:
                getReceiveTelegramTypes().clear();
                return;
            case 6:
                getSendTelegramTypes().clear();
                return;
            case 7:
                setSendAfterReceiving(SEND_AFTER_RECEIVING_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // RORG and DataBit defaults are enum constants, so comparing by identity is enough
                // here.
                return rorg != RORG_EDEFAULT;
            case 1:
                return func != FUNC_EDEFAULT;
            case 2:
                return type != TYPE_EDEFAULT;
            case 3:
                // The default is null, so the description counts as set whenever it is non-null,
                // including when it is an empty string.
                return TYPE_DESCRIPTION_EDEFAULT == null ? typeDescription != null : !TYPE_DESCRIPTION_EDEFAULT
                        .equals(typeDescription);
            case 4:
                return lrnBit != LRN_BIT_EDEFAULT;
            case 5:
                return receiveTelegramTypes != null && !receiveTelegramTypes.isEmpty();
            case 6:
                return sendTelegramTypes != null && !sendTelegramTypes.isEmpty();
            case 7:
                return sendAfterReceiving != SEND_AFTER_RECEIVING_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Operation 0 is isLRN; the argument must be an EnOceanDatagram or null, and null makes isLRN
     * throw.
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            case 0:
                return isLRN((EnOceanDatagram) arguments.get(0));
        }
        return super.eInvoke(operationID, arguments);
    }

    @Override
    public String toString() {
        // A proxy object prints only its identity, because its attribute fields have not been
        // resolved.
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (rorg: ");
        result.append(rorg);
        result.append(", func: ");
        result.append(func);
        result.append(", type: ");
        result.append(type);
        result.append(", typeDescription: ");
        result.append(typeDescription);
        result.append(", lrnBit: ");
        result.append(lrnBit);
        result.append(", sendAfterReceiving: ");
        result.append(sendAfterReceiving);
        result.append(')');
        return result.toString();
    }

} // EnOceanEquipmentProfileImpl
