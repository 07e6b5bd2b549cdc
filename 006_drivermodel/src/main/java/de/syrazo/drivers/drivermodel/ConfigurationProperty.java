package de.syrazo.drivers.drivermodel;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * A representation of the model object '
 * <em><b>Configuration Property</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> Base class for configuration objects. <!-- end-model-doc
 * -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.drivermodel.ConfigurationProperty#getIdentifier
 * <em>Identifier</em>}</li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getConfigurationProperty()
 * @model abstract="true"
 * 
 */
public interface ConfigurationProperty extends EObject {
  /**
   * Returns the value of the '<em><b>Identifier</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Identifier</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Identifier</em>' attribute.
   * @see #setIdentifier(String)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getConfigurationProperty_Identifier()
   * @model dataType="org.eclipse.emf.ecore.EString" required="true"
   * @generated
   */
  String getIdentifier();

  /**
   * Sets the value of the '
   * {@link de.syrazo.drivers.drivermodel.ConfigurationProperty#getIdentifier
   * <em>Identifier</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Identifier</em>' attribute.
   * @see #getIdentifier()
   * @generated
   */
  void setIdentifier(String value);

} // ConfigurationProperty
