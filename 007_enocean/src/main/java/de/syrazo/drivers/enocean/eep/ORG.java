package de.syrazo.drivers.enocean.eep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>ORG</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_05 <em>05</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_06 <em>06</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_07 <em>07</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_D2 <em>D2</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_D1 <em>D1</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_A6 <em>A6</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_C6 <em>C6</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_C7 <em>C7</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_A7 <em>A7</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_C5 <em>C5</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_30 <em>30</em>}</li>
 *   <li>{@link de.syrazo.drivers.enocean.eep.ORG#_31 <em>31</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.syrazo.drivers.enocean.eep.EEPPackage#getORG()
 * @model
 * @generated
 */
public enum ORG implements Enumerator {
    /**
     * @generated
     * @ordered
     */
    _05(5, "_05", "05"),

    /**
     * @generated
     * @ordered
     */
    _06(6, "_06", "06"),

    /**
     * @generated
     * @ordered
     */
    _07(7, "_07", "07"),

    /**
     * @generated
     * @ordered
     */
    _D2(210, "_D2", "D2"),

    /**
     * @generated
     * @ordered
     */
    _D1(209, "_D1", "D1"),

    /**
     * @generated
     * @ordered
     */
    _A6(166, "_A6", "A6"),

    /**
     * @generated
     * @ordered
     */
    _C6(198, "_C6", "C6"),

    /**
     * @generated
     * @ordered
     */
    _C7(199, "_C7", "C7"),

    /**
     * @generated
     * @ordered
     */
    _A7(167, "_A7", "A7"),

    /**
     * @generated
     * @ordered
     */
    _C5(197, "_C5", "C5"),

    /**
     * @generated
     * @ordered
     */
    _30(48, "_30", "30"),

    /**
     * @generated
     * @ordered
     */
    _31(49, "_31", "31");

    /**
     * The '<em><b>05</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>05</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_05
     * @model
     * @generated
     * @ordered
     */
    public static final int _05_VALUE = 5;

    /**
     * The '<em><b>06</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>06</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_06
     * @model
     * @generated
     * @ordered
     */
    public static final int _06_VALUE = 6;

    /**
     * The '<em><b>07</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>07</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_07
     * @model
     * @generated
     * @ordered
     */
    public static final int _07_VALUE = 7;

    /**
     * The '<em><b>D2</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>D2</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_D2
     * @model
     * @generated
     * @ordered
     */
    public static final int _D2_VALUE = 210;

    /**
     * The '<em><b>D1</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>D1</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_D1
     * @model
     * @generated
     * @ordered
     */
    public static final int _D1_VALUE = 209;

    /**
     * The '<em><b>A6</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>A6</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_A6
     * @model name="_A6"
     * @generated
     * @ordered
     */
    public static final int _A6_VALUE = 166;

    /**
     * The '<em><b>C6</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>C6</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_C6
     * @model
     * @generated
     * @ordered
     */
    public static final int _C6_VALUE = 198;

    /**
     * The '<em><b>C7</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>C7</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_C7
     * @model
     * @generated
     * @ordered
     */
    public static final int _C7_VALUE = 199;

    /**
     * The '<em><b>A7</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>A7</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_A7
     * @model
     * @generated
     * @ordered
     */
    public static final int _A7_VALUE = 167;

    /**
     * The '<em><b>C5</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>C5</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_C5
     * @model
     * @generated
     * @ordered
     */
    public static final int _C5_VALUE = 197;

    /**
     * The '<em><b>30</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>30</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_30
     * @model
     * @generated
     * @ordered
     */
    public static final int _30_VALUE = 48;

    /**
     * The '<em><b>31</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>31</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @see #_31
     * @model
     * @generated
     * @ordered
     */
    public static final int _31_VALUE = 49;

    /**
     * An array of all the '<em><b>ORG</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    private static final ORG[] VALUES_ARRAY =
            new ORG[]{
                    _05,
                    _06,
                    _07,
                    _D2,
                    _D1,
                    _A6,
                    _C6,
                    _C7,
                    _A7,
                    _C5,
                    _30,
                    _31,
            };

    /**
     * A public read-only list of all the '<em><b>ORG</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static final List<ORG> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>ORG</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static ORG get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ORG result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>ORG</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static ORG getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ORG result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>ORG</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static ORG get(int value) {
        switch (value) {
            case _05_VALUE:
                return _05;
            case _06_VALUE:
                return _06;
            case _07_VALUE:
                return _07;
            case _D2_VALUE:
                return _D2;
            case _D1_VALUE:
                return _D1;
            case _A6_VALUE:
                return _A6;
            case _C6_VALUE:
                return _C6;
            case _C7_VALUE:
                return _C7;
            case _A7_VALUE:
                return _A7;
            case _C5_VALUE:
                return _C5;
            case _30_VALUE:
                return _30;
            case _31_VALUE:
                return _31;
        }
        return null;
    }

    /**
     * @generated
     */
    private final int value;

    /**
     * @generated
     */
    private final String name;

    /**
     * @generated
     */
    private final String literal;

    /**
     * Only this class can construct instances.
     *
     * @generated
     */
    private ORG(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its int value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the name of the enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }

} //ORG
