/*
 * Enumerates thirteen profile bytes as EMF enumerator constants. Each carries the byte as its int
 * value, the constant's name and a two-character hex literal. The three static lookups scan the
 * same cached array by literal, by name or by value, and each returns null when nothing matches.
 */
package de.syrazo.drivers.enocean.eep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The radio ORG of an EnOcean equipment profile; the literal is the hex byte ("A5").
 */
public enum RORG implements Enumerator {
    /**
     * The underscore is needed because a Java identifier cannot start with a digit. The name
     * string keeps it; the literal drops it.
     */
    _F6(0xF6, "_F6", "F6"),

    _D5(0xD5, "_D5", "D5"),

    _A5(0xA5, "_A5", "A5"),

    _D2(0xD2, "_D2", "D2"),

    _D1(0xD1, "_D1", "D1"),

    _A6(0xA6, "_A6", "A6"),

    _C6(0xC6, "_C6", "C6"),

    _C7(0xC7, "_C7", "C7"),

    _A7(0xA7, "_A7", "A7"),

    _C5(0xC5, "_C5", "C5"),

    _30(0x30, "_30", "30"),

    _31(0x31, "_31", "31"),

    _D4(0xD4, "_D4", "D4");

    /**
     * values() returns a new array on every call, so one copy is kept for the lookups.
     */
    private static final RORG[] VALUES_ARRAY = values();

    public static final List<RORG> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static RORG get(final String literal) {
        for (RORG result : VALUES_ARRAY) {
            // Matches the literal through toString, so get("A5") finds _A5 while get("_A5")
            // returns null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static RORG getByName(final String name) {
        for (RORG result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static RORG get(final int value) {
        for (RORG result : VALUES_ARRAY) {
            // Compares the int value, so get(0xA5), which is get(165), finds _A5.
            if (result.value == value) {
                return result;
            }
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private RORG(final int value, final String name, final String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }
} //RORG
