package de.syrazo.drivers.drivermodel;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * A representation of the model object '<em><b>Driver Set</b></em>'. <!--
 * end-user-doc --> <!-- begin-model-doc --> Driver list. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.drivermodel.DriverSet#getDrivers <em>Drivers</em>}
 * </li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriverSet()
 * @model
 * 
 */
public interface DriverSet extends EObject {
  /**
   * Returns the value of the '<em><b>Drivers</b></em>' containment reference
   * list. The list contents are of type
   * {@link de.syrazo.drivers.drivermodel.Driver}. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Drivers</em>' containment reference list isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Drivers</em>' containment reference list.
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriverSet_Drivers()
   * @model containment="true"
   * @generated
   */
  List<Driver> getDrivers();

} // DriverSet
