package de.syrazo.drivers.framework.util.device;

import de.syrazo.drivers.framework.device.Device;
import de.syrazo.drivers.framework.device.DeviceConfigurationObserver;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * An aggregate combining one or more {@link DeviceConfigurationObserver}s into a single observer
 * instance. {@link DeviceConfigurationObserver}s are called in the order of their provision.
 */
public final class DeviceConfigurationObserverAggregate implements DeviceConfigurationObserver {
	/**
	 * Holds a private copy of the varargs array, so later changes to the caller's array never
	 * alter the set or order of observers.
	 */
	@Nonnull
	private final List<DeviceConfigurationObserver> observers;

	/**
	 * Constructor. Creates a new instance of {@link DeviceConfigurationObserverAggregate} with
	 * 'configurationObservers'.
	 * <p>
	 * {@link DeviceConfigurationObserver}s are called in the order of their provision.
	 * 
	 * @param configurationObservers observers, must not be empty and must not contain null
	 */
	public DeviceConfigurationObserverAggregate(
			@Nonnull final DeviceConfigurationObserver... configurationObservers) {
		// Rejects both a null array and an empty one before any copying happens.
		Validate.notEmpty(configurationObservers, "'configurationObservers' must contain at least one observer");

		this.observers = new ArrayList<>(configurationObservers.length);

		for (final DeviceConfigurationObserver observer : configurationObservers) {
			// Checking each element here makes a null observer fail at construction instead of on
			// the first callback.
			Validate.notNull(observer, "'configurationObservers' must not contain null");
			this.observers.add(observer);
		}
	}

	/**
	 * {@inheritDoc} onConfigured is called on all {@link DeviceConfigurationObserver}s in the order
	 * of their provision.
	 */
	@Override
	public void onConfigured(@Nonnull final Device device) {
		// An exception from one observer stops the loop, so observers later in the list are not
		// called for that device.
		for (final DeviceConfigurationObserver observer : this.observers) {
			observer.onConfigured(device);
		}
	}

	/**
	 * {@inheritDoc} onRemoved is called on all {@link DeviceConfigurationObserver}s in the order of
	 * their provision.
	 */
	@Override
	public void onRemoved(@Nonnull final String deviceIdentifier) {
		for (final DeviceConfigurationObserver observer : this.observers) {
			observer.onRemoved(deviceIdentifier);
		}
	}

	@SuppressWarnings("boxing")
	@Override
	public String toString() {
		// Reports only how many observers there are, for example
		// "DeviceConfigurationObserverAggregate{observers=2}".
		return String.format("%s{observers=%s}", this.getClass().getSimpleName(), this.observers.size());
	}
}
