/*
 * Keeps an index of the value identifiers reported by the binding's notifications, organised by
 * node and then by command class, and uses it to turn write requests for a node and command class
 * into sends on the wrapped binding. Every notification except errors passes through the same
 * synchronized update. Writes read the index under that lock but send outside it. A write can only
 * reach a device after a notification has recorded its value identifier; until then it is logged
 * and dropped.
 */
package de.syrazo.drivers.openzwave;

import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.binding.ZWaveBinding;
import de.syrazo.drivers.openzwave.device.WritableBinding;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zwave4j.ValueId;

class BindingAdapter implements WritableBinding, BindingObserver {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(BindingAdapter.class);

    /**
     * The outer key is the node identifier and the inner key is the command class. Only the most
     * recently reported value identifier is kept for each pair, so a second notification for node
     * 5, class 37 replaces the first.
     */
    @Nonnull
    private final Map<Short, Map<Short, ValueId>> valueIdentifiers = new HashMap<Short, Map<Short, ValueId>>();

    @Nonnull
    private final ZWaveBinding adaptedBinding;

    BindingAdapter(@Nonnull final ZWaveBinding zwaveBinding) {
        this.adaptedBinding = Validate.notNull(zwaveBinding, "zwaveBinding must not be null");
    }

    @Override
    public final void write(@Nonnull final String value, final short commandClass, final short nodeIdentifier) {

        // The lookup holds the same lock as the updates, so a write racing a notification sees
        // a consistent map.
        final ValueId valueId;
        synchronized (this) {
            final Map<Short, ValueId> valueIdMap = valueIdentifiers.get(nodeIdentifier);
            if (valueIdMap == null) {
                LOGGER.error("Unable to write value '{}' node '{}' unknown.", value, nodeIdentifier);
                return;
            }

            // A known node can still lack this command class, which yields null here and is
            // handled after the lock is released.
            valueId = valueIdMap.get(commandClass);
        }
        if (valueId == null) {
            LOGGER.error("Unable to write value '{}' commandClass '{}' of node '{}' unknown.", value, commandClass, nodeIdentifier);
            return;
        }

        // The send runs outside the lock, so a slow binding call does not hold up notification
        // updates.
        adaptedBinding.send(valueId, value);
        LOGGER.debug("Value '{}' sent to device '{}'", value, nodeIdentifier);
    }

    @Override
    public final void onValueUpdate(@Nonnull final NotificationFacade notification) {
        updateValueIdentifierMap(notification);
    }

    /**
     * Creates the inner map the first time a node appears; otherwise it overwrites the entry for
     * the notification's command class.
     */
    private synchronized void updateValueIdentifierMap(@Nonnull final NotificationFacade notification) {

        Map<Short, ValueId> commandClassMap = valueIdentifiers.get(notification.getNodeIdentifier());
        if (commandClassMap == null) {
            final Map<Short, ValueId> valueIdMap = new HashMap<Short, ValueId>();
            valueIdMap.put(notification.getCommandClass(), notification.getValueId());
            valueIdentifiers.put(notification.getNodeIdentifier(), valueIdMap);
            return;
        }

        commandClassMap.put(notification.getCommandClass(), notification.getValueId());
    }

    @Override
    public final void onNodeDiscovered(@Nonnull final NotificationFacade notification) {
        updateValueIdentifierMap(notification);
    }

    @Override
    public final void onNodeChanged(@Nonnull final NotificationFacade notification) {
        updateValueIdentifierMap(notification);
    }

    @Override
    public final void onNodeRemoved(@Nonnull final NotificationFacade notification) {
        // A removal is recorded through the same update as the other events, so the node's entry
        // stays in the index.
        updateValueIdentifierMap(notification);
    }

    @Override
    public final void onError(@Nonnull final NotificationFacade notification) {
        // won't be touched
    }

    @Override
    public final void onReady(@Nonnull final NotificationFacade notification) {
        updateValueIdentifierMap(notification);
    }

    @Override
    public final String toString() {
        return String.format("%s{adaptedBinding=%s}", getClass().getSimpleName(), adaptedBinding);
    }
}
