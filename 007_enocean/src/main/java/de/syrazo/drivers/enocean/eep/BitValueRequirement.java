/*
 * Three-way requirement on a single bit: NOT_SET, SET or IRRELEVANT, with int values 0 to 2.
 * Lookups by literal, name or int return null when nothing matches. isRequirementFulfilled tests
 * an observed bit against one requirement.
 */
package de.syrazo.drivers.enocean.eep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum BitValueRequirement implements Enumerator {
	NOT_SET(0, "NotSet", "NotSet"),

	SET(1, "Set", "Set"),

	IRRELEVANT(2, "Irrelevant", "Irrelevant");

	public static final int NOT_SET_VALUE = 0;
	public static final int SET_VALUE = 1;
	public static final int IRRELEVANT_VALUE = 2;

	/**
	 * Order matches the int values, so index i holds the constant whose value is i.
	 */
	private static final BitValueRequirement[] VALUES_ARRAY = new BitValueRequirement[] { NOT_SET, SET, IRRELEVANT, };

	public static final List<BitValueRequirement> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which is the literal. The match is case-sensitive, so "set"
	 * returns null while "Set" returns SET.
	 */
	public static BitValueRequirement get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BitValueRequirement result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static BitValueRequirement getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BitValueRequirement result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int other than 0, 1 or 2, e.g. 3, skips every case and returns null.
	 */
	public static BitValueRequirement get(final int value) {
		switch (value) {
		case NOT_SET_VALUE:
			return NOT_SET;
		case SET_VALUE:
			return SET;
		case IRRELEVANT_VALUE:
			return IRRELEVANT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private BitValueRequirement(final int value, final String name, final String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return this.value;
	}

	public String getName() {
		return this.name;
	}

	public String getLiteral() {
		return this.literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		return this.literal;
	}

	/**
	 * IRRELEVANT accepts any bit, SET returns bitSet unchanged and NOT_SET inverts it, so (false,
	 * NOT_SET) gives true and (true, NOT_SET) gives false.
	 */
	public static boolean isRequirementFulfilled(final boolean bitSet,
			final BitValueRequirement bitValueRequirementent) {
		assert bitValueRequirementent != null : "bitValueRequirementent must not be null";
		if (IRRELEVANT.equals(bitValueRequirementent)) {
			return true;
		}
		if (SET.equals(bitValueRequirementent)) {
			return bitSet;
		} else {
			return !bitSet;
		}
	}
} // BitValueRequirement
