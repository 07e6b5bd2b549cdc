package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnumLiteral;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Enum Literal</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnumLiteralImpl#getByteStartValue <em>Byte Start Value</em>}</li>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnumLiteralImpl#getByteEndValue <em>Byte End Value</em>}</li>
 * </ul>
 * </p>
 */
public abstract class EnumLiteralImpl<E> extends MinimalEObjectImpl.Container implements EnumLiteral<E> {
    /**
     * The default value of the '{@link #getByteStartValue() <em>Byte Start Value</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getByteStartValue()
     */
    protected static final int BYTE_START_VALUE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getByteStartValue() <em>Byte Start Value</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getByteStartValue()
     */
    protected int byteStartValue = BYTE_START_VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getByteEndValue() <em>Byte End Value</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getByteEndValue()
     */
    protected static final Integer BYTE_END_VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getByteEndValue() <em>Byte End Value</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getByteEndValue()
     */
    protected Integer byteEndValue = BYTE_END_VALUE_EDEFAULT;

    protected EnumLiteralImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.ENUM_LITERAL;
    }

    @Override
    public int getByteStartValue() {
        return byteStartValue;
    }

    @Override
    public void setByteStartValue(int newByteStartValue) {
        int oldByteStartValue = byteStartValue;
        byteStartValue = newByteStartValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldByteStartValue,
                    byteStartValue));
        }
    }

    /**
     * The end value is an Integer rather than an int, so null, which is also the default, can mean
     * that no end is given.
     */
    @Override
    public Integer getByteEndValue() {
        return byteEndValue;
    }

    @Override
    public void setByteEndValue(Integer newByteEndValue) {
        Integer oldByteEndValue = byteEndValue;
        byteEndValue = newByteEndValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldByteEndValue,
                    byteEndValue));
        }
    }

    /**
     * Subclasses with a value must override this; otherwise the eInvoke call for operation 0 fails
     * as well.
     */
    @Override
    public E getValue() {
        // literals that carry a value override this
        throw new UnsupportedOperationException();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getByteStartValue();
            case 1:
                return getByteEndValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The value for feature 0 is unboxed, so setting it to null throws a NullPointerException;
     * feature 1 accepts null.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setByteStartValue((Integer) newValue);
                return;
            case 1:
                setByteEndValue((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setByteStartValue(BYTE_START_VALUE_EDEFAULT);
                return;
            case 1:
                setByteEndValue(BYTE_END_VALUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return byteStartValue != BYTE_START_VALUE_EDEFAULT;
            case 1:
                // The default is null, so the end value counts as set whenever any value is
                // stored.
                return BYTE_END_VALUE_EDEFAULT == null ? byteEndValue != null : !BYTE_END_VALUE_EDEFAULT
                        .equals(byteEndValue);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            case 0:
                return getValue();
        }
        return super.eInvoke(operationID, arguments);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (byteStartValue: ");
        result.append(byteStartValue);
        result.append(", byteEndValue: ");
        result.append(byteEndValue);
        result.append(')');
        return result.toString();
    }

} // EnumLiteralImpl
