package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.SYRAZODriverException;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * A representation of the model object '<em><b>Data Point Set</b></em>'. <!--
 * end-user-doc --> <!-- begin-model-doc --> Holds the data point model.
 * <!-- end-model-doc -->
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDataPointSet()
 * @model abstract="true"
 */
public interface DataPointSet extends EObject {
  /**
   * Return the data point identified by dataPointIdentifier within this driver
   * model.
   * 
   * @param dataPointIdentifier
   * @return Data point identified by dataPointIdentifier.
   * @throws SYRAZODriverException
   *           if a problem is signalled by the driver
   * 
   * @model throws=
   *        "de.syrazo.drivers.api.SYRAZODriverException"
   */
  DataPoint getDataPoint(String dataPointIdentifier) throws SYRAZODriverException;

  /**
   * Returns a list of all available data point identifiers.
   * 
   * @return list of data points previously set by the driver.
   * @model
   */
  List<String> getDataPointIdentifiers();
} // DataPointSet
