/*
 * Writes every binding notification to the log, at error level for driver errors and at debug
 * level for the rest, without changing any state. Value updates and node changes include the value
 * itself, rendered as text by a switch on the notification's value type.
 */
package de.syrazo.drivers.openzwave;

import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;

import java.util.Arrays;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zwave4j.ValueId;
import org.zwave4j.ValueType;

class LoggingBindingObserver implements BindingObserver {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggingBindingObserver.class);

    @Override
    public final void onValueUpdate(@Nonnull final NotificationFacade notification) {

        final ValueId valueId = notification.getValueId();
        // The command class is shown with the value's instance and index joined by dashes, so
        // class 37, instance 1, index 0 prints as 37-1-0.
        LOGGER.debug("Received value update for node {} (cmdClass {}-{}-{}): {} as {}", notification.getNodeIdentifier(),
                notification.getCommandClass(), valueId.getInstance(), valueId.getIndex(), getValue(notification),
                notification.getValueType());
    }

    @Override
    public final void onNodeDiscovered(@Nonnull final NotificationFacade notification) {
        LOGGER.debug("Discovered new node '{}' of command class '{}'", notification.getNodeIdentifier(), notification.getCommandClass());
    }

    @Override
    public final void onNodeChanged(@Nonnull final NotificationFacade notification) {
        LOGGER.debug("Node '{}' changed", notification.getNodeIdentifier());
        // A node change is also logged like a value update, so its value identifier and current
        // value appear as well.
        onValueUpdate(notification);
    }

    @Override
    public final void onNodeRemoved(@Nonnull final NotificationFacade notification) {
        LOGGER.debug("Node '{}' removed", notification.getNodeIdentifier());
    }

    @Override
    public final void onError(@Nonnull final NotificationFacade notification) {
        LOGGER.error("Driver reports error: {}", notification);
    }

    @Override
    public final void onReady(@Nonnull final NotificationFacade notification) {
        LOGGER.debug("Driver ready for use.");
    }

    /**
     * Reads the value through the getter that matches the reported type and converts it with
     * String.valueOf. Raw byte arrays use Arrays.toString so the bytes print instead of an array
     * reference.
     */
    private String getValue(@Nonnull final NotificationFacade notification) {

        final ValueType valueType = notification.getValueType();

        switch (valueType) {
            case RAW:
                return Arrays.toString(notification.getRawValue(notification.getValueId()));
            case BOOL:
                return String.valueOf(notification.getBooleanValue(notification.getValueId()));
            case INT:
                return String.valueOf(notification.getIntValue(notification.getValueId()));
            case STRING:
                return String.valueOf(notification.getStringValue(notification.getValueId()));
            case BYTE:
                return String.valueOf(notification.getByteValue(notification.getValueId()));
            case DECIMAL:
                return String.valueOf(notification.getFloatValue(notification.getValueId()));
            case SHORT:
                return String.valueOf(notification.getShortValue(notification.getValueId()));
            // List values are not read and a fixed placeholder is logged instead; any type not
            // named here logs as unparsed.
            case LIST:
                return "list";
            default:
                return "unparsed";
        }
    }
}
