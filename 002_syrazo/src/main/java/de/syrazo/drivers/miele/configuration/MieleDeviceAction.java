/*
 * EMF model object for a device action identified by its name.
 */
package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.ecore.EObject;

public interface MieleDeviceAction extends EObject {

  String getName();

  void setName(String name);

}
