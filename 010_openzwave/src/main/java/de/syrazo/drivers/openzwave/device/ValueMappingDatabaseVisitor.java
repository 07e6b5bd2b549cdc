/*
 * Finds the value bindings a device profile holds for one command class of one product. The
 * product identifier and command class come either from a live notification or from a stored
 * DataPointConfiguration using the keys written by ConfiguringDatabaseVisitor. Visiting the
 * database calls back visit(DeviceProfile), which stores the bindings for that command class;
 * CommandClass then reads them through getValueBindings. Before any profile is visited,
 * getValueBindings is empty and isBound is false.
 */
package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.DatabaseVisitor;
import de.syrazo.drivers.openzwave.device.database.DeviceProfile;
import de.syrazo.drivers.openzwave.device.database.ProductIdentifier;
import de.syrazo.drivers.openzwave.device.database.ProfileDatabase;
import de.syrazo.drivers.openzwave.device.database.ValueBinding;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * A {@link DatabaseVisitor} which retrieves all value bindings from a profile by the command class of a notification.
 */
class ValueMappingDatabaseVisitor implements DatabaseVisitor {

	@Nonnull
	private final ProductIdentifier deviceIdentifier;

	@Nonnull
	private final String commandClassIdentifier;

	/**
	 * Stays null until a profile is visited, and can also be null if the profile returns null for
	 * the command class.
	 */
	@Nullable
	private Map<String, ValueBinding> valueBindings = null;

	ValueMappingDatabaseVisitor(@Nonnull final NotificationFacade facade) {
		Validate.notNull(facade, "facade must not be null");

		deviceIdentifier = facade.getProductIdentifier();
		// The short command class becomes decimal text, e.g. 37 becomes "37".
		commandClassIdentifier = String.valueOf(facade.getCommandClass());
	}

	ValueMappingDatabaseVisitor(@Nonnull final DataPointConfiguration configuration) {
		Validate.notNull(configuration, "configuration must not be null");

		// Any NumberFormatException raised in this block is rethrown as IllegalStateException; the
		// NullPointerExceptions from Validate pass through unchanged.
		try {
			final String manufacturerId = configuration.getConfigurationValue("manufacturerId");
			final String productId = configuration.getConfigurationValue("productId");
			final String productType = configuration.getConfigurationValue("productType");
			Validate.notNull(manufacturerId, "manufacturerId must not be null");
			Validate.notNull(productId, "productId must not be null");
			Validate.notNull(productType, "productType must not be null");

			deviceIdentifier = new ProductIdentifier(manufacturerId, productType, productId);
			commandClassIdentifier = Validate.notNull(configuration.getConfigurationValue("commandClass"),
					"commandClass");
		} catch (final NumberFormatException e) {
			// NumberFormatException is derived from IllegalArgumentException
			throw new IllegalStateException(e);
		}

	}

	@Override
	public final void visit(@Nonnull final ProfileDatabase database) {
		database.visitProfile(this, deviceIdentifier);
	}

	@Override
	public final void visit(@Nonnull final DeviceProfile profile) {
		// A later profile visit replaces the bindings stored by an earlier one.
		valueBindings = profile.getValueBindings(commandClassIdentifier);
	}

	@Override
	public final void visit(@Nonnull final ValueBinding binding) {
		// NOOP
	}

	@Nonnull
	final Map<String, ValueBinding> getValueBindings() {
		if (valueBindings == null) {
			return Collections.emptyMap();
		}

		// A read-only view of the stored map, so callers cannot add or remove bindings through it.
		return Collections.unmodifiableMap(valueBindings);
	}

	final boolean isBound() {
		// A profile that returns an empty map counts as not bound, just like no profile at all.
		return valueBindings != null && !valueBindings.isEmpty();
	}

	@Override
	public final String toString() {
		return String.format("%s{commandClassIdentifier=%s, deviceIdentifier=%s}", getClass().getSimpleName(),
				commandClassIdentifier, deviceIdentifier);
	}

}
