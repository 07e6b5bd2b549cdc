/*
 * Holds the current string value of a data point and pushes it to a set of observers. Subclasses
 * call updateObservers whenever the remote value changes, and each call stores the value before
 * notifying. A newly attached observer immediately gets the stored value, so it never waits for
 * the next change. write does nothing unless a subclass overrides it.
 */
package de.syrazo.drivers.sonos.endpoint;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Base class for {@link SonosDataPoint} implementations that provides basic observer management and {@code toString()} implementations.
 */
abstract class AbstractSonosDataPoint implements SonosDataPoint {
	@Nonnull
	private final Set<DataPointObserver> observers = new CopyOnWriteArraySet<DataPointObserver>();
	/**
	 * Last value passed to updateObservers, or the constructor's initial value. attachObserver
	 * replays it to new observers.
	 */
	@Nonnull
	private String currentValue;
	
	AbstractSonosDataPoint(@Nonnull final String initialValue) {
		this.currentValue = Validate.notNull(initialValue, "initialValue must not be null");
	}
	
	@Override
	public final synchronized boolean attachObserver(@Nonnull final DataPointObserver observer) {
		Validate.notNull(observer, "observer must not be null");

		final boolean isNewObserver = observers.add(observer);
		
		// Adding an observer that is already present returns false and sends no replay, so an
		// observer is not notified twice for one value.
		if (isNewObserver) {
			observer.update(currentValue);
		}
		
		return isNewObserver;
	}
	
	@Override
	public final synchronized boolean detachObserver(@Nonnull final DataPointObserver observer) {
		Validate.notNull(observer, "observer must not be null");
		
		return observers.remove(observer);
	}
	
	@Override
	public void write(@Nonnull final String value) {
	}
	
	final synchronized void updateObservers(@Nonnull final String value) {
		Validate.notNull(value, "value must not be null");
		
		// Stored before notifying, so an observer attached later receives this value too. Observer
		// callbacks run while this object's lock is held.
		this.currentValue = value;
		
		for (final DataPointObserver observer : observers) {
			observer.update(value);
		}
	}

	@Override
	public final String toString() {
		return String.format("%s{observers=%s}", getClass().getSimpleName(), observers.size());
	}
}
