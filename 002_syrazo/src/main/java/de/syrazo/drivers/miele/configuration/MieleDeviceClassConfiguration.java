package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Binds a device class to an syrazo profile and lists the data points of that profile.
 */
public interface MieleDeviceClassConfiguration extends EObject {

  String getSyrazoProfileIdentifier();

  void setSyrazoProfileIdentifier(String syrazoProfileIdentifier);

  MieleDeviceClass getDeviceClass();

  void setDeviceClass(MieleDeviceClass deviceClass);

  EList<MieleDataPointConfiguration> getDataPoints();

  /**
   * Looks up one of this class's data points by its identifier.
   */
  MieleDataPointConfiguration getDataPointConfiguration(String dataPointIdentifier);

}
