package de.syrazo.drivers.drivermodel;

/**
 * <p>
 * A representation of the model object '
 * <em><b>Password Configuration Property</b></em>'. <!-- end-user-doc -->
 * <!--
 * begin-model-doc --> A string configuration property holding a password. <!--
 * end-model-doc -->
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getPasswordConfigurationProperty()
 * @model
 * 
 */
public interface PasswordConfigurationProperty extends StringConfigurationProperty {

} // PasswordConfigurationProperty
