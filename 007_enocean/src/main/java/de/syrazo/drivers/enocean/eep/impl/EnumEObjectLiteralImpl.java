/*
 * Holds a literal whose value is an object of type V, kept as a contained child, on top of the
 * byte start and end values the superclass stores under feature IDs 0 and 1. setValue keeps both
 * sides of the containment in step and sends the resulting notifications together. getValue here
 * replaces the superclass version that throws, so reflective operation 0 returns this value.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnumEObjectLiteral;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Enum EObject Literal</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.syrazo.drivers.enocean.eep.impl.EnumEObjectLiteralImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class EnumEObjectLiteralImpl<V> extends EnumLiteralImpl<V> implements EnumEObjectLiteral<V> {
    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see #getValue()
     */
    protected V value;

    protected EnumEObjectLiteralImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.ENUM_EOBJECT_LITERAL;
    }

    @Override
    public V getValue() {
        return value;
    }

    /**
     * Stores the value without touching the value object's container link and adds a SET
     * notification for feature 2 to msgs, starting a new chain when msgs is null; the caller must
     * dispatch the returned chain.
     */
    public NotificationChain basicSetValue(V newValue, NotificationChain msgs) {
        V oldValue = value;
        value = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    2, oldValue, newValue);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setValue(V newValue) {
        // Identity comparison: passing the same object again skips all bookkeeping and only sends
        // a notification whose old and new values are equal.
        if (newValue != value) {
            NotificationChain msgs = null;
            if (value != null)
                msgs = ((InternalEObject) value).eInverseRemove(this, -3, null, msgs);
            if (newValue != null)
                msgs = ((InternalEObject) newValue).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetValue(newValue, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newValue, newValue));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                // Runs when the value is moved to another container; only the field is cleared
                // here, since the value object handles its own container link.
                return basicSetValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                setValue((V) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                // Unset means null, which detaches the current value through setValue.
                setValue((V) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                return value != null;
        }
        return super.eIsSet(featureID);
    }

} // EnumEObjectLiteralImpl
