/*
 * Root of the EMF configuration model: holds device class configurations, value transformations
 * and device actions, and looks up a class configuration by code or by name.
 */
package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface MieleDriverConfiguration extends EObject {

  EList<MieleDeviceClassConfiguration> getDeviceClasses();

  EList<ValueTransformation> getTransformations();

  EList<MieleDeviceAction> getActions();

  MieleDeviceClassConfiguration getClassConfigurationForCode(String code);

  MieleDeviceClassConfiguration getClassConfigurationForName(String name);

}
