package de.syrazo.drivers.openzwave.binding;

import de.syrazo.drivers.openzwave.device.database.ProductIdentifier;

import javax.annotation.Nonnull;

import org.zwave4j.NotificationType;
import org.zwave4j.ValueId;
import org.zwave4j.ValueType;

/**
 * This wrapper interface grants access to notification data from the underlying
 * zwave4j implementation
 */
public interface NotificationFacade
{
    /**
     * @return the manufacturer name
     */
    @Nonnull
    String getManufacturer();

    /**
     * @return the product name
     */
    @Nonnull
    String getProductName();

    /**
     * @return the identifier of the product
     * @see ProductIdentifier
     */
    @Nonnull
    ProductIdentifier getProductIdentifier();

    /**
     * @return the network identifier (32bit) as integer
     */
    long getHomeIdentifier();

    /**
     * @return a node id within the network or 0 if not applicable
     */
    short getNodeIdentifier();

    /**
     * @return the command class of the underlying value id or 0 if this value
     * id is not bound to a command class
     */
    short getCommandClass();

    /**
     * @param types the {@link NotificationType}s to check against
     * @return true iff the notification is of one of the given notification
     * <code>types</code>
     */
    boolean isType(@Nonnull NotificationType... types);

    /**
     * @return the type of a value associated to this notification
     */
    @Nonnull
    ValueType getValueType();

    /**
     * Retrieves the byte value of the given value id
     *
     * @param valueId a given value id
     * @return its byte value
     * @see #getValueType()
     */
    short getByteValue(@Nonnull ValueId valueId);

    /**
     * Retrieves the raw value (a byte array) of the given value id
     *
     * @param valueId a given value id
     * @return its raw value
     * @see #getValueType()
     */
    @Nonnull
    short[] getRawValue(@Nonnull ValueId valueId);

    /**
     * Retrieves the boolean value of the given value id
     *
     * @param valueId a given value id
     * @return its boolean value interpretation
     * @see #getValueType()
     */
    boolean getBooleanValue(@Nonnull ValueId valueId);

    /**
     * Retrieves the short value of the given value id
     *
     * @param valueId a given value id
     * @return its short value interpretation
     * @see #getValueType()
     */
    short getShortValue(final @Nonnull ValueId valueId);

    /**
     * Retrieves the integer value of the given value id
     *
     * @param valueId a given value id
     * @return its int value
     * @see #getValueType()
     */
    int getIntValue(@Nonnull ValueId valueId);

    /**
     * A float value
     *
     * @param valueId a given value id
     * @return the true float value
     * @see #getValueType()
     */
    float getFloatValue(@Nonnull ValueId valueId);

    /**
     * A string value
     *
     * @param valueId valueId a given value id
     * @return the String value
     * @see #getValueType()
     */
    @Nonnull
    String getStringValue(@Nonnull ValueId valueId);

    /**
     * Retrieves the ValueId of this NotificationFacade.
     *
     * @return the valueid instance
     */
    @Nonnull
    ValueId getValueId();
}
