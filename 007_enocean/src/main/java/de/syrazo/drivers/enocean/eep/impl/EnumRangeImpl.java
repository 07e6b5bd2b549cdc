/*
 * Implements an EMF model object for a fixed range whose allowed values are a list of contained
 * string literals. The list is created lazily by getLiterals. The reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove calls route feature 0 to that same list and pass every other ID to the
 * superclass.
 */
package de.syrazo.drivers.enocean.eep.impl;

import de.syrazo.drivers.enocean.eep.EEPPackage;
import de.syrazo.drivers.enocean.eep.EnumEStringLiteral;
import de.syrazo.drivers.enocean.eep.EnumRange;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class EnumRangeImpl extends FixedRangeImpl implements EnumRange {
    /**
     * Stays null until getLiterals first runs; eIsSet reads the field directly, so a list that was
     * never read counts as unset without being allocated.
     */
    protected EList<EnumEStringLiteral> literals;
    protected EnumRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return EEPPackage.Literals.ENUM_RANGE;
    }

    @Override
    public EList<EnumEStringLiteral> getLiterals() {
        if (literals == null) {
            // A containment list makes this range the container of each added literal, so adding a
            // literal that already sits in another container moves it here.
            literals = new EObjectContainmentEList<EnumEStringLiteral>(EnumEStringLiteral.class, this, 0);
        }
        return literals;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Runs when a contained literal is moved to another container; basicRemove drops
                // it from the list without firing the inverse update back again.
                return ((InternalEList<?>)getLiterals()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getLiterals();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getLiterals().clear();
                // The list is cleared first, so this replaces the contents rather than appending;
                // a value that is not a collection fails the cast with ClassCastException.
                getLiterals().addAll((Collection<? extends EnumEStringLiteral>)newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getLiterals().clear();
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // An empty list reads as unset, the same state that eUnset leaves behind even
                // though the list object itself is kept.
                return literals != null && !literals.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }
} //EnumRangeImpl
