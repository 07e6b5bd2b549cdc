package de.syrazo.drivers.miele;

import de.syrazo.drivers.miele.configuration.MieleDeviceAction;
import de.syrazo.drivers.miele.jxb.Action;
import de.syrazo.drivers.miele.jxb.ActionError;
import de.syrazo.drivers.miele.jxb.ActionOK;
import de.syrazo.drivers.miele.jxb.ActionResponse;
import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.drivers.miele.jxb.MieleJAXBElement;
import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A device manager knows all data points for a single Miele device. Receives data from multicasts
 * and updates data points via the device client. Must be disposed once it is no longer required.
 */
final class MieleDeviceManagerImpl extends AbstractDisposeable implements MieleDeviceManager {
  /** The UID of the device managed by this device manager. */
  private final String uid;

  /**
   * Current information about the device as queried from the Miele@Home gateway. Updated all the
   * time.
   */
  private Device device;

  /**
   * Device details, according to Miele@Home. Used as cache when processing multicast packages. To
   * determine whether cached device information requires to be updated or not, multicast packages
   * have to include the counter and counter version. At least the own 'counter' has to be cached so
   * that changes are detected. Caching details as a whole results in proper caching.
   */
  private Device details;

  /**
   * Creates a device manager for the given device.
   *
   * @param deviceToManage full information about the device to be managed, must not be <code>null
   *     </code>
   */
  MieleDeviceManagerImpl (final Device deviceToManage) {
    if (deviceToManage == null) {
      throw new IllegalArgumentException("'deviceToManage' argument must not be null");
    }

    this.device = deviceToManage;
    this.uid = deviceToManage.getUID();

    if (uid == null) {
      throw new IllegalArgumentException("UID must not be null in 'deviceToManage' argument");
    }
  }

  /**
   * Guards every structural change and iteration; the isEmpty checks elsewhere read it without the
   * lock.
   */
  private final Set<MieleDataPoint> dataPoints = new HashSet <MieleDataPoint>();

  @Override
  protected void disposeHook () {
    // Data points are disposed while the lock is held, so no add or update can run during
    // teardown.
    synchronized (this.dataPoints) {
      for (final MieleDataPoint mieleDataPoint : this.dataPoints) {
        mieleDataPoint.dispose();
      }
      this.dataPoints.clear();
    }
  }

  static final Logger LOG = LoggerFactory.getLogger(MieleDeviceManagerImpl.class);

  @Override
  public void multicastReceivedForDevice (final MieleMulticastReceiver.MieleMulticastMessage multicastMessage) {
    // With no data points, the details request is skipped entirely to avoid gateway traffic.
    if(this.dataPoints.isEmpty()) {
      return;
    }

    // The multicast message content is not read; any packet triggers a details fetch that is
    // compared with the cache.
    final Device newDetails = this.getDetails();

    // If the details are equal to the cached copy, the data points are left alone; if they are
    // null, an earlier null cache also counts as equal.
    if (Objects.equals(newDetails, this.details)) {
      return;
    }

    this.details = newDetails;

    LOG.debug("Got multicast packet for device '{}' and its details changed, updating data points", this.uid);
    updateDataPoints (this.device, newDetails);
  }

  @Override
  public void newDevicesListData (final Device newDeviceData) {
    if (newDeviceData == null) {
      throw new IllegalArgumentException("'newDeviceData' argument must not be null");
    }

    // Identical list data skips the update; the device field is replaced even when there are no
    // data points, so it stays current.
    if (newDeviceData.equals(this.device)) {
      return;
    }

    this.device = newDeviceData;

    if(this.dataPoints.isEmpty()) {
      return;
    }

    LOG.debug("Got new data about device '{}' from devices list, updating data points", this.uid);
    // Fetches fresh details on every change but does not store them in the details cache.
    updateDataPoints (newDeviceData, getDetails());
  }

  @Override
  public void addDataPoint (final MieleDataPoint mieleDataPoint) {
    if (mieleDataPoint == null) {
      throw new IllegalArgumentException("'mieleDataPoint' argument must not be null");
    }

    synchronized (this.dataPoints) {
      this.dataPoints.add(mieleDataPoint);

      // Only the first data point fills the cache; further data points reuse whatever details are
      // cached.
      if (this.dataPoints.size() == 1) {
        /* Cache device details as soon as we have at least one data point so that the cache really
         * avoids traffic. */
        this.details = this.getDetails();
      }
    }

    // Called outside the lock so the new data point gets an initial value; it may see details that
    // a concurrent multicast is changing.
    mieleDataPoint.update(this.device, this.details);
  }

