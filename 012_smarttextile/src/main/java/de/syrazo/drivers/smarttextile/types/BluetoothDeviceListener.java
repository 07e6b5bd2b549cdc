package de.syrazo.drivers.smarttextile.types;

/**
 * An interface for devices wishing to be notified of turtleduino events regarding their state or messages received.
 *
 */
public interface BluetoothDeviceListener {

    /**
     * Called for a DVA message with its message id, type, receiver and device address.
     */
    void onDirva(int msgId, String msgType, int receiverId, int devAddress);
    void onEvent(int eventId, String eventVal);
    void onBLEConnected(int connected);
}
