/*
 * Converts between a hue in degrees and the hue of an HSB color subject, which stores it as a
 * fraction of a full turn. write parses a degree string, divides it by 360 and sets it on the
 * subject; update takes an observed color, multiplies its hue by 360 and reports it to the
 * callback. A state object does the work: the converting state made by the constructor, then the
 * destroyed singleton once destroy has run. After that, writes fail, and further updates and
 * destroys do nothing.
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
 * WritableDataPoint converting between the hue of an HSB color subject and a hue value in degrees.
 *
 */
public class WritableHueDataPoint implements WritableDataPoint, SubjectObserver<HSBColor> {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(WritableHueDataPoint.class);

	/**
	 * Starts as ConvertingState and is replaced only through setState, which
	 * ConvertingState.destroy calls.
	 */
	@Nonnull
	private DataPointState state;

	public WritableHueDataPoint(@Nonnull final HSBColorSubject dataPoint,
			@Nonnull final DataPointValueCallback callback) {
		Validate.notNull(dataPoint, "dataPoint must not be null");
		Validate.notNull(callback, "callback must not be null");
		this.state = new ConvertingState(dataPoint, callback);
	}

	/**
	 * Reached from inside destroy(), which already holds this object's monitor; Java monitors are
	 * reentrant, so the nested lock is taken without blocking.
	 */
	private synchronized void setState(@Nonnull final DataPointState newState) {
		LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
		this.state = newState;
	}

	@Override
	public final synchronized void write(@Nonnull final String newValue) throws WriteFailedException {
		Validate.notNull(newValue, "newValue must not be null");
		// In the destroyed state this throws WriteFailedException instead of touching the color
		// subject.
		this.state.write(newValue);
	}

	@Override
	public final synchronized void destroy() {
		// Passes this so the current state can switch the context's state; only the converting
		// state does so.
		this.state.destroy(this);
	}

	@Override
	public final void update(@Nonnull HSBColor value) {
		this.state.update(value);
	}

	@Override
	public final String toString() {
		return String.format("%s{state=%s}", this.getClass().getSimpleName(), this.state);
	}


	private interface DataPointState {

		void write(@Nonnull String newValue) throws WriteFailedException;

		void update(@Nonnull HSBColor value);

		void destroy(@Nonnull WritableHueDataPoint context);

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
				// Example: "180" becomes 180 / 360 = 0.5. A non-numeric string, or an IOException
				// from setHue, is rethrown as WriteFailedException with the cause kept.
				this.colorDataPoint.setHue(Float.parseFloat(value) / 360f);
			} catch (NumberFormatException | IOException e) {
				throw new WriteFailedException(e.getMessage(), e);
			}
		}

		@Override
		public void update(@Nonnull final HSBColor value) {
			try {
				// Example: a stored hue of 0.25 is reported as 0.25 * 360 = 90 degrees.
				callback.newDoubleValue(value.getHue() * 360f);
			} catch (IllegalValueException e) {
				// The failure is logged and swallowed, so it does not reach whoever delivered the
				// color update.
				LOGGER.error("Unable to update hue value to '{}': {}", value, e.getMessage(), e);
			}
		}

		@Override
		public void destroy(@Nonnull final WritableHueDataPoint context) {
			context.setState(DestroyedState.INSTANCE);
		}

		@Nonnull
		@Override
		public String toString() {
			return "CONVERTING";
		}

	}

	/**
	 * Terminal state: no method here changes the context's state, so a destroyed data point stays
	 * destroyed.
	 */
	private enum DestroyedState implements DataPointState {

		INSTANCE;

		@Override
		public void write(@Nonnull final String newValue) throws WriteFailedException {
			throw new WriteFailedException("DataPoint is already destroyed.");
		}

		@Override
		public void update(@Nonnull HSBColor value) {
			// do nothing
		}

		@Override
		public void destroy(@Nonnull WritableHueDataPoint context) {
			// do nothing
		}

		@Nonnull
		@Override
		public String toString() {
			return "DESTROYED";
		}

	}

}
