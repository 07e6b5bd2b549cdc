package de.syrazo.drivers.knx.communication;

/**
 * called by the gateway
 * if it is connected or disconnected
 */
public interface ConnectionObserver {

    /**
     * called when the gateway is connected
     */
    void onConnect();

    /**
     * called when the gateway is disconnected
     */
    void onDisconnect();

}
