/*
 * Eight EMF enumerator constants whose value is their ordinal and whose name, literal and string
 * form are all the constant name.
 */
package de.syrazo.drivers.enocean.eep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The bits H0..H7 of the telegram status byte.
 */
public enum StatusBit implements Enumerator {
    H0, H1, H2, H3, H4, H5, H6, H7;

    public static final List<StatusBit> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public static StatusBit get(final String literal) {
        for (StatusBit result : VALUES) {
            // Compares toString, so only the exact name such as "H5" matches; "h5" gives null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static StatusBit get(final int value) {
        // Index lookup, the inverse of getValue: get(3) gives H3, while -1 or 8 give null.
        return value >= 0 && value < VALUES.size() ? VALUES.get(value) : null;
    }

    @Override
    public int getValue() {
        return ordinal();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public String getLiteral() {
        return name();
    }

    @Override
    public String toString() {
        return name();
    }
} //StatusBit
