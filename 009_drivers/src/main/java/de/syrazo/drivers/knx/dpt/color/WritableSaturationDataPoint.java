/*
 * Converts between a saturation in percent and the saturation of an HSB color subject, which
 * stores it as a fraction from 0 to 1. write parses a percent string, divides it by 100 and sets
 * it on the subject; update multiplies an observed color's saturation by 100 and reports it to the
 * callback. Behaviour goes through a state object: the converting state made by the constructor,
 * then the destroyed singleton after destroy. Once destroyed, writes throw and updates or repeated
 * destroys are ignored.
 */
package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.framework.exception.IllegalValueException;
import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.observable.SubjectObserver;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WritableDataPoint converting between the saturation of an HSB color subject and a saturation value in percent.
 *
 */
public class WritableSaturationDataPoint implements WritableDataPoint, SubjectObserver<HSBColor> {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(WritableSaturationDataPoint.class);

	/**
	 * Initialised to ConvertingState in the constructor; only setState replaces it, during the
	 * converting state's destroy.
	 */
	@Nonnull
	private DataPointState state;

	public WritableSaturationDataPoint(@Nonnull final HSBColorSubject dataPoint,
			@Nonnull final DataPointValueCallback callback) {
		Validate.notNull(dataPoint, "dataPoint must not be null");
		Validate.notNull(callback, "callback must not be null");
		this.state = new ConvertingState(dataPoint, callback);
	}

	/**
	 * Called while destroy() already holds this object's lock; the reentrant monitor lets the
	 * nested synchronized call go through.
	 */
	private synchronized void setState(@Nonnull final DataPointState newState) {
		LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
		this.state = newState;
	}

	@Override
	public final synchronized void write(@Nonnull final String newValue) throws WriteFailedException {
		// A destroyed data point rejects the write with WriteFailedException.
		this.state.write(newValue);
	}

	@Override
	public final synchronized void destroy() {
		// The state decides the transition; calling destroy a second time reaches DestroyedState
		// and has no effect.
		this.state.destroy(this);
	}

	@Override
	public final void update(@Nonnull HSBColor value) {
		Validate.notNull(value, "value must not be null");
		// The null check runs before delegation, so a null color is rejected even after destroy.
		this.state.update(value);
	}

	@Override
	public final String toString() {
		return String.format("%s{state=%s}", this.getClass().getSimpleName(), this.state);
	}


	private interface DataPointState {

		void write(@Nonnull String newValue) throws WriteFailedException;

		void update(@Nonnull HSBColor value);

		void destroy(@Nonnull WritableSaturationDataPoint context);

	}

	private static final class ConvertingState implements DataPointState {

		@Nonnull
		private final HSBColorSubject colorDataPoint;

		@Nonnull
		private final DataPointValueCallback callback;

		private ConvertingState(@Nonnull final HSBColorSubject dataPoint,
				@Nonnull final DataPointValueCallback dataPointValueCallback) {
			this.colorDataPoint = dataPoint;
			this.callback = dataPointValueCallback;
		}

		@Override
		public void write(@Nonnull final String value) throws WriteFailedException {
			try {
				// Example: "75" becomes 75 / 100 = 0.75. Unparseable text and IOException from the
				// subject are both wrapped in WriteFailedException.
				this.colorDataPoint.setSaturation(Float.parseFloat(value) / 100f);
			} catch (NumberFormatException | IOException e) {
				throw new WriteFailedException(e.getMessage(), e);
			}
		}

		@Override
		public void update(@Nonnull final HSBColor value) {
			try {
				// Example: a stored saturation of 0.4 is reported as 0.4 * 100 = 40 percent.
				callback.newDoubleValue(value.getSaturation() * 100f);
			} catch (IllegalValueException e) {
				// Logs only the saturation component, and swallows the error so it does not go
				// back to the notifier.
				LOGGER.error("Unable to update saturation value to '{}': {}", value.getSaturation(), e.getMessage(), e);
			}
		}

		@Override
		public void destroy(@Nonnull final WritableSaturationDataPoint context) {
			context.setState(DestroyedState.INSTANCE);
		}

		@Nonnull
		@Override
		public String toString() {
			return "CONVERTING";
		}

	}

	/**
	 * Single terminal state shared by all destroyed instances; it holds no per-instance data, so
	 * one enum constant is enough.
	 */
	private enum DestroyedState implements DataPointState {

		INSTANCE;

		@Override
		public void write(@Nonnull final String value) throws WriteFailedException {
			throw new WriteFailedException("DataPoint is already destroyed.");
		}

		@Override
		public void update(@Nonnull HSBColor value) {
			// do nothing
		}

		@Override
		public void destroy(@Nonnull WritableSaturationDataPoint context) {
			// do nothing
		}

		@Nonnull
		@Override
		public String toString() {
			return "DESTROYED";
		}

	}

}
