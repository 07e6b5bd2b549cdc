/*
 * EMF model contract for turning a status Device and a message Device into one string value, with
 * a settable transformation and a configurable value for the no-data case.
 */
package de.syrazo.drivers.miele.configuration;

import de.syrazo.drivers.miele.jxb.Device;

import org.eclipse.emf.ecore.EObject;

public interface DataExtractor extends EObject {

  ValueTransformation getTransformation();

  void setTransformation(ValueTransformation transformation);

  String getValueForNoData();

  void setValueForNoData(String valueForNoData);

  String extract(Device statusDevice, Device msgEnvDevice);

}
