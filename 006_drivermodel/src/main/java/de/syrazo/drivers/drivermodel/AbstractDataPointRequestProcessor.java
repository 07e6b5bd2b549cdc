package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.SYRAZODriverException;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract default implementation of the {@link DataPointRequestProcessor}
 * accompanying abstract class {@link AbstractDriverRequestProcessor} which hold
 * the default implementations for driver configuration and activation request
 * publication.
 * 
 * Therefore classes implementing this abstract class can be used as an
 * additional part of the Driver Instance Model.
 */
public abstract class AbstractDataPointRequestProcessor implements DataPointRequestProcessor {
  /**
   * Trace logging only; each data point change logs one line here.
   */
  private static final Logger LOG = LoggerFactory.getLogger(AbstractDataPointRequestProcessor.class);

  /**
   * Holds the identifier strings published to the platform. It is replaced by the caller's list in
   * setDataPointList and then kept in step with dataPointIdentifiers by the add and remove methods
   * below.
   */
  private List<String> dataPoints = new LinkedList<String>();
  /**
   * Maps each identifier's toString() to the identifier object, so string lookups in getDataPoint
   * resolve to the typed identifier handed to getDataPointHook.
   */
  private final Map<String, DataPointIdentifier> dataPointIdentifiers = new HashMap<String, DataPointIdentifier>();

  /*
   * (non-Javadoc)
   * 
   * @see de.syrazo.drivers.drivermodel.DataPointRequestProcessor#getDataPoint(String)
   */
  @Override
  public synchronized final DataPoint getDataPoint(final String dataPointIdentifier) throws SYRAZODriverException {
    if (dataPointIdentifier == null) {
      throw new IllegalArgumentException("dataPointIdentifier argument must not be null");
    }
    // Only identifiers registered through dataPointAvailable are found. A string that only arrived
    // in a list passed to setDataPointList has no entry here and is reported as unknown.
    DataPointIdentifier identifier = dataPointIdentifiers.get(dataPointIdentifier);
    if (identifier == null) {
      // Unknown identifiers raise IllegalArgumentException, not SYRAZODriverException, so
      // getDataPointHook never sees them.
      throw new IllegalArgumentException(MessageFormat.format("Unknown data point ''{0}''", dataPointIdentifier));
    }
    return getDataPointHook(identifier);
  }

  /**
   * Sets the list of all data point identifiers. Identifiers already known are
   * added to the given list.
   */
  @Override
  public synchronized final void setDataPointList(final List<String> dataPointList) {
    if (dataPointList == null) {
      throw new IllegalArgumentException("dataPointList argument must not be null");
    }
    // Entries added before the list was set are carried over to the new list, so they stay
    // published.
    if (!this.dataPoints.isEmpty()) {
      dataPointList.addAll(this.dataPoints);
    }

    // The caller's list is kept, not copied. Later add and remove calls change that same list,
    // which lets its owner see the current data points.
    this.dataPoints = dataPointList;
  }

  /**
   * Adds a new data point identifier to the internal set of data point
   * identifiers. If there already is a data point with the same identifier it
   * is left unchanged.
   * 
   * @param dataPointIdentifier
   *          identifier of the data point
   */
  protected synchronized final void dataPointAvailable(final DataPointIdentifier dataPointIdentifier) {
    if (dataPointIdentifier == null) {
      throw new IllegalArgumentException("dataPointIdentifier argument must not be null");
    }

    String dataPointIdentifierString = dataPointIdentifier.toString();
    // Duplicates are detected by the string form, so two identifiers with equal toString() count
    // as one and the first stays. A string already in the list gets no map entry.
    if (!this.dataPoints.contains(dataPointIdentifierString)) {
      this.dataPointIdentifiers.put(dataPointIdentifierString, dataPointIdentifier);
      this.dataPoints.add(dataPointIdentifierString);
      LOG.trace("New data point available: '{}'", dataPointIdentifier);
    }
  }

  /**
   * Removes a data point identifier from the internal set of data point
   * identifiers.
   * 
   * @param dataPointIdentifier
   *          identifier of the data point
   */
  protected synchronized final void dataPointUnavailable(final DataPointIdentifier dataPointIdentifier) {
    if (dataPointIdentifier == null) {
      throw new IllegalArgumentException("dataPointIdentifier argument must not be null");
    }

    String dataPointIdentifierString = dataPointIdentifier.toString();
    // The map entry is dropped only when the string was in the list, so both collections shrink
    // together.
    if (this.dataPoints.remove(dataPointIdentifierString)) {
      this.dataPointIdentifiers.remove(dataPointIdentifierString);
      LOG.trace("Data point no longer available: '{}'", dataPointIdentifier);
    }
  }

  /**
   * This method will be invoked after the preconditions are checked. The given
   * identifier is non null and refers to a data point supported by the driver.
   * 
   * @param dataPointIdentifier
   *          a non null identifier of the data point.
   * @return the data point associated with the given identifier.
   * @throws SYRAZODriverException
   *           In case the the driver throws an exception retrieving the data
   *           point.
   */
  protected abstract DataPoint getDataPointHook(DataPointIdentifier dataPointIdentifier) throws SYRAZODriverException;

  /**
   * Returns a copy of all added data point identifiers.
   * 
   * @return a set of the currently available data point identifiers.
   */
  protected synchronized final Set<DataPointIdentifier> getDataPointIdentifiers() {
    // A copy is returned so callers can iterate it without holding this object's lock or seeing
    // later changes.
    return new HashSet<DataPointIdentifier>(dataPointIdentifiers.values());
  }
}
