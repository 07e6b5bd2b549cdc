/*
 * A Unit that refers to one settable DataUnit.
 */
package de.syrazo.drivers.enocean.eep;

public interface FixedUnit extends Unit {
    DataUnit getDataUnit();

    void setDataUnit(DataUnit dataUnit);
}