  @Override
  public void removeDataPoint (final MieleDataPoint mieleDataPoint) {
    if (mieleDataPoint == null) {
      throw new IllegalArgumentException("'mieleDataPoint' argument must not be null");
    }

    synchronized (this.dataPoints) {
      this.dataPoints.remove(mieleDataPoint);
    }
  }

  /**
   * Updates all data points managed by this device manager with the given device information.
   *
   * @param updatedDevice device data from the devices list, must not be <code>null</code>
   * @param updatedDetails device details, may be <code>null</code>
   */
  private void updateDataPoints (final Device updatedDevice, final Device updatedDetails) {
    // Updates after dispose throw rather than touching disposed data points.
    assertNotDisposed();

    if (updatedDevice == null) {
      throw new IllegalArgumentException("'updatedDevice' argument must not be null");
    }

    synchronized (this.dataPoints) {
      for (final MieleDataPoint mieleDataPoint : this.dataPoints) {
        mieleDataPoint.update(updatedDevice, updatedDetails);
      }
    }
  }

  /**
   * Returns device details, according to Miele@Home. Note that caching this object is not necessary
   * - caching of device details will be done by this Miele device manager. This is possible because
   * all device details are received at once.
   *
   * @return details about the managed device or <code>null</code> if the device has no details
   *     action
   */
  private Device getDetails () {
    // Looks in the device list entry only, never in the details, because the details are what this
    // call produces.
    final Action detailsAction = this.device.getAction(MieleAction.Details.name);

    if (detailsAction == null) {
      LOG.warn ("Device has no '{}' action", MieleAction.Details.name);
      return null;
    }

    return MieleJAXBElement.unmarshal (MieleJAXBCommunicationUtility.execute(detailsAction), Device.class);
  }

  /**
   * Returns the action with the given name from the devices details if it exists or from the
   * devices root otherwise. <code>null</code> if the action does not exist for this device.
   *
   * @param actionName action name to find, must not be <code>null</code>
   * @return the action or <code>null</code> if it does not exist for this device
   */
  Action getAction (final String actionName) {
    if (actionName == null) {
      throw new IllegalArgumentException("'actionName' argument must not be null");
    }

    // A null cache, whether never filled or because there is no Details action, makes every call
    // fetch again.
    if (this.details == null) {
      details = getDetails();
    }

    // An action in the details takes precedence; the list entry is used only as a fallback.
    final Action action = this.details == null ? null : this.details.getAction(actionName);

    if (action != null) {
      return action;
    }

    return this.device.getAction(actionName);
  }

  private final MieleDataPoint.MieleDeviceActionExecutor actionExecutor = new MieleDataPoint.MieleDeviceActionExecutor() {
    @Override
    public void execute (final MieleDeviceAction mieleDeviceAction, final String requestedValue) {
      if (mieleDeviceAction == null) {
        throw new IllegalArgumentException("'mieleDeviceAction' argument must not be null");
      }

      // The requestedValue is not used; the action is chosen by its configured name alone.
      final Action action = getAction (mieleDeviceAction.getName());

      if(action == null) {
        throw new IllegalArgumentException(MessageFormat.format ("Device does not have action {0}", mieleDeviceAction));
      }

      final ActionResponse actionResponse = MieleJAXBElement.unmarshal
        (MieleJAXBCommunicationUtility.execute(action), ActionResponse.class);

      // An error response and an unknown response type both throw, so only ActionOK counts as
      // success.
      if (actionResponse instanceof ActionError) {
        final String errorMessage =
          MessageFormat.format("Action ''{0}'' execution failed due to error: {1}. Full response: {2}",
              action, ((ActionError) actionResponse).getMessage(), actionResponse);
        LOG.warn(errorMessage);
        throw new IllegalArgumentException (errorMessage);
      }

      if (actionResponse instanceof ActionOK) {
        LOG.debug("Successufully executed action {}", action);
        return;
      }

      LOG.warn("Unknown action response received: {}", actionResponse);
      throw new IllegalArgumentException("Unknown action response received: " + actionResponse);
    }
  };

  @Override
  public MieleDataPoint.MieleDeviceActionExecutor getActionExecutor () {
    return this.actionExecutor;
  }
}
