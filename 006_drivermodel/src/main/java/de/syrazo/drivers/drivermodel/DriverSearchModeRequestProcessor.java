package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.api.searchmode.SearchModeManagement;

/**
 * getSearchModeManagement may return null when no search mode is supported, so callers must check
 * for null before use. startSearch and stopSearch are the hooks that begin and end the device
 * search.
 */
public interface DriverSearchModeRequestProcessor {

  /**
   * If a driver supports one of the search modes, than it will provide an
   * implementation of SearchModeManagement. Otherwise the method will return
   * with null.
   *
   * @return Reference to an (implemented) object implementing SearchModeManagement.
   */
  SearchModeManagement getSearchModeManagement();

  /**
   * If the driver is set to a searchmode it needs to react to this method here by starting to search for devices as implemented.
   * 
   */
  void startSearch();

  /**
   * If the driver is set to a searchmode it needs to react to this method here by stopping to search for devices as implemented.
   * 
   */
  void stopSearch();
  
}
