/*
 * Fixed enumeration of 112 data-bit positions, DB0_0 through DB13_7. Each carries an int value, a
 * name and a literal, and the name and literal are the same string here. The int value equals the
 * first index times eight plus the second, so positions run densely from 0 to 111 with no gaps.
 * There are three lookups: by literal through toString, by name through getName, and by int
 * through a switch over the matching _VALUE constants. Each lookup returns null when nothing
 * matches. BitMapping and BitRange use these constants for their start and end, and the shared
 * VALUES list exposes them in ascending value order.
 */
package de.syrazo.drivers.enocean.eep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DataBit implements Enumerator {
	/**
	 * Each constant passes value, name and literal in that order. Values rise by one in
	 * declaration order, so ordinal() equals getValue() as long as the list stays sorted.
	 */
	DB0_0(0, "DB0_0", "DB0_0"),

	DB0_1(1, "DB0_1", "DB0_1"),

	DB0_2(2, "DB0_2", "DB0_2"),

	DB0_3(3, "DB0_3", "DB0_3"),

	DB0_4(4, "DB0_4", "DB0_4"),

	DB0_5(5, "DB0_5", "DB0_5"),

	DB0_6(6, "DB0_6", "DB0_6"),

	DB0_7(7, "DB0_7", "DB0_7"),

	/**
	 * Second group begins at 8: DB1_0 is 1*8 + 0 = 8 and DB1_7 is 1*8 + 7 = 15, continuing
	 * straight on from DB0_7 at 7.
	 */
	DB1_0(8, "DB1_0", "DB1_0"),

	DB1_1(9, "DB1_1", "DB1_1"),

	DB1_2(10, "DB1_2", "DB1_2"),

	DB1_3(11, "DB1_3", "DB1_3"),

	DB1_4(12, "DB1_4", "DB1_4"),

	DB1_5(13, "DB1_5", "DB1_5"),

	DB1_6(14, "DB1_6", "DB1_6"),

	DB1_7(15, "DB1_7", "DB1_7"),

	/**
	 * Each group holds eight constants with second index 0 to 7, so DB2_0 starts at 2*8 = 16 and
	 * the group ends at 23.
	 */
	DB2_0(16, "DB2_0", "DB2_0"),

	DB2_1(17, "DB2_1", "DB2_1"),

	DB2_2(18, "DB2_2", "DB2_2"),

	DB2_3(19, "DB2_3", "DB2_3"),

	DB2_4(20, "DB2_4", "DB2_4"),

	DB2_5(21, "DB2_5", "DB2_5"),

	DB2_6(22, "DB2_6", "DB2_6"),

	DB2_7(23, "DB2_7", "DB2_7"),

	DB3_0(24, "DB3_0", "DB3_0"),

	DB3_1(25, "DB3_1", "DB3_1"),

	DB3_2(26, "DB3_2", "DB3_2"),

	DB3_3(27, "DB3_3", "DB3_3"),

	DB3_4(28, "DB3_4", "DB3_4"),

	DB3_5(29, "DB3_5", "DB3_5"),

	DB3_6(30, "DB3_6", "DB3_6"),

	DB3_7(31, "DB3_7", "DB3_7"),

	/**
	 * Worked case: DB4_5 is 4*8 + 5 = 37, matching DB4_5_VALUE below and the case label that
	 * returns it in get(int).
	 */
	DB4_0(32, "DB4_0", "DB4_0"),

	DB4_1(33, "DB4_1", "DB4_1"),

	DB4_2(34, "DB4_2", "DB4_2"),

	DB4_3(35, "DB4_3", "DB4_3"),

	DB4_4(36, "DB4_4", "DB4_4"),

	DB4_5(37, "DB4_5", "DB4_5"),

	DB4_6(38, "DB4_6", "DB4_6"),

	DB4_7(39, "DB4_7", "DB4_7"),

	DB5_0(40, "DB5_0", "DB5_0"),

	DB5_1(41, "DB5_1", "DB5_1"),

	DB5_2(42, "DB5_2", "DB5_2"),

	DB5_3(43, "DB5_3", "DB5_3"),

	DB5_4(44, "DB5_4", "DB5_4"),

	DB5_5(45, "DB5_5", "DB5_5"),

	DB5_6(46, "DB5_6", "DB5_6"),

	DB5_7(47, "DB5_7", "DB5_7"),

	DB6_0(48, "DB6_0", "DB6_0"),

	DB6_1(49, "DB6_1", "DB6_1"),

	DB6_2(50, "DB6_2", "DB6_2"),

	DB6_3(51, "DB6_3", "DB6_3"),

	DB6_4(52, "DB6_4", "DB6_4"),

	DB6_5(53, "DB6_5", "DB6_5"),

	DB6_6(54, "DB6_6", "DB6_6"),

	DB6_7(55, "DB6_7", "DB6_7"),

	DB7_0(56, "DB7_0", "DB7_0"),

	DB7_1(57, "DB7_1", "DB7_1"),

	DB7_2(58, "DB7_2", "DB7_2"),

	DB7_3(59, "DB7_3", "DB7_3"),

	DB7_4(60, "DB7_4", "DB7_4"),

	DB7_5(61, "DB7_5", "DB7_5"),

	DB7_6(62, "DB7_6", "DB7_6"),

	DB7_7(63, "DB7_7", "DB7_7"),

	DB8_0(64, "DB8_0", "DB8_0"),

	DB8_1(65, "DB8_1", "DB8_1"),

	DB8_2(66, "DB8_2", "DB8_2"),

	DB8_3(67, "DB8_3", "DB8_3"),

	DB8_4(68, "DB8_4", "DB8_4"),

	DB8_5(69, "DB8_5", "DB8_5"),

	DB8_6(70, "DB8_6", "DB8_6"),

	DB8_7(71, "DB8_7", "DB8_7"),

	DB9_0(72, "DB9_0", "DB9_0"),

	DB9_1(73, "DB9_1", "DB9_1"),

	DB9_2(74, "DB9_2", "DB9_2"),

	DB9_3(75, "DB9_3", "DB9_3"),

	DB9_4(76, "DB9_4", "DB9_4"),

	DB9_5(77, "DB9_5", "DB9_5"),

	DB9_6(78, "DB9_6", "DB9_6"),

	DB9_7(79, "DB9_7", "DB9_7"),

	/**
	 * From here the first index has two digits, which makes names one character longer, but the
	 * value rule is unchanged: DB10_0 is 10*8 + 0 = 80.
	 */
	DB10_0(80, "DB10_0", "DB10_0"),

	DB10_1(81, "DB10_1", "DB10_1"),

	DB10_2(82, "DB10_2", "DB10_2"),

	DB10_3(83, "DB10_3", "DB10_3"),

	DB10_4(84, "DB10_4", "DB10_4"),

	DB10_5(85, "DB10_5", "DB10_5"),

	DB10_6(86, "DB10_6", "DB10_6"),

	DB10_7(87, "DB10_7", "DB10_7"),

	DB11_0(88, "DB11_0", "DB11_0"),

	DB11_1(89, "DB11_1", "DB11_1"),

	DB11_2(90, "DB11_2", "DB11_2"),

	DB11_3(91, "DB11_3", "DB11_3"),

	DB11_4(92, "DB11_4", "DB11_4"),

	DB11_5(93, "DB11_5", "DB11_5"),

	DB11_6(94, "DB11_6", "DB11_6"),

	DB11_7(95, "DB11_7", "DB11_7"),

	/**
	 * DB12_0 is 12*8 + 0 = 96, and DB12_7 is 103.
	 */
	DB12_0(96, "DB12_0", "DB12_0"),

	DB12_1(97, "DB12_1", "DB12_1"),

	DB12_2(98, "DB12_2", "DB12_2"),

	DB12_3(99, "DB12_3", "DB12_3"),

	DB12_4(100, "DB12_4", "DB12_4"),

	DB12_5(101, "DB12_5", "DB12_5"),

	DB12_6(102, "DB12_6", "DB12_6"),

	DB12_7(103, "DB12_7", "DB12_7"),

	DB13_0(104, "DB13_0", "DB13_0"),

	DB13_1(105, "DB13_1", "DB13_1"),

	DB13_2(106, "DB13_2", "DB13_2"),

	DB13_3(107, "DB13_3", "DB13_3"),

	DB13_4(108, "DB13_4", "DB13_4"),

	DB13_5(109, "DB13_5", "DB13_5"),

	DB13_6(110, "DB13_6", "DB13_6"),

	/**
	 * Final constant: DB13_7 is 13*8 + 7 = 111, the top of the 0 to 111 range that get(int)
	 * accepts.
	 */
	DB13_7(111, "DB13_7", "DB13_7");

	/**
	 * Constant ints with the same numbers as the enumerators' values. get(int) switches on them
	 * because case labels must be compile-time constants, which getValue() calls are not. Adding a
	 * constant needs matching edits in four places: the enumerator, its _VALUE field, a case in
	 * get(int) and its slot in VALUES_ARRAY.
	 */
	public static final int DB0_0_VALUE = 0;
	public static final int DB0_1_VALUE = 1;
	public static final int DB0_2_VALUE = 2;
	public static final int DB0_3_VALUE = 3;
	public static final int DB0_4_VALUE = 4;
	public static final int DB0_5_VALUE = 5;
	public static final int DB0_6_VALUE = 6;
	public static final int DB0_7_VALUE = 7;
	public static final int DB1_0_VALUE = 8;
	public static final int DB1_1_VALUE = 9;
	public static final int DB1_2_VALUE = 10;
	public static final int DB1_3_VALUE = 11;
	public static final int DB1_4_VALUE = 12;
	public static final int DB1_5_VALUE = 13;
	public static final int DB1_6_VALUE = 14;
	public static final int DB1_7_VALUE = 15;
	public static final int DB2_0_VALUE = 16;
	public static final int DB2_1_VALUE = 17;
	public static final int DB2_2_VALUE = 18;
	public static final int DB2_3_VALUE = 19;
	public static final int DB2_4_VALUE = 20;
	public static final int DB2_5_VALUE = 21;
	public static final int DB2_6_VALUE = 22;
	public static final int DB2_7_VALUE = 23;
	public static final int DB3_0_VALUE = 24;
	public static final int DB3_1_VALUE = 25;
	public static final int DB3_2_VALUE = 26;
	public static final int DB3_3_VALUE = 27;
	public static final int DB3_4_VALUE = 28;
	public static final int DB3_5_VALUE = 29;
	public static final int DB3_6_VALUE = 30;
	public static final int DB3_7_VALUE = 31;
	public static final int DB4_0_VALUE = 32;
	public static final int DB4_1_VALUE = 33;
	public static final int DB4_2_VALUE = 34;
	public static final int DB4_3_VALUE = 35;
	public static final int DB4_4_VALUE = 36;
	public static final int DB4_5_VALUE = 37;
	public static final int DB4_6_VALUE = 38;
	public static final int DB4_7_VALUE = 39;
	public static final int DB5_0_VALUE = 40;
	public static final int DB5_1_VALUE = 41;
	public static final int DB5_2_VALUE = 42;
	public static final int DB5_3_VALUE = 43;
	public static final int DB5_4_VALUE = 44;
	public static final int DB5_5_VALUE = 45;
	public static final int DB5_6_VALUE = 46;
	public static final int DB5_7_VALUE = 47;
	public static final int DB6_0_VALUE = 48;
	public static final int DB6_1_VALUE = 49;
	public static final int DB6_2_VALUE = 50;
	public static final int DB6_3_VALUE = 51;
	public static final int DB6_4_VALUE = 52;
	public static final int DB6_5_VALUE = 53;
	public static final int DB6_6_VALUE = 54;
	public static final int DB6_7_VALUE = 55;
	public static final int DB7_0_VALUE = 56;
	public static final int DB7_1_VALUE = 57;
	public static final int DB7_2_VALUE = 58;
	public static final int DB7_3_VALUE = 59;
	public static final int DB7_4_VALUE = 60;
	public static final int DB7_5_VALUE = 61;
	public static final int DB7_6_VALUE = 62;
	public static final int DB7_7_VALUE = 63;
	/**
	 * Halfway through the 112 positions: DB7_7 ends at 63 and DB8_0 starts at 64.
	 */
	public static final int DB8_0_VALUE = 64;
	public static final int DB8_1_VALUE = 65;
	public static final int DB8_2_VALUE = 66;
	public static final int DB8_3_VALUE = 67;
	public static final int DB8_4_VALUE = 68;
	public static final int DB8_5_VALUE = 69;
	public static final int DB8_6_VALUE = 70;
	public static final int DB8_7_VALUE = 71;
	public static final int DB9_0_VALUE = 72;
	public static final int DB9_1_VALUE = 73;
	public static final int DB9_2_VALUE = 74;
	public static final int DB9_3_VALUE = 75;
	public static final int DB9_4_VALUE = 76;
	public static final int DB9_5_VALUE = 77;
	public static final int DB9_6_VALUE = 78;
	public static final int DB9_7_VALUE = 79;
	public static final int DB10_0_VALUE = 80;
	public static final int DB10_1_VALUE = 81;
	public static final int DB10_2_VALUE = 82;
	public static final int DB10_3_VALUE = 83;
	public static final int DB10_4_VALUE = 84;
	public static final int DB10_5_VALUE = 85;
	public static final int DB10_6_VALUE = 86;
	public static final int DB10_7_VALUE = 87;
	public static final int DB11_0_VALUE = 88;
	public static final int DB11_1_VALUE = 89;
	public static final int DB11_2_VALUE = 90;
	public static final int DB11_3_VALUE = 91;
	public static final int DB11_4_VALUE = 92;
	public static final int DB11_5_VALUE = 93;
	public static final int DB11_6_VALUE = 94;
	public static final int DB11_7_VALUE = 95;
	public static final int DB12_0_VALUE = 96;
	public static final int DB12_1_VALUE = 97;
	public static final int DB12_2_VALUE = 98;
	public static final int DB12_3_VALUE = 99;
	public static final int DB12_4_VALUE = 100;
	public static final int DB12_5_VALUE = 101;
	public static final int DB12_6_VALUE = 102;
	public static final int DB12_7_VALUE = 103;
	public static final int DB13_0_VALUE = 104;
	public static final int DB13_1_VALUE = 105;
	public static final int DB13_2_VALUE = 106;
	public static final int DB13_3_VALUE = 107;
	public static final int DB13_4_VALUE = 108;
	public static final int DB13_5_VALUE = 109;
	public static final int DB13_6_VALUE = 110;
	public static final int DB13_7_VALUE = 111;

	/**
	 * Lists all 112 constants in ascending value order, so VALUES_ARRAY[v].getValue() == v for v
	 * from 0 to 111. The string lookups scan it from index 0 and stop at the first hit, so a match
	 * on DB13_7 takes 112 comparisons.
	 */
	private static final DataBit[] VALUES_ARRAY = new DataBit[] { DB0_0, DB0_1, DB0_2, DB0_3, DB0_4, DB0_5, DB0_6, DB0_7,
			DB1_0, DB1_1, DB1_2, DB1_3, DB1_4, DB1_5, DB1_6, DB1_7, DB2_0, DB2_1, DB2_2, DB2_3, DB2_4, DB2_5, DB2_6,
			DB2_7, DB3_0, DB3_1, DB3_2, DB3_3, DB3_4, DB3_5, DB3_6, DB3_7, DB4_0, DB4_1, DB4_2, DB4_3, DB4_4, DB4_5,
			DB4_6, DB4_7, DB5_0, DB5_1, DB5_2, DB5_3, DB5_4, DB5_5, DB5_6, DB5_7, DB6_0, DB6_1, DB6_2, DB6_3, DB6_4,
			DB6_5, DB6_6, DB6_7, DB7_0, DB7_1, DB7_2, DB7_3, DB7_4, DB7_5, DB7_6, DB7_7, DB8_0, DB8_1, DB8_2, DB8_3,
			DB8_4, DB8_5, DB8_6, DB8_7, DB9_0, DB9_1, DB9_2, DB9_3, DB9_4, DB9_5, DB9_6, DB9_7, DB10_0, DB10_1, DB10_2,
			DB10_3, DB10_4, DB10_5, DB10_6, DB10_7, DB11_0, DB11_1, DB11_2, DB11_3, DB11_4, DB11_5, DB11_6, DB11_7,
			DB12_0, DB12_1, DB12_2, DB12_3, DB12_4, DB12_5, DB12_6, DB12_7, DB13_0, DB13_1, DB13_2, DB13_3, DB13_4,
			DB13_5, DB13_6, DB13_7, };

	/**
	 * Read-only view backed by VALUES_ARRAY. Calling add, set or remove on it throws
	 * UnsupportedOperationException, so callers cannot reorder or replace the shared sequence.
	 */
	public static final List<DataBit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, case-sensitive search comparing each toString(), which is the literal. A null
	 * argument, or an unknown string such as "DB14_0" or "db0_0", matches nothing and yields null,
	 * so callers must check the result.
	 */
	public static DataBit get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataBit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan as get(String) but on getName(). Because each name equals its literal, both
	 * methods return the same constant for any given string.
	 */
	public static DataBit getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataBit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Constant-time mapping from value to enumerator via the switch. An int below 0 or above 111,
	 * e.g. 112, hits no case label and falls through to null instead of throwing.
	 */
	public static DataBit get(final int value) {
		switch (value) {
		case DB0_0_VALUE:
			return DB0_0;
		case DB0_1_VALUE:
			return DB0_1;
		case DB0_2_VALUE:
			return DB0_2;
		case DB0_3_VALUE:
			return DB0_3;
		case DB0_4_VALUE:
			return DB0_4;
		case DB0_5_VALUE:
			return DB0_5;
		case DB0_6_VALUE:
			return DB0_6;
		case DB0_7_VALUE:
			return DB0_7;
		// Values 8 through 15 select the DB1 group, e.g. 13 returns DB1_5.
		case DB1_0_VALUE:
			return DB1_0;
		case DB1_1_VALUE:
			return DB1_1;
		case DB1_2_VALUE:
			return DB1_2;
		case DB1_3_VALUE:
			return DB1_3;
		case DB1_4_VALUE:
			return DB1_4;
		case DB1_5_VALUE:
			return DB1_5;
		case DB1_6_VALUE:
			return DB1_6;
		case DB1_7_VALUE:
			return DB1_7;
		case DB2_0_VALUE:
			return DB2_0;
		case DB2_1_VALUE:
			return DB2_1;
		case DB2_2_VALUE:
			return DB2_2;
		case DB2_3_VALUE:
			return DB2_3;
		case DB2_4_VALUE:
			return DB2_4;
		case DB2_5_VALUE:
			return DB2_5;
		case DB2_6_VALUE:
			return DB2_6;
		case DB2_7_VALUE:
			return DB2_7;
		case DB3_0_VALUE:
			return DB3_0;
		case DB3_1_VALUE:
			return DB3_1;
		case DB3_2_VALUE:
			return DB3_2;
		case DB3_3_VALUE:
			return DB3_3;
		case DB3_4_VALUE:
			return DB3_4;
		case DB3_5_VALUE:
			return DB3_5;
		case DB3_6_VALUE:
			return DB3_6;
		case DB3_7_VALUE:
			return DB3_7;
		case DB4_0_VALUE:
			return DB4_0;
		case DB4_1_VALUE:
			return DB4_1;
		case DB4_2_VALUE:
			return DB4_2;
		case DB4_3_VALUE:
			return DB4_3;
		case DB4_4_VALUE:
			return DB4_4;
		case DB4_5_VALUE:
			return DB4_5;
		case DB4_6_VALUE:
			return DB4_6;
		case DB4_7_VALUE:
			return DB4_7;
		case DB5_0_VALUE:
			return DB5_0;
		case DB5_1_VALUE:
			return DB5_1;
		case DB5_2_VALUE:
			return DB5_2;
		case DB5_3_VALUE:
			return DB5_3;
		case DB5_4_VALUE:
			return DB5_4;
		case DB5_5_VALUE:
			return DB5_5;
		case DB5_6_VALUE:
			return DB5_6;
		case DB5_7_VALUE:
			return DB5_7;
		case DB6_0_VALUE:
			return DB6_0;
		case DB6_1_VALUE:
			return DB6_1;
		case DB6_2_VALUE:
			return DB6_2;
		case DB6_3_VALUE:
			return DB6_3;
		case DB6_4_VALUE:
			return DB6_4;
		case DB6_5_VALUE:
			return DB6_5;
		case DB6_6_VALUE:
			return DB6_6;
		case DB6_7_VALUE:
			return DB6_7;
		case DB7_0_VALUE:
			return DB7_0;
		case DB7_1_VALUE:
			return DB7_1;
		case DB7_2_VALUE:
			return DB7_2;
		case DB7_3_VALUE:
			return DB7_3;
		case DB7_4_VALUE:
			return DB7_4;
		case DB7_5_VALUE:
			return DB7_5;
		case DB7_6_VALUE:
			return DB7_6;
		case DB7_7_VALUE:
			return DB7_7;
		case DB8_0_VALUE:
			return DB8_0;
		case DB8_1_VALUE:
			return DB8_1;
		case DB8_2_VALUE:
			return DB8_2;
		case DB8_3_VALUE:
			return DB8_3;
		case DB8_4_VALUE:
			return DB8_4;
		case DB8_5_VALUE:
			return DB8_5;
		case DB8_6_VALUE:
			return DB8_6;
		case DB8_7_VALUE:
			return DB8_7;
		case DB9_0_VALUE:
			return DB9_0;
		case DB9_1_VALUE:
			return DB9_1;
		case DB9_2_VALUE:
			return DB9_2;
		case DB9_3_VALUE:
			return DB9_3;
		case DB9_4_VALUE:
			return DB9_4;
		case DB9_5_VALUE:
			return DB9_5;
		case DB9_6_VALUE:
			return DB9_6;
		case DB9_7_VALUE:
			return DB9_7;
		// Values 80 through 87 select the DB10 group, e.g. 84 returns DB10_4.
		case DB10_0_VALUE:
			return DB10_0;
		case DB10_1_VALUE:
			return DB10_1;
		case DB10_2_VALUE:
			return DB10_2;
		case DB10_3_VALUE:
			return DB10_3;
		case DB10_4_VALUE:
			return DB10_4;
		case DB10_5_VALUE:
			return DB10_5;
		case DB10_6_VALUE:
			return DB10_6;
		case DB10_7_VALUE:
			return DB10_7;
		case DB11_0_VALUE:
			return DB11_0;
		case DB11_1_VALUE:
			return DB11_1;
		case DB11_2_VALUE:
			return DB11_2;
		case DB11_3_VALUE:
			return DB11_3;
		case DB11_4_VALUE:
			return DB11_4;
		case DB11_5_VALUE:
			return DB11_5;
		case DB11_6_VALUE:
			return DB11_6;
		case DB11_7_VALUE:
			return DB11_7;
		case DB12_0_VALUE:
			return DB12_0;
		case DB12_1_VALUE:
			return DB12_1;
		case DB12_2_VALUE:
			return DB12_2;
		case DB12_3_VALUE:
			return DB12_3;
		case DB12_4_VALUE:
			return DB12_4;
		case DB12_5_VALUE:
			return DB12_5;
		case DB12_6_VALUE:
			return DB12_6;
		case DB12_7_VALUE:
			return DB12_7;
		// Last group: 104 through 111 map to DB13_0 through DB13_7.
		case DB13_0_VALUE:
			return DB13_0;
		case DB13_1_VALUE:
			return DB13_1;
		case DB13_2_VALUE:
			return DB13_2;
		case DB13_3_VALUE:
			return DB13_3;
		case DB13_4_VALUE:
			return DB13_4;
		case DB13_5_VALUE:
			return DB13_5;
		case DB13_6_VALUE:
			return DB13_6;
		case DB13_7_VALUE:
			return DB13_7;
		}
		// Reached only when no case label matched, i.e. a value outside 0 to 111.
		return null;
	}

	/**
	 * Position number, fixed at construction. get(int) maps back from it, and the _VALUE field of
	 * the same constant repeats it.
	 */
	private final int value;

	private final String name;

	/**
	 * name and literal receive the same string for every constant here, yet they feed different
	 * lookups: getByName reads name, while get(String) and toString read literal.
	 */
	private final String literal;

	/**
	 * Runs once per constant during class initialisation. Java forbids calling an enum constructor
	 * from anywhere else, so these 112 instances are the only ones that can exist.
	 */
	private DataBit(final int value, final String name, final String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the position number, e.g. 37 for DB4_5 or 111 for DB13_7.
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Returns the name that getByName compares against. This is not Enum.name(), which is final
	 * and returns the Java identifier, though the two strings match here.
	 */
	public String getName() {
		return this.name;
	}

	public String getLiteral() {
		// Returns the string that get(String) and toString use.
		return this.literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		// Overrides the default output of Enum.name(). Since the literal and the Java constant
		// name are the same string for each entry, printing DB2_3 still shows DB2_3.
		return this.literal;
	}
} // DataBit
