package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.SYRAZODriverException;
import de.syrazo.drivers.drivermodel.impl.SYRAZODriverModelImplFactory;

import java.util.List;

/**
 * A driver implementing the DataPointRequestProcessor interface needs some
 * mechanism to react to data point calls of the device API. In addition it has
 * to be configured with a list of currently available data points to publish
 * this information to its clients. The getDataPoint() method is invoked for
 * every datapoint request that is foreseen for (or ideally supported by)
 * driver. The driver therefore needs to provide a mechanism for request
 * processing. This absolutely depends on the nature of data points (read-only
 * or not) and if the could be several concurrent requests for the same data
 * point.
 */
public interface DataPointRequestProcessor {

  /**
   * This method will be invoked by the SYRAZO framework at each attempt, one of
   * its clients has of reading a value (the current value of the data point
   * identified by given argument) from the device supported by the datapoint.
   * The implementation of this method is responsible for retrieving the value
   * from the device and packaging it according to the internal protocol up to
   * the given instant in time.
   * 
   * The identifier parameter identifies the data point whose value is to be
   * read. This will be one of the data points that have been specified with the
   * setDataPointList() method.
   * 
   * The return type of the function is a single value of a data point.
   * 
   * If the data value could not be submitted, the driver implementation may
   * also throw an instance of a Java Exception to signalize an error. If such
   * an exception occurs, the interface method should beforehand log an error
   * what caused the error on an administration level to help debugging.
   * 
   * @param dataPointIdentifier
   *          a non null identifier of the data point whose value is to be
   *          read.
   * @return A DataPoint with up-to-date value of the data point in its internal
   *         format.
   * @throws SYRAZODriverException
   *           in case anything goes wrong with retrieving the datapoint.
   */
  DataPoint getDataPoint(String dataPointIdentifier) throws SYRAZODriverException;

  /**
   * The driver needs to provide a list of available data points for platform
   * consumption. The data points may either be added, updated or removed but
   * should only always hold the set of currently active data points.
   * 
   * @param dataPointList
   *          list of all currently available data point identifiers for
   *          platform consumption.
   */
  void setDataPointList(List<String> dataPointList);

  /**
   * Static factory class.
   */
  final static class Factory {
    /**
     * Wraps the given processor in a DataPointSet so the driver model can serve data point
     * requests through it.
     */
    public static DataPointSet create(DataPointRequestProcessor requestProcessor) {
      // Building the DataPointSet is left to the impl factory. This keeps callers of this
      // interface free of the implementation classes.
      return SYRAZODriverModelImplFactory.create(requestProcessor);
    }
  }

}
