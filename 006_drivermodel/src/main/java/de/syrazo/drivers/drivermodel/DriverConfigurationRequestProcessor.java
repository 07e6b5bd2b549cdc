package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;

import javax.annotation.Nonnull;

/**
 * The DriverConfigurationRequestProcessor should be implemented whenever the driver is using configuration
 * options.
 */
public interface DriverConfigurationRequestProcessor {
  /**
   * 
   * Method will return an object containing all properties whose values were
   * set by the user through the GUI or by other reasons. The list will be empty
   * if the driver was not configured. The retrieved list contains tuples of
   * name and value, where value is of a specific type such as Integer or
   * String.
   * 
   * The returned objects configured values should always reflect the actual
   * state of the configuration values of the driver. 
   *
   * @return  Object representing the configured driver configuration properties.
   */
  @Nonnull
  DriverConfigurationAPI getDriverConfigurationAPI();

  /**
   * Set the boolean configuration property identified by identifier to value.
   * 
   * @param identifier
   * @param value
   * @throws DriverConfigurationPropertyException
   */
  void setBooleanConfigurationPropertyValue(@Nonnull String identifier, boolean value) throws DriverConfigurationPropertyException;

  /**
   * Set the integer configuration property identified by identifier to value.
   * 
   * @param identifier
   * @param value
   * @throws DriverConfigurationPropertyException
   */
  void setIntegerConfigurationPropertyValue(@Nonnull String identifier, int value) throws DriverConfigurationPropertyException;

  /**
   * Set the string configuration property identified by identifier to value.
   * 
   * @param identifier
   * @param value
   * @throws DriverConfigurationPropertyException
   */
  void setStringConfigurationPropertyValue(@Nonnull String identifier, @Nonnull String value) throws DriverConfigurationPropertyException;

}
