package de.syrazo.drivers.drivermodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <p>
 * A representation of the literals of the enumeration '
 * <em><b>Search Mode</b></em>', and utility methods for working with them.
 * <!-- end-user-doc --> <!-- begin-model-doc --> Search Mode <!-- end-model-doc -->
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getSearchMode()
 * @model
 * 
 */
public enum SearchMode implements Enumerator {
  /**
   * The '<em><b>Not Supported</b></em>' literal object.
   * <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>Not Supported</b></em>' literal object isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @see #NOT_SUPPORTED_VALUE
   * @generated
   * @ordered
   */
  NOT_SUPPORTED(0, "NotSupported", "NotSupported"),

  /**
   * The '<em><b>Stopped</b></em>' literal object. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>Stopped</b></em>' literal object isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @see #STOPPED_VALUE
   * @generated
   * @ordered
   */
  STOPPED(1, "Stopped", "Stopped"),

  /**
   * The '<em><b>Started</b></em>' literal object. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>Started</b></em>' literal object isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @see #STARTED_VALUE
   * @generated
   * @ordered
   */
  STARTED(2, "Started", "Started");

  /**
   * The '<em><b>Not Supported</b></em>' literal value.
   * <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>Not Supported</b></em>' literal object isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @see #NOT_SUPPORTED
   * @model name="NotSupported"
   * @generated
   * @ordered
   */
  public static final int NOT_SUPPORTED_VALUE = 0;

  /**
   * The '<em><b>Stopped</b></em>' literal value. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>Stopped</b></em>' literal object isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @see #STOPPED
   * @model name="Stopped"
   * @generated
   * @ordered
   */
  public static final int STOPPED_VALUE = 1;

  /**
   * The '<em><b>Started</b></em>' literal value. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of '<em><b>Started</b></em>' literal object isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @see #STARTED
   * @model name="Started"
   * @generated
   * @ordered
   */
  public static final int STARTED_VALUE = 2;

  /**
   * An array of all the '<em><b>Search Mode</b></em>' enumerators. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private static final SearchMode[] VALUES_ARRAY =
      new SearchMode[] { NOT_SUPPORTED, STOPPED, STARTED, };

  /**
   * A public read-only list of all the '<em><b>Search Mode</b></em>' enumerators.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public static final List<SearchMode> VALUES = Collections
      .unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Search Mode</b></em>' literal with the specified
   * integer value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value
   *          the value of the literal.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static SearchMode get(int value) {
    switch (value) {
    case NOT_SUPPORTED_VALUE:
      return NOT_SUPPORTED;
    case STOPPED_VALUE:
      return STOPPED;
    case STARTED_VALUE:
      return STARTED;
    }
    return null;
  }

  /**
   * Returns the '<em><b>Search Mode</b></em>' literal with the specified
   * literal value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param literal
   *          the literal.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static SearchMode get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      SearchMode result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Search Mode</b></em>' literal with the specified name.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param name
   *          the name.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static SearchMode getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      SearchMode result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * The literal value of the enumerator.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  private final int value;

  /**
   * The name of the enumerator. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private final String name;

  /**
   * The literal of the enumerator. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private final String literal;

  /**
   * Only this class can construct instances. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private SearchMode(int value, String name, String literal) {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its int value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns the name of the enumerator.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Returns the literal of the enumerator.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getLiteral() {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string
   * representation.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   */
  @Override
  public String toString() {
    return literal;
  }

} // SearchMode
