/*
 * Narrows EnumLiteral to a generic value type and adds its setter.
 */
package de.syrazo.drivers.enocean.eep;

public interface EnumEObjectLiteral<V> extends EnumLiteral<V> {
    @Override
    V getValue();

    void setValue(V value);
}
