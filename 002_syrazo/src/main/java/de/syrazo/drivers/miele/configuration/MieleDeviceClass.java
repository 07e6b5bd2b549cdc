/*
 * EMF model object describing a device class by a name and a code.
 */
package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.ecore.EObject;

public interface MieleDeviceClass extends EObject {

  String getName();

  void setName(String name);

  String getCode();

  void setCode(String code);

}
