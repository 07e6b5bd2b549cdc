/*
 * Keeps a packet session with a bridge at a given IP and port, where both ends are identified by
 * numeric sender and receiver addresses. Incoming packets reach onPacketReceived, which drops
 * packets not meant for this side and packets that repeat their sender's last message id, then
 * acts on the command: HEL registers a known device's address and answers with ACK plus a hello of
 * its own, ACK and NAK clear pending entries, and EVE and DVA go to listeners registered per
 * device id. Packets sent through send(Packet, int) wait in awaitingResponse, and a ResponseTimer
 * on the shared scheduler resends them under a fresh id until the entry is removed. The packet
 * listener is attached only when the connection reports it is initialized, and pending entries are
 * cleared when it is lost.
 */
package de.syrazo.drivers.smarttextile;

import de.syrazo.drivers.smarttextile.helpers.BridgeObserver;
import de.syrazo.drivers.smarttextile.types.BluetoothDeviceListener;
import de.syrazo.drivers.smarttextile.types.Connection;
import de.syrazo.drivers.smarttextile.types.ConnectionStateListener;
import de.syrazo.drivers.smarttextile.types.Packet;
import de.syrazo.drivers.smarttextile.types.PacketConstants.CommandId;
import de.syrazo.drivers.smarttextile.types.PacketListener;
import de.syrazo.drivers.smarttextile.types.PacketUtils;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BridgeConnector implements ConnectionStateListener, PacketListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(BridgeConnector.class);

    /**
     * Passed to send as the responseTimeout of the hello sent from the HEL branch, so
     * ResponseTimer carries it into each resend; the delay before a timer runs is fixed at 3000 ms
     * in send.
     */
    public static final int TIMEOUT_MSG_RESPONSE = 5000;
    /**
     * Sent as the payload of this side's hello.
     */
    public static final String DEFAULT_CLICKBOX_ID = "CLICK";
    /**
     * This side uses this address as sender in every packet it builds, and incoming packets must
     * address it or BROADCAST_ADDRESS.
     */
    public static final int DEFAULT_CLICKBOX_ADDRESS = 1;

    public static final int BROADCAST_ADDRESS = 0;

    private final String ip;
    private final int port;
    private final int timeout;

    /**
     * Next outgoing message id per receiver address, advanced and wrapped by getNextMsgId.
     */
    private final Map<Integer, Integer> outgoingMsgIdCounter = new HashMap<>();
    /**
     * Packets waiting for an answer, keyed by message id; an entry leaves on a matching ACK, on a
     * NAK unless it is a HEL, when its timer resends it under a new id, or when the connection is
     * lost.
     */
    private final Map<Integer, Packet> awaitingResponse = new HashMap<>();
    /**
     * Guarded by its own monitor in every method that touches it.
     */
    private final Collection<DeviceListenerPair> deviceListeners = new ArrayList<>();
    /**
     * Device id to bridge address; -1 marks a device that has a listener but has not sent a HEL
     * yet, and the HEL branch accepts only ids present here.
     */
    private final Map<String, Integer> sensorAddresses = new HashMap<>();
    /**
     * Holds an entry only for senders whose HEL was accepted; from then on each packet from that
     * sender stores its message id here.
     */
    private final Map<Integer, Integer> incomingMsgIdCounter = new HashMap<>();
    /**
     * Last message id seen per sender, used to drop an immediate repeat.
     */
    private final Map<Integer, Integer> previousMessageIds = new HashMap<>();

    private final Connection connection;
    private final Scheduler sharedScheduler;

    public BridgeConnector(final Scheduler scheduler, final String ip, final int port, final int timeout) {
        Validate.notNull(scheduler, "sharedScheduler must not be null");
        Validate.notNull(ip, "ip must not be null");
        Validate.notEmpty(ip, "ip must not be empty");
        this.ip = ip;
        this.port = port;
        this.timeout = timeout;
        // it's important to set the sharedScheduler before the connection has been created!
        this.sharedScheduler = scheduler;

        // The connection comes from the BridgeObserver singleton rather than being built here.
        BridgeObserver observer = BridgeObserver.getInstance();
        this.connection = observer.getConnection(getIp(), getPort(), getTimeout(), sharedScheduler);
        // Registered before the connection is scheduled, so state callbacks from its first run
        // reach this instance.
        connection.addConnectionStateListener(this);

        // The connection runs at once and then with this.timeout ms between the end of one run and
        // the start of the next.
        sharedScheduler.scheduleWithFixedDelay(connection, 0, this.timeout, TimeUnit.MILLISECONDS);
    }

    public final String getIp() {
        return ip;
    }

    public final int getPort() {
        return port;
    }

    public final int getTimeout() {
        return timeout;
    }


    @Override
    public final void onPacketReceived(final Packet packet) {
        Validate.notNull(packet, "packet must not be null");
        // Anything not addressed to 1 or broadcast 0 is logged in packed form and dropped.
        if (!(packet.getReceiverId() == DEFAULT_CLICKBOX_ADDRESS || packet.getReceiverId() == BROADCAST_ADDRESS)) {
            LOGGER.warn("The following message will be ignored: {}", packet.pack());
            return;
        }

        // Only the sender's last id is compared: ids 5, 5 drop the second packet, while 5, 6, 5
        // accepts all three.
        if (previousMessageIds.containsKey(packet.getSenderId())) {
            Integer prev = previousMessageIds.get(packet.getSenderId());
            if (prev.equals(packet.getMsgId())) {
                LOGGER.debug("Received message with duplicate msg id. Ignore that.");
                return;
            }
        }
        // Recorded before the command is handled, so a packet whose handling throws still counts
        // as seen.
        previousMessageIds.put(packet.getSenderId(), packet.getMsgId());
        if (incomingMsgIdCounter.containsKey(packet.getSenderId())) {
            incomingMsgIdCounter.put(packet.getSenderId(), packet.getMsgId());
        }

        switch (packet.getCmdId()) {
            case HEL:
                // The whole handshake runs under sensorAddresses, the same lock
                // addBluetoothDeviceListener takes first, so registration, reply and hello are not
                // interleaved with listener registration.
                synchronized (sensorAddresses) {
                    String deviceId = packet.getPayload();
                    // A device id counts as known once addBluetoothDeviceListener has stored it,
                    // even with the -1 placeholder; an unknown id gets a NAK that refers to the
                    // incoming message id.
                    if (!sensorAddresses.containsKey(deviceId)) {
                        // This sender is not yet registered at the bridge, send NACK
                        Packet response = PacketUtils.createNoAck(getNextMsgId(packet.getSenderId()), packet.getMsgId(), DEFAULT_CLICKBOX_ADDRESS, packet.getSenderId());
                        this.connection.send(response);
                    } else {
                        // put sender address in map and notify listeners
                        sensorAddresses.put(deviceId, packet.getSenderId());
                        this.incomingMsgIdCounter.put(packet.getSenderId(), packet.getMsgId());
                        // Runs after the put, so onBLEConnected receives the new address.
                        broadcastDeviceConnected(deviceId);

                        // send back HEL and ACK this message
                        Packet response = PacketUtils.createAck(getNextMsgId(packet.getSenderId()), packet.getMsgId(), DEFAULT_CLICKBOX_ADDRESS, packet.getSenderId());
                        this.connection.send(response);

                        // A HEL already pending for this sender means no second hello is queued,
                        // so each device has at most one of this side's hellos in the resend loop.
                        synchronized (awaitingResponse) {
                            boolean helPacketToAckFound = false;

                            Iterator iterator = awaitingResponse.entrySet().iterator();
                            while (iterator.hasNext() && !helPacketToAckFound) {
                                Map.Entry<Integer, Packet> currEntry = (Map.Entry<Integer, Packet>) iterator.next();
                                if (currEntry.getValue().getCmdId().compareTo(CommandId.HEL) == 0 &&
                                        currEntry.getValue().getReceiverId() == packet.getSenderId()) {
                                    helPacketToAckFound = true;
                                }
                            }

                            if (!helPacketToAckFound) {
                                // send stores the hello in awaitingResponse and schedules a timer,
                                // so it is repeated until the device ACKs it.
                                Packet hello = PacketUtils.createHello(getNextMsgId(packet.getSenderId()), DEFAULT_CLICKBOX_ID, DEFAULT_CLICKBOX_ADDRESS, packet.getSenderId());
                                send(hello, TIMEOUT_MSG_RESPONSE);
                            }
                        }
                    }
                }
                break;
            case ACK:
                // The ACK payload carries the acknowledged id as three ASCII characters, for
                // example "042" for id 42.
                Integer msgIdAck = Packet.fromThreeByteAscii(packet.getPayload());
                synchronized (awaitingResponse) {
                    if (awaitingResponse.containsKey(msgIdAck)) {
                        awaitingResponse.remove(msgIdAck);
                    }
                }
                break;
            case NAK:
                Integer msgId = Packet.fromThreeByteAscii(packet.getPayload());
                synchronized (awaitingResponse) {
                    // A NAK leaves a pending HEL in place, so the timer keeps resending it; any
                    // other pending packet is dropped.
                    if (awaitingResponse.containsKey(msgId) &&
                            awaitingResponse.get(msgId).getCmdId() != CommandId.HEL) {
                        awaitingResponse.remove(msgId);
                    }
                }
                break;
            case EVE:
                synchronized (sensorAddresses) {
                    // Events are forwarded only from addresses recorded by an accepted HEL.
                    if (sensorAddresses.containsValue(packet.getSenderId())) {
                        broadcastDeviceEvent(packet);
                    }
                }
                break;
            case DVA:
                String payload = packet.getPayload();
                // Payload layout is a type letter, a two-digit pin and a four-digit value:
                // "A050512" gives type "A", pin 5, value 512; a shorter or non-numeric payload
                // throws into the catch below.
                if (payload.startsWith("A") || payload.startsWith("D")) {
                    try {
                        String pin = payload.substring(1, 3);
                        String value = payload.substring(3, 7);
                        String dOrA = payload.substring(0, 1);
                        int pinNum = Integer.parseInt(pin);
                        int valueNum = Integer.parseInt(value);
                        // Accepted ranges are 0 to 1023 for the value and 0 to 99 for the pin; a
                        // text such as "-1" parses but is rejected here.
                        if (valueNum < 0 || valueNum > 1023) {
                            LOGGER.warn("Value of DIRVA message is not valid!");
                        } else if (pinNum < 0 || pinNum > 99) {
                            LOGGER.warn("Pin of DIRVA message is not valid!");
                        } else {
                            // Held because broadcastDirvaEvent reads sensorAddresses for each
                            // listener.
                            synchronized (sensorAddresses) {
                                broadcastDirvaEvent(dOrA, pinNum, valueNum, packet);
                            }
                        }
                    } catch (Exception e) {
                        LOGGER.warn("Invalid payload of DIRVA message: {}", payload);
                    }

                } else {
                    LOGGER.warn("Missing Digital/Analog descriptor in DIRVA message");
                }
                break;
            default:
        }
    }

    /**
     * Only listeners for exactly this device id are told; an id missing from the map produces no
     * call.
     */
    private void broadcastDeviceConnected(final String deviceId) {
        if (!sensorAddresses.containsKey(deviceId)) {
            return;
        }

        synchronized (deviceListeners) {
            for (DeviceListenerPair currListener : deviceListeners) {
                if (currListener.getDeviceId().compareTo(deviceId) == 0) {
                    currListener.getListener().onBLEConnected(sensorAddresses.get(deviceId));
                }
            }
        }
    }

    /**
     * A listener matches when the address stored for its device id equals the packet's sender;
     * callers hold sensorAddresses.
     */
    private void broadcastDeviceEvent(final Packet packet) {
        synchronized (deviceListeners) {
            for (DeviceListenerPair currListener : deviceListeners) {
                if (sensorAddresses.get(currListener.getDeviceId()) == packet.getSenderId()) {
                    currListener.getListener().onEvent(packet.getMsgId(), packet.getPayload());
                }
            }
        }
    }

    /**
     * Same address matching as broadcastDeviceEvent, passing the type letter, pin and value parsed
     * in onPacketReceived.
     */
    private void broadcastDirvaEvent(final String AorD, int pin, int value, final Packet packet) {
        synchronized (deviceListeners) {
            for (DeviceListenerPair currListener : deviceListeners) {
                if (sensorAddresses.get(currListener.getDeviceId()) == packet.getSenderId()) {
                    currListener.getListener().onDirva(packet.getMsgId(), AorD, pin, value);
                }
            }
        }
    }

    /**
     * Returns the stored value and stores value + 1; a missing entry or a stored 999 resets to 0,
     * so ids run 0 to 998: after 998 is returned the stored 999 makes the next call return 0.
     */
    public final int getNextMsgId(final int receiverId) {
        if (!outgoingMsgIdCounter.containsKey(receiverId) || outgoingMsgIdCounter.get(receiverId) >= 999) {
            outgoingMsgIdCounter.put(receiverId, 0);
        }
        int value = outgoingMsgIdCounter.get(receiverId);
        outgoingMsgIdCounter.put(receiverId, value + 1);

        return value;
    }

    /**
     * The entry and timer are set up before transmitting, so an ACK that arrives at once finds the
     * entry, and if the transmit throws the timer still retries it; errors are logged, not
     * rethrown.
     */
    public final void send(final Packet packet, final int responseTimeout) {
        Validate.notNull(packet, "packet must not be null");
        try {
            synchronized (awaitingResponse) {
                awaitingResponse.put(packet.getMsgId(), packet);
            }
            ResponseTimer timer = new ResponseTimer(packet.getMsgId(), responseTimeout);
            sharedScheduler.schedule(timer, 3000, TimeUnit.MILLISECONDS);

            this.connection.send(packet);
        } catch (Exception e) {
            LOGGER.warn("Failed to send packet: {}", e.getMessage(), e);
        }

    }

    @Override
    public void onInvalidPacket(final String rawString) {
        // this method is intentionally empty
    }

    /**
     * With the map empty, every pending timer finds nothing to resend and stops.
     */
    @Override
    public final void onConnectionLost(final Connection connection) {
        synchronized (awaitingResponse) {
            awaitingResponse.clear();
        }
    }

    /**
     * Packets are not handled until the connection reports initialization.
     */
    @Override
    public final void onConnectionInitialized(final Connection connection) {
        connection.addPacketListener(this);
    }

    /**
     * Locks sensorAddresses before deviceListeners, the same order as the HEL branch, which takes
     * deviceListeners inside broadcastDeviceConnected; a device with a real address notifies the
     * new listener at once, otherwise the -1 placeholder lets a later HEL from it be accepted.
     */
    public final void addBluetoothDeviceListener(final String deviceId, final BluetoothDeviceListener listener) {
        synchronized (sensorAddresses) {
        synchronized (deviceListeners) {
            DeviceListenerPair newPair = new DeviceListenerPair(deviceId, listener);
            deviceListeners.add(newPair);

            if (!sensorAddresses.containsKey(deviceId) || sensorAddresses.get(deviceId) == -1) {
                sensorAddresses.put(deviceId, -1);
            } else {
                listener.onBLEConnected(sensorAddresses.get(deviceId));
            }
        }
        }
    }

    /**
     * Removes every pair holding this listener instance, whatever its device id; device addresses
     * in sensorAddresses stay.
     */
    public final void removeBluetoothDeviceListener(final BluetoothDeviceListener listener) {
        Collection<DeviceListenerPair> removePairs = new ArrayList<>();
        synchronized (deviceListeners) {
            for (DeviceListenerPair currListener : deviceListeners) {
                if (currListener.getListener() == listener) {
                    removePairs.add(currListener);
                }
            }
        }

        // Removal runs under the lock again, after the matching pairs have been collected.
        synchronized (deviceListeners) {
            for (DeviceListenerPair currListener : removePairs) {
                deviceListeners.remove(currListener);
            }
        }
    }

    /**
     * Sent once: the packet is not put in awaitingResponse and gets no timer.
     */
    public final void send(final int receiverId, final CommandId commandId, final String payload) {
        Packet toSend = new Packet(DEFAULT_CLICKBOX_ADDRESS, receiverId, getNextMsgId(receiverId), commandId, payload);
        this.connection.send(toSend);
    }

    /**
     * Unlike the three-argument send, the sender id is chosen by the caller and the packet is
     * tracked and resent.
     */
    public final void send(final int senderId, final int receiverId, final CommandId commandId,
                           final String payload, final int responseTimeout) {
        Packet toSend = new Packet(senderId, receiverId, getNextMsgId(receiverId), commandId, payload);
        send(toSend, responseTimeout);
    }

    /**
     * Resends continue every 3000 ms until an ACK, a non-HEL NAK or onConnectionLost removes the
     * entry.
     */
    private class ResponseTimer implements Runnable {

        final int waitForMsgAckId;
        final int timeout;

        public ResponseTimer(final int waitForMsgAckId, final int timeout) {
            this.waitForMsgAckId = waitForMsgAckId;
            this.timeout = timeout;
        }

        /**
         * send takes the awaitingResponse monitor again while this method holds it, which Java's
         * reentrant monitors allow.
         */
        @Override
        public final void run() {
            try {
                synchronized (awaitingResponse) {
                    if (awaitingResponse.containsKey(waitForMsgAckId)) {
                        Packet toResend = awaitingResponse.remove(waitForMsgAckId);
                        // The packet gets a fresh id and is stored again under that id by send,
                        // while the entry under the old id is removed from the map.
                        toResend.setMsgId(getNextMsgId(toResend.getReceiverId()));
                        send(toResend, timeout);
                    } else {
                        LOGGER.debug("Response received before timeout");
                    }
                }
            } catch (Exception e) {
                LOGGER.error("Error while waiting for response: {}", e.getMessage(), e);
            }
        }
    }

    /**
     * compareTo returns 0 only for the same device id and the same listener instance and -1
     * otherwise, so it defines no ordering; removal from deviceListeners uses the inherited
     * identity equals, which matches because the removed pairs come from that list.
     */
    private class DeviceListenerPair implements Comparable<DeviceListenerPair> {

        private final String deviceId;
        private final BluetoothDeviceListener listener;

        public DeviceListenerPair(final String deviceId, final BluetoothDeviceListener listener) {
            this.deviceId = Validate.notNull(deviceId, "deviceId must not be null");
            this.listener = Validate.notNull(listener, "listener must not be null");
        }

        @Override
        public final int compareTo(final DeviceListenerPair o) {
            return deviceId.compareTo(o.deviceId) == 0 && listener == o.getListener() ? 0 : -1;
        }

        public final BluetoothDeviceListener getListener() {
            return listener;
        }

        public final String getDeviceId() {
            return deviceId;
        }

    }

    /**
     * The listener is registered on the connection this connector shares through BridgeObserver.
     */
    public final void addConnectionStateListener(final ConnectionStateListener listener) {
        Validate.notNull(listener, "listener must not be null");
        connection.addConnectionStateListener(listener);
    }
}
