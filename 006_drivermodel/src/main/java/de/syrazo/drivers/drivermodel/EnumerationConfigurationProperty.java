package de.syrazo.drivers.drivermodel;

import java.util.List;

/**
 * <p>
 * A representation of the model object '
 * <em><b>Enumeration Configuration Property</b></em>'. <!-- end-user-doc --> <!-- begin-model-doc --> A string containing
 * a value of the nameList. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>
 * {@link de.syrazo.drivers.drivermodel.EnumerationConfigurationProperty#getEnumerationValues <em>Enumeration Values</em>}
 * </li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getEnumerationConfigurationProperty()
 * @model
 * 
 */
public interface EnumerationConfigurationProperty extends StringConfigurationProperty {
  /**
   * Returns the value of the '<em><b>Enumeration Values</b></em>' attribute
   * list. The list contents are of type {@link java.lang.String}. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Enumeration Values</em>' attribute list isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Enumeration Values</em>' attribute list.
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getEnumerationConfigurationProperty_EnumerationValues()
   * @model resolveProxies="false" dataType=
   *        "org.eclipse.emf.ecore.EString"
   * @generated
   */
  List<String> getEnumerationValues();

} // EnumerationConfigurationProperty
