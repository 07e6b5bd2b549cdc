/*
 * Wraps one zwave4j Notification together with the Manager that produced it, so the rest of the
 * driver reads node data and values through NotificationFacade instead of the native API. Home and
 * node identifiers always come from the notification, and each node query hands that pair to the
 * manager. The typed value getters work the other way: they take a ValueId, let the manager fill
 * an AtomicReference used as an out-parameter, then reject a result that was never filled. Null
 * strings from the manager become empty strings, and manufacturer, product type and product
 * identifiers lose a leading hex prefix.
 */
package de.syrazo.drivers.openzwave.binding;

import de.syrazo.drivers.openzwave.device.database.ProductIdentifier;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zwave4j.Manager;
import org.zwave4j.Notification;
import org.zwave4j.NotificationType;
import org.zwave4j.ValueId;
import org.zwave4j.ValueType;

/**
 * One instance belongs to one notification, and both fields are set once in the constructor, so
 * every answer refers to the same home, node and value id.
 */
public class Zwave4JFacade implements NotificationFacade {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(Zwave4JFacade.class);

	/**
	 * Matched without regard to case, so both "0x" and "0X" are stripped.
	 */
	@Nonnull
	private static final String ID_PREFIX = "0x";

	@Nonnull
	private static final String ERROR_PARAM_VALUE_ID_NULL = "valueId must not be null";

	@Nonnull
	private static final String ERROR_PARAM_VALUE_NULL = "value must not be null";

	@Nonnull
	private final Manager zwaveManager;

	@Nonnull
	private final Notification notification;

	/**
	 * Validate.notNull throws NullPointerException with the given message, so a facade never holds
	 * a null manager or notification.
	 */
	public Zwave4JFacade(@Nonnull final Manager manager, @Nonnull final Notification message) {
		zwaveManager = Validate.notNull(manager, "manager must not be null");
		notification = Validate.notNull(message, "message must not be null");
	}

	@Override
	@Nonnull
	public final String getManufacturer() {
		final long homeId = notification.getHomeId();
		final short nodeId = notification.getNodeId();

		LOGGER.trace("Retrieving manufacturer of device '{}' at home '{}'", nodeId, homeId);

		final String name = zwaveManager.getNodeManufacturerName(homeId, nodeId);
		// Mapping null to an empty string keeps the @Nonnull return contract when the manager
		// knows no name for the node.
		return name == null ? "" : name;
	}

	@Override
	@Nonnull
	public final String getProductName() {
		final long homeId = notification.getHomeId();
		final short nodeId = notification.getNodeId();

		LOGGER.trace("Retrieving device product name '{}' at home '{}'", nodeId, homeId);

		final String name = zwaveManager.getNodeProductName(homeId, nodeId);
		// Same null-to-empty rule as getManufacturer.
		return name == null ? "" : name;
	}

	@Override
	@Nonnull
	public final ProductIdentifier getProductIdentifier() {
		final long homeId = notification.getHomeId();
		final short nodeId = notification.getNodeId();

		// All three parts go through the same prefix stripping, so a ProductIdentifier never
		// carries the hex prefix however the manager formats it.
		final String manufacturerId = convertStringIdentifier(zwaveManager.getNodeManufacturerId(homeId, nodeId));
		final String productType = convertStringIdentifier(zwaveManager.getNodeProductType(homeId, nodeId));
		final String productId = convertStringIdentifier(zwaveManager.getNodeProductId(homeId, nodeId));

		LOGGER.trace("Retrieved manufacturer id of device '{}' at home '{}': manufacturer {}, type {}, product {}",
				nodeId, homeId, manufacturerId, productType, productId);

		return new ProductIdentifier(manufacturerId, productType, productId);
	}

	@Nonnull
	private static String convertStringIdentifier(@Nullable final String identifier) {
		if (identifier == null) {
			return "";
		}

		// Lower-casing with a fixed locale is used only for the prefix test; the returned
		// substring keeps the original case of the remaining digits.
		return identifier.toLowerCase(Locale.ENGLISH).startsWith(ID_PREFIX) ? identifier.substring(ID_PREFIX.length())
				: identifier;
	}

	@Override
	public final long getHomeIdentifier() {
		return notification.getHomeId();
	}

	@Override
	public final short getNodeIdentifier() {
		return notification.getNodeId();
	}

	@Override
	public final short getCommandClass() {
		final ValueId valueId = notification.getValueId();
		// Throws NullPointerException when the notification carries no value id.
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		return valueId.getCommandClassId();
	}

	@Override
	public final boolean isType(@Nonnull final NotificationType... types) {
		Validate.notNull(types, "types must not be null");

		final NotificationType searchedType = notification.getType();
		for (final NotificationType type : types) {
			if (type.equals(searchedType)) {
				return true;
			}

		}

		return false;
	}

	@Override
	@Nonnull
	public final ValueType getValueType() {
		final ValueId valueId = notification.getValueId();
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		final ValueType valueType = valueId.getType();
		// The value id's type is checked as well, so callers always get a usable ValueType.
		Validate.notNull(valueType, "valueType must not be null");

		return valueType;
	}

	@Override
	public final short getByteValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		// The manager writes the result into this reference; if it leaves it unset, the check
		// below throws NullPointerException instead of returning a default.
		final AtomicReference<Short> valueReference = new AtomicReference<Short>();
		zwaveManager.getValueAsByte(valueId, valueReference);

		final Short value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		// Auto-unboxing is safe here only because the null check runs first.
		return value;
	}

	@Override
	@Nonnull
	public final short[] getRawValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		// Same out-parameter pattern as getByteValue, but the array held by the reference is
		// returned as it stands.
		final AtomicReference<short[]> valueReference = new AtomicReference<short[]>();
		zwaveManager.getValueAsRaw(valueId, valueReference);

		final short[] value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		return value;
	}

	@Override
	public final boolean getBooleanValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		final AtomicReference<Boolean> valueReference = new AtomicReference<Boolean>();
		zwaveManager.getValueAsBool(valueId, valueReference);

		final Boolean value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		return value;
	}

	@Override
	public final short getShortValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		final AtomicReference<Short> valueReference = new AtomicReference<Short>();
		zwaveManager.getValueAsShort(valueId, valueReference);

		final Short value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		return value;
	}

	@Override
	public final int getIntValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		final AtomicReference<Integer> valueReference = new AtomicReference<Integer>();
		zwaveManager.getValueAsInt(valueId, valueReference);

		final Integer value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		return value;
	}

	@Override
	public final float getFloatValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		final AtomicReference<Float> valueReference = new AtomicReference<Float>();
		zwaveManager.getValueAsFloat(valueId, valueReference);

		final Float value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		return value;
	}

	@Override
	@Nonnull
	public final String getStringValue(@Nonnull final ValueId valueId) {
		Validate.notNull(valueId, ERROR_PARAM_VALUE_ID_NULL);

		final AtomicReference<String> valueReference = new AtomicReference<String>();
		zwaveManager.getValueAsString(valueId, valueReference);

		final String value = valueReference.get();
		Validate.notNull(value, ERROR_PARAM_VALUE_NULL);
		return value;
	}

	@Override
	@Nonnull
	public final ValueId getValueId() {
		// Unlike the value getters, this reads the id from the notification itself and fails with
		// NullPointerException when it is absent.
		return Validate.notNull(notification.getValueId(), ERROR_PARAM_VALUE_ID_NULL);
	}

	@Override
	public final String toString() {
		return String.format("%s{type=%s})", getClass().getSimpleName(), notification.getType());
	}
}
