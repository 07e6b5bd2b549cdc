/*
 * Pairs a device action with a value regular expression as an EMF model object with getters and
 * setters.
 */
package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.ecore.EObject;

public interface ActionConfiguration extends EObject {

  MieleDeviceAction getAction();

  void setAction(MieleDeviceAction action);

  String getValueRegex();

  void setValueRegex(String valueRegex);

}
