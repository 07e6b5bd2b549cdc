package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.drivermodel.driverapi.DriverActivationRequestProcessor;

/**
 * Facade interface of all possible driver request events.
 */
public interface DriverRequestProcessor extends DriverConfigurationRequestProcessor, DriverSearchModeRequestProcessor, DriverActivationRequestProcessor {

  /**
   * Allows to set a wrapping Driver.
   * 
   * @param driver
   */
  void setDriver(Driver driver);
  
}
