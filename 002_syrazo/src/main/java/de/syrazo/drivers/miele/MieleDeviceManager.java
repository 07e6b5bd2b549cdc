package de.syrazo.drivers.miele;

import de.syrazo.drivers.miele.jxb.Device;
import de.syrazo.utilities.disposeable.Disposeable;

/**
 * A device manager knows all data points for a single Miele device. Receives data from multicasts
 * and updates data points via the device client. Must be disposed once it is no longer required.
 */
public interface MieleDeviceManager extends Disposeable {
  /**
   * Processes a new multicast message received from the device managed by this device manager.
   *
   * <p>Might use device details to decide how to update data points for this device. If new device
   * details need to be fetched, then the data points are updated when details haven been received
   * (required for efficiency and easier logic in data point).
   *
   * @param multicastMessage UDP multicast data received from a Miele@Home gateway, must not be
   *     <code>null</code>
   */
  void multicastReceivedForDevice(MieleMulticastReceiver.MieleMulticastMessage multicastMessage);

  /**
   * Assigns new data to the managed device. This is called by a devices polling the devices list.
   *
   * @param newDeviceData new data about the managed device, must not be <code>null</code>
   */
  void newDevicesListData(Device newDeviceData);

  /**
   * Adds a data point managed by this device manager to the list of data points this device manages
   * and ensures that it will be updated from now on. The given data point must not have been added
   * to this device manager ever before.
   *
   * @param mieleDataPoint data point to be added to the device manager and updated upon device
   *     information updates, must not be <code>null</code>
   */
  void addDataPoint(MieleDataPoint mieleDataPoint);

  /**
   * Removes a previously added data point managed by this device manager from the list of data
   * points this device manages (thread safe). The given data point must be currently added to this
   * device manager and must not have been removed before.
   *
   * @param mieleDataPoint data point to remove from this device manager, must not be <code>null
   *     </code>
   */
  void removeDataPoint(MieleDataPoint mieleDataPoint);

   /**
   * Returns an executor instance which can be used to execute actions on the device managed by this
   * object. Blocks while the action is executed.
   *
   * @return executor instance which can execute actions on the device managed by this object,
   * never <code>null</code>
   */
  MieleDataPoint.MieleDeviceActionExecutor getActionExecutor();
}
