/*
 * Receives KNX link-layer frames and keeps only data frames that are sent to a group address and
 * carry a value. It hands a separate copy of each payload to every consumer registered for that
 * raw group address. Observers are added per driver group address through attach, which wraps each
 * one in a consumer that builds a TranslationVisitor for the address's value type, and they are
 * removed through detach. Two maps keyed by the raw address hold the consumers to call and, per
 * observer, the consumer made for it. Attach, detach and dispatch touch both maps only inside
 * synchronized(this), so the two maps stay in step.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.MessageObserver;
import de.syrazo.drivers.knx.communication.calimero.address.AddressConverter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.CloseEvent;
import tuwien.auto.calimero.DataUnitBuilder;
import tuwien.auto.calimero.FrameEvent;
import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.KNXAddress;
import tuwien.auto.calimero.cemi.CEMI;
import tuwien.auto.calimero.cemi.CEMILData;

class PayloadExtractingListener implements ObservableNetworkLinkListener {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(PayloadExtractingListener.class);

    /**
     * Maps a raw group address to the consumers that indication calls for frames sent to it.
     * Attach creates a set on first use, and detach removes the set once it is empty.
     */
    @Nonnull
    private final Map<Integer, Collection<Consumer<byte[]>>> attachedObservers = new ConcurrentHashMap<>();

    /**
     * Maps a raw group address to each observer and the consumer built for it. Detach needs this
     * to find the consumer to drop from attachedObservers, and attach uses it to refuse the same
     * observer twice on one address.
     */
    @Nonnull
    private final Map<Integer, Map<MessageObserver, Consumer<byte[]>>> attachedObserverAdapters = new ConcurrentHashMap<>();

    @Override
    public final void confirmation(FrameEvent e) {
        if (e != null) {
            indication(e);
        }
    }

    @Override
    public final void indication(FrameEvent e) {
        if (e == null) {
            return;
        }

        CEMI cemi = e.getFrame();
        if (!(cemi instanceof CEMILData)) {
            LOGGER.trace("Ignoring non CEMILData FrameEvent.");
            return;
        }

        CEMILData ldata = (CEMILData) cemi;
        KNXAddress destination = ldata.getDestination();
        if (destination == null) {
            LOGGER.warn("No KNXAddress destination for CEMILData frame.");
            return;
        }
        if (!(destination instanceof GroupAddress)) {
            LOGGER.trace("Ignoring CEMILData frame not addressed to a group address.");
            return;
        }

        // This raw int is the key under which attach and detach stored consumers, so the lookup
        // below matches it exactly.
        int rawAddress = destination.getRawAddress();
        // Only group-addressed frames reach this point, so the raw value is read as a group
        // address.
        final GroupAddress address = new GroupAddress(rawAddress);

        byte[] payload = ldata.getPayload();
        if (payload == null) {
            LOGGER.warn("Received CEMILData frame without payload for group address '{}' which is '{}' as raw.",
                        address, rawAddress);
            return;
        }
        // A group read request (its own, confirmed, or another device's) carries no value.
        if (payload.length > 1 && DataUnitBuilder.getAPDUService(payload) == 0) {
            return;
        }

        // Holding the lock stops attach and detach from changing the set between the lookup and
        // the loop, and every consumer, including its translation, runs while the lock is held.
        synchronized (this) {
            Collection<Consumer<byte[]>> addressObservers = attachedObservers.get(rawAddress);
            if (addressObservers == null) {
                LOGGER.trace("No observer for group address '{}' ('{}' as raw).", address, rawAddress);
                return;
            }

            LOGGER.trace("Passing CEMILData payload for group address '{}' to attached observers.", address);
            // Each consumer gets its own copy, so a consumer that changes its array cannot alter
            // what the others receive.
            addressObservers.forEach(consumer -> consumer.accept(Arrays.copyOf(payload, payload.length)));
        }
    }

    @Override
    public final void linkClosed(CloseEvent e) {
        // Link closing is not handled.
    }

    @Override
    public final boolean attach(@Nonnull MessageObserver observer,
                                @Nonnull de.syrazo.drivers.knx.communication.GroupAddress address) {
        Validate.notNull(observer, "observer must not be null");
        Validate.notNull(address, "address must not be null");

        // For every payload this consumer creates a new TranslationVisitor, and the address's
        // value type picks the visit method that decodes the bytes and forwards the result to
        // observer.onMessage.
        Consumer<byte[]> consumerAdapter = data -> address.getType().accept(new TranslationVisitor(observer::onMessage, data));
        tuwien.auto.calimero.GroupAddress remoteAddress = AddressConverter.toCalimero(address);
        int rawAddress = remoteAddress.getRawAddress();
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("GroupAddress '{}' mapped to raw address '{}' during attach", address, rawAddress);
        }

        synchronized (this) {
            // A copy-on-write set lets dispatch iterate a snapshot while its contents are replaced
            // under the same lock.
            final Collection<Consumer<byte[]>> addressObservers =
                    attachedObservers.computeIfAbsent(rawAddress, ignored -> new CopyOnWriteArraySet<>());
            Validate.notNull(addressObservers, "'addressObservers' must not be null");
            if (!addressObservers.add(consumerAdapter)) {
                return false;
            }

            final Map<MessageObserver, Consumer<byte[]>> addressAdapters =
                    attachedObserverAdapters.computeIfAbsent(rawAddress, ignored -> new ConcurrentHashMap<>());
            Validate.notNull(addressAdapters, "'addressAdapters' must not be null");
            // Duplicates are detected by observer: if this observer is already attached to the raw
            // address, putIfAbsent keeps the existing consumer and returns it, and the branch
            // below takes back the consumer just added.
            if (addressAdapters.putIfAbsent(observer, consumerAdapter) == null) {
                LOGGER.debug("Attached observer '{}' for group address '{}' (as raw address '{}')",
                             observer, address, rawAddress);
                return true;
            } else {
                // Observer is already attached for this address: undo the addition.
                if (!addressObservers.remove(consumerAdapter)) {
                    throw new IllegalStateException("Failed to clean up address observers after addition failure.");
                }
                if (addressObservers.isEmpty() && attachedObservers.remove(rawAddress) != null) {
                    throw new IllegalStateException("Failed to clean up address observer map after addition failure.");
                }
            }
        }

        // Reached when the observer was already attached for this raw address and the added
        // consumer was taken back.
        return false;
    }

    @Override
    public final boolean detach(@Nonnull MessageObserver observer,
                                @Nonnull de.syrazo.drivers.knx.communication.GroupAddress address) {
        Validate.notNull(observer, "observer must not be null");
        Validate.notNull(address, "address must not be null");

        tuwien.auto.calimero.GroupAddress remoteAddress = AddressConverter.toCalimero(address);
        int rawAddress = remoteAddress.getRawAddress();
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("GroupAddress '{}' mapped to raw address '{}' during detach", address, rawAddress);
        }
        synchronized (this) {
            // The adapter map is consulted first because only it knows which consumer belongs to
            // this observer.
            final Map<MessageObserver, Consumer<byte[]>> addressAdapters = attachedObserverAdapters.get(rawAddress);
            if (addressAdapters == null) {
                return false;
            }

            Consumer<byte[]> correspondingObserverAdapter = addressAdapters.remove(observer);
            if (correspondingObserverAdapter == null) {
                return false;
            }
            // Dropping the inner map when its last observer leaves keeps attachedObserverAdapters
            // from holding entries for addresses nobody listens to.
            if (addressAdapters.isEmpty() && attachedObserverAdapters.remove(rawAddress) == null) {
                LOGGER.warn("Unable to remove stale adapter map from attached adapters");
            }

            final Collection<Consumer<byte[]>> addressObservers = attachedObservers.get(rawAddress);
            if (addressObservers == null) {
                return false;
            }

            // True is returned only when the consumer was found in both maps. When the set becomes
            // empty it is removed too, and indication then logs that no observer exists for the
            // address.
            if (addressObservers.remove(correspondingObserverAdapter)) {
                LOGGER.debug("Detached observer '{}' from group address '{}' (as raw address '{}')",
                             observer, address, rawAddress);
                if (addressObservers.isEmpty() && attachedObservers.remove(rawAddress) != null) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Last observer for address '{}' ({} as raw) removed. ", address, rawAddress);
                    }
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        return String.format("%s{attachedObservers=%s}", getClass().getSimpleName(), attachedObservers);
    }
}
