/*
 * An EMF literal mapping a byte start value and a nullable end value to a typed value.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

public interface EnumLiteral<E> extends EObject {
    int getByteStartValue();

    void setByteStartValue(int byteValue);

    Integer getByteEndValue();

    void setByteEndValue(Integer byteValue);

    E getValue();
}
