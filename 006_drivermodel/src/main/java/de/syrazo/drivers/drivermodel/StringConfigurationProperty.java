package de.syrazo.drivers.drivermodel;

/**
 * <p>
 * A representation of the model object '
 * <em><b>String Configuration Property</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> String configuration property. <!--
 * end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>
 * {@link de.syrazo.drivers.drivermodel.StringConfigurationProperty#getRegex
 * <em>Regex</em>}</li>
 * <li>
 * {@link de.syrazo.drivers.drivermodel.StringConfigurationProperty#getValue
 * <em>Value</em>}</li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getStringConfigurationProperty()
 * @model
 * 
 */
public interface StringConfigurationProperty extends ConfigurationProperty {
  /**
   * Returns the value of the '<em><b>Regex</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Regex</em>' attribute isn't clear, there really
   * should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Regex</em>' attribute.
   * @see #setRegex(String)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getStringConfigurationProperty_Regex()
   * @model dataType="org.eclipse.emf.ecore.EString"
   * @generated
   */
  String getRegex();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.StringConfigurationProperty#getRegex
   * <em>Regex</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Regex</em>' attribute.
   * @see #getRegex()
   * @generated
   */
  void setRegex(String value);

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
   * @see #setValue(String)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getStringConfigurationProperty_Value()
   * @model dataType="org.eclipse.emf.ecore.EString"
   * @generated
   */
  String getValue();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.StringConfigurationProperty#getValue
   * <em>Value</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Value</em>' attribute.
   * @see #getValue()
   * @generated
   */
  void setValue(String value);

} // StringConfigurationProperty
