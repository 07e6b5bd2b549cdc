package de.syrazo.drivers.drivermodel;

/**
 * <p>
 * A representation of the model object '
 * <em><b>Integer Configuration Property</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> Integer configuration property. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>
 * {@link de.syrazo.drivers.drivermodel.IntegerConfigurationProperty#getMaximum
 * <em>Maximum</em>}</li>
 * <li>
 * {@link de.syrazo.drivers.drivermodel.IntegerConfigurationProperty#getMinimum
 * <em>Minimum</em>}</li>
 * <li>
 * {@link de.syrazo.drivers.drivermodel.IntegerConfigurationProperty#getValue
 * <em>Value</em>}</li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getIntegerConfigurationProperty()
 * @model
 * 
 */
public interface IntegerConfigurationProperty extends ConfigurationProperty {
  /**
   * Returns the value of the '<em><b>Maximum</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Maximum</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Maximum</em>' attribute.
   * @see #setMaximum(Integer)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getIntegerConfigurationProperty_Maximum()
   * @model unique="false" dataType="org.eclipse.emf.ecore.EIntegerObject"
   * @generated
   */
  Integer getMaximum();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.IntegerConfigurationProperty#getMaximum
   * <em>Maximum</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Maximum</em>' attribute.
   * @see #getMaximum()
   * @generated
   */
  void setMaximum(Integer value);

  /**
   * Returns the value of the '<em><b>Minimum</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Minimum</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Minimum</em>' attribute.
   * @see #setMinimum(Integer)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getIntegerConfigurationProperty_Minimum()
   * @model unique="false" dataType="org.eclipse.emf.ecore.EIntegerObject"
   * @generated
   */
  Integer getMinimum();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.IntegerConfigurationProperty#getMinimum
   * <em>Minimum</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Minimum</em>' attribute.
   * @see #getMinimum()
   * @generated
   */
  void setMinimum(Integer value);

  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Value</em>' attribute isn't clear, there really
   * should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Value</em>' attribute.
   * @see #setValue(int)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getIntegerConfigurationProperty_Value()
   * @model unique="false" dataType="org.eclipse.emf.ecore.EIntegerObject"
   * @generated
   */
  int getValue();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.IntegerConfigurationProperty#getValue
   * <em>Value</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Value</em>' attribute.
   * @see #getValue()
   * @generated
   */
  void setValue(int value);

} // IntegerConfigurationProperty
