/*
 * Registers four devices when the driver starts. Each device has a fixed identifier, a profile ID
 * and one or more property IDs taken from DriverConstants, and every property is made both sensor
 * and actor. Each device is configured into a data point group named by its identifier. Its data
 * points are then built by instantiateDataPoint as ExampleDataPoint objects that share the
 * driver's context. The remaining lifecycle hooks do nothing, so all set-up happens in startHook.
 */
package de.syrazo.drivers.example;

import de.syrazo.drivers.api.AbstractSYRAZODriver;
import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.SYRAZODriverManagement;

/**
 * Example driver: one device for each profile of its {@link DriverConstants}, whose data points report what is
 * written to them.
 */
public final class ExampleDriver extends AbstractSYRAZODriver {

	@Override
	protected DataPoint instantiateDataPoint(final DataPointConfiguration configuration) {
		// Every data point of this driver is built the same way, whatever its configuration says,
		// bound to the context the driver holds.
		return new ExampleDataPoint(configuration, getContext());
	}

	/**
	 * Left empty: the driver keeps no state of its own to set up or release.
	 */
	@Override
	protected void stopped() {
	}

	@Override
	protected void cleanUpHook() {
	}

	@Override
	protected void initializeHook() {
	}

	@Override
	protected void startHook(final SYRAZODriverManagement context) {
		// The car is the only device given two properties; the other three get one each.
		addDevice(context, "car", DriverConstants.PROFILE_Car_ID, DriverConstants.PROFILE_PROPERTY_Car_engineStarted_ID,
				DriverConstants.PROFILE_PROPERTY_Car_fuelCapacity_ID);
		addDevice(context, "barrier", DriverConstants.PROFILE_Barrier_ID, DriverConstants.PROFILE_PROPERTY_Barrier_barrierStatus_ID);
		addDevice(context, "parking-lot", DriverConstants.PROFILE_ParkingLot_ID,
				DriverConstants.PROFILE_PROPERTY_ParkingLot_occupancyStatus_ID);
		addDevice(context, "charging-station", DriverConstants.PROFILE_ECarChargingStation_ID,
				DriverConstants.PROFILE_PROPERTY_ECarChargingStation_loadingStatus_ID);
	}

	/**
	 * Properties are added in the order given, and each one gets both a sensor and an actor.
	 */
	private void addDevice(final SYRAZODriverManagement context, final String identifier, final String profile,
			final String... properties) {
		final DeviceConfigurationBuilder device = new DeviceConfigurationBuilder().withIdentifier(identifier).ofType(profile);
		for (final String property : properties) {
			device.addProperty(property).withSensorAndActor();
		}
		// The group is fetched or made by the device identifier, so the device and its data points
		// share one name, e.g. "barrier".
		device.configureIn(getOrCreateDataPointGroup(identifier)).addTo(context.getDeviceManagement());
	}
}
