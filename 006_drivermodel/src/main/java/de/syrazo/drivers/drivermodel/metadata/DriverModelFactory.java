package de.syrazo.drivers.drivermodel.metadata;

import de.syrazo.drivers.drivermodel.BooleanConfigurationProperty;
import de.syrazo.drivers.drivermodel.DataPointSet;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverSet;
import de.syrazo.drivers.drivermodel.EnumerationConfigurationProperty;
import de.syrazo.drivers.drivermodel.SYRAZODriverModel;
import de.syrazo.drivers.drivermodel.IntegerConfigurationProperty;
import de.syrazo.drivers.drivermodel.PasswordConfigurationProperty;
import de.syrazo.drivers.drivermodel.StringConfigurationProperty;
import de.syrazo.drivers.drivermodel.impl.DriverModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see de.syrazo.drivers.drivermodel.metadata.DriverModelPackage
 * @generated
 */
public interface DriverModelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DriverModelFactory eINSTANCE = DriverModelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>SYRAZO Driver Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>SYRAZO Driver Model</em>'.
	 * @generated
	 */
	SYRAZODriverModel createSYRAZODriverModel();

	/**
	 * Returns a new object of class '<em>Data Point Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Point Set</em>'.
	 * @generated
	 */
	DataPointSet createDataPointSet();

	/**
	 * Returns a new object of class '<em>Driver Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Driver Set</em>'.
	 * @generated
	 */
	DriverSet createDriverSet();

	/**
	 * Returns a new object of class '<em>Driver</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Driver</em>'.
	 * @generated
	 */
	Driver createDriver();

	/**
	 * Returns a new object of class '<em>Boolean Configuration Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Boolean Configuration Property</em>'.
	 * @generated
	 */
	BooleanConfigurationProperty createBooleanConfigurationProperty();

	/**
	 * Returns a new object of class '<em>String Configuration Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>String Configuration Property</em>'.
	 * @generated
	 */
	StringConfigurationProperty createStringConfigurationProperty();

	/**
	 * Returns a new object of class '<em>Password Configuration Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Password Configuration Property</em>'.
	 * @generated
	 */
	PasswordConfigurationProperty createPasswordConfigurationProperty();

	/**
	 * Returns a new object of class '<em>Enumeration Configuration Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Enumeration Configuration Property</em>'.
	 * @generated
	 */
	EnumerationConfigurationProperty createEnumerationConfigurationProperty();

	/**
	 * Returns a new object of class '<em>Integer Configuration Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Integer Configuration Property</em>'.
	 * @generated
	 */
	IntegerConfigurationProperty createIntegerConfigurationProperty();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DriverModelPackage getDriverModelPackage();

} //DriverModelFactory
