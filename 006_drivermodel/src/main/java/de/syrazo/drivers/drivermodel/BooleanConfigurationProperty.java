package de.syrazo.drivers.drivermodel;

/**
 * <p>
 * A representation of the model object '
 * <em><b>Boolean Configuration Property</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> Boolean configuration property. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.drivermodel.BooleanConfigurationProperty#isValue
 * <em>Value</em>}</li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getBooleanConfigurationProperty()
 * @model
 * 
 */
public interface BooleanConfigurationProperty extends ConfigurationProperty {
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * <!--
   * begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @see #setValue(boolean)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getBooleanConfigurationProperty_Value()
   * @model unique="false" dataType=
   *        "org.eclipse.emf.ecore.EBoolean"
   * @generated
   */
  boolean isValue();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.BooleanConfigurationProperty#isValue
   * <em>Value</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Value</em>' attribute.
   * @see #isValue()
   * @generated
   */
  void setValue(boolean value);

} // BooleanConfigurationProperty
