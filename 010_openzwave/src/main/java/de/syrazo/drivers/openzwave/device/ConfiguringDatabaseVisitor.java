/*
 * Checks whether the database has a profile for a node's product and, if so, fills a
 * DeviceConfigurationBuilder describing the device. The constructor reads the product identifier,
 * node id, manufacturer and product name from the facade and seeds the builder. Calling visit with
 * the database makes it call back visit with the matching profile, which sets the device type,
 * marks the visitor valid and adds one property per readable or writable binding. Callers should
 * check isValid after visiting and only then use getConfigurationBuilder, because without a
 * profile the builder holds just the seeded fields.
 */
package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.DeviceConfigurationBuilder.PropertyConfigurationBuilder;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.DatabaseVisitor;
import de.syrazo.drivers.openzwave.device.database.DeviceProfile;
import de.syrazo.drivers.openzwave.device.database.ProductIdentifier;
import de.syrazo.drivers.openzwave.device.database.ProfileDatabase;
import de.syrazo.drivers.openzwave.device.database.ValueBinding;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of DatabaseVisitor to determine if a device (represented by its device identifier) is supported
 * by the device database and to fill a DeviceConfigurationBuilder describing the device for syrazo.
 */
class ConfiguringDatabaseVisitor implements DatabaseVisitor {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(ConfiguringDatabaseVisitor.class);

	@Nonnull
	private final ProductIdentifier deviceIdentifier;
	/**
	 * The short node id widened to int; it is written into each data point configuration as
	 * decimal text.
	 */
	private final int nodeIdentifier;

	@Nonnull
	private final DeviceConfigurationBuilder configurationBuilder = new DeviceConfigurationBuilder();

	/**
	 * Set only in visit(DeviceProfile), so it tells whether the database had a profile for this
	 * product.
	 */
	private boolean hasProfile = false;

	ConfiguringDatabaseVisitor(@Nonnull final String syrazoDeviceIdentifier,
			@Nonnull final NotificationFacade facade) {

		Validate.notNull(syrazoDeviceIdentifier, "syrazoDeviceIdentifier must not be null");
		Validate.notNull(facade, "facade must not be null");

		deviceIdentifier = facade.getProductIdentifier();
		nodeIdentifier = facade.getNodeIdentifier();

		configurationBuilder.withIdentifier(syrazoDeviceIdentifier);

		configurationBuilder.fromManufacturer(facade.getManufacturer());

		final String productName = facade.getProductName();
		configurationBuilder.withModelName(productName);
		// The product name serves as both model and friendly name; it is empty when the manager
		// knows no name.
		configurationBuilder.withFriendlyName(productName);
	}

	@Override
	public final void visit(@Nonnull final ProfileDatabase database) {
		// Passes this visitor and the product identifier back to the database, which picks the
		// profile and calls the visit overloads.
		database.visitProfile(this, deviceIdentifier);
	}

	@Override
	public final void visit(@Nonnull final DeviceProfile profile) {
		// Marked valid before the property loop, so a profile with no usable bindings still counts
		// as supported.
		configurationBuilder.ofType(profile.getProfile());
		hasProfile = true;

		// Outer keys are command class identifiers and inner keys are property names; both end up
		// in each data point configuration.
		for (final Map.Entry<String, Map<String, ValueBinding>> entry : profile.getProperties().entrySet()) {
			final Map<String, ValueBinding> valueBinding = entry.getValue();
			final String commandClassIdentifier = entry.getKey();

			// A broken entry is logged and skipped so the remaining command classes are still
			// configured.
			if (valueBinding == null || commandClassIdentifier == null) {
				LOGGER.warn("Properties of profile '{}' contains NULL!", profile);
				continue;
			}

			for (final Map.Entry<String, ValueBinding> bindingEntry : valueBinding.entrySet()) {
				if (bindingEntry == null) {
					continue;
				}

				final String property = bindingEntry.getKey();
				if (property == null) {
					continue;
				}

				final ValueBinding binding = bindingEntry.getValue();
				if (binding == null) {
					continue;
				}

				configureBinding(property, binding, commandClassIdentifier);
			}
		}
	}

	/**
	 * Chooses the property role from the binding's flags: reading and writing gives a
	 * sensor-and-actor, reading only a sensor, writing only a readable actor. A binding that does
	 * neither adds no property at all.
	 */
	private void configureBinding(@Nonnull final String property, @Nonnull final ValueBinding binding,
			@Nonnull final String commandClassIdentifier) {

		if (binding.isReading() && binding.isWriting()) {
			final PropertyConfigurationBuilder readingPropertyConfiguration = configurationBuilder
					.addProperty(property);

			readingPropertyConfiguration.withSensorAndActor(createDataPointConfiguration(commandClassIdentifier,
					property));
		} else if (binding.isReading()) {
			final PropertyConfigurationBuilder readingPropertyConfiguration = configurationBuilder
					.addProperty(property);

			readingPropertyConfiguration.withSensor(createDataPointConfiguration(commandClassIdentifier, property));
		} else if (binding.isWriting()) {
			final PropertyConfigurationBuilder writingPropertyConfiguration = configurationBuilder
					.addProperty(property);

			writingPropertyConfiguration.withReadableActor(createDataPointConfiguration(commandClassIdentifier,
					property));
		}
	}

	@Nonnull
	private StringEntry[] createDataPointConfiguration(@Nonnull final String commandClassIdentifier,
			@Nonnull final String property) {

		final ArrayList<StringEntry> configuration = new ArrayList<StringEntry>();

		configuration.add(StringEntry.entry("nodeIdentifier", String.valueOf(nodeIdentifier)));
		configuration.add(StringEntry.entry("manufacturerId",
				deviceIdentifier.getManufacturerId()));
		configuration.add(StringEntry.entry("productId", deviceIdentifier.getProductId()));
		configuration.add(StringEntry.entry("productType", deviceIdentifier.getProductType()));
		configuration.add(StringEntry.entry("commandClass", commandClassIdentifier));
		configuration.add(StringEntry.entry("syrazoProperty", property));

		// Every property created here is marked as not being an error property.
		configuration.add(StringEntry.entry("isErrorProperty", false));

		return configuration.toArray(new StringEntry[configuration.size()]);
	}

	@Override
	public final void visit(@Nonnull final ValueBinding binding) {
		// NOOP
	}

	@Nonnull
	final DeviceConfigurationBuilder getConfigurationBuilder() {
		return configurationBuilder;
	}

	final boolean isValid() {
		return hasProfile;
	}

	@Override
	public final String toString() {
		return String.format("ConfiguringDatabaseVisitor{deviceIdentifier=%s, nodeIdentifier=%s}", deviceIdentifier,
				nodeIdentifier);
	}

}
