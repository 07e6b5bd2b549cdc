package de.syrazo.drivers.drivermodel;

import de.syrazo.models.common.ModelIdentifier;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * A representation of the model object '<em><b>SYRAZO Driver Model</b></em>'.
 * <!-- end-user-doc --> <!-- begin-model-doc --> Model object describing the
 * driver model at the SYRAZO admin service. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.drivermodel.SYRAZODriverModel#getDataPointSet <em>Data Point Set</em>}</li>
 * <li>{@link de.syrazo.drivers.drivermodel.SYRAZODriverModel#getDriverSet
 * <em>Driver Set</em>}</li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getSYRAZODriverModel()
 * @model extendedMetaData="name='SYRAZODriverModel'"
 * 
 */
public interface SYRAZODriverModel extends EObject {

  static final ModelIdentifier IDENTIFIER = ModelIdentifier.createInSYRAZONamespace(SYRAZODriverModel.class.getSimpleName());

  /**
   * Returns the value of the '<em><b>Data Point Set</b></em>' containment
   * reference. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Data Point Set</em>' containment reference isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Data Point Set</em>' containment reference.
   * @see #setDataPointSet(DataPointSet)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getSYRAZODriverModel_DataPointSet()
   * @model containment="true" required="true"
   * @generated
   */
  DataPointSet getDataPointSet();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.SYRAZODriverModel#getDataPointSet <em>Data Point Set</em>}' containment
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Data Point Set</em>' containment
   *          reference.
   * @see #getDataPointSet()
   * @generated
   */
  void setDataPointSet(DataPointSet value);

  /**
   * Returns the value of the '<em><b>Driver Set</b></em>' containment
   * reference. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Driver Set</em>' containment reference isn't
   * clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Driver Set</em>' containment reference.
   * @see #setDriverSet(DriverSet)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getSYRAZODriverModel_DriverSet()
   * @model containment="true" required="true"
   * @generated
   */
  DriverSet getDriverSet();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.SYRAZODriverModel#getDriverSet
   * <em>Driver Set</em>}' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @param value the new value of the '<em>Driver Set</em>' containment reference.
   * @see #getDriverSet()
   * @generated
   */
  void setDriverSet(DriverSet value);

} // SYRAZODriverModel
