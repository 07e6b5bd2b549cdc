/*
 * Turns a string ValueSubject into a DataPoint: the constructor wraps the callback in an adapter
 * observer and attaches it at once, and destroy detaches it again. The lifecycle lives in a State
 * object that moves only from Started to Destroyed; destroy and setNewState share the instance's
 * monitor.
 */
package de.syrazo.drivers.framework.util.datapoint;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link DataPoint} which subscribes to a simple {@link ValueSubject} providing a string data type
 * and forwards the value to a {@link de.syrazo.drivers.framework.DataPointValueCallback}.
 */
public class ValueSubjectDataPoint implements DataPoint {

  /**
   * Catches IllegalValueException from the callback and only logs it, so a rejected value does not
   * reach the caller of the subject's notify.
   */
  private static final class DataPointValueCallbackAdapter implements ValueObserver<String> {

    @Nonnull
    private final DataPointValueCallback callback;

    private DataPointValueCallbackAdapter(@Nonnull DataPointValueCallback dataPointValueCallback) {
      this.callback = dataPointValueCallback;
    }

    @Override
    public void onNewValue(@Nonnull String value, long timestamp) {
      try {
        callback.newStringValue(value, timestamp);
      } catch (IllegalValueException e) {
        LOGGER.error("Failed to report value '{}' to data point callback '{}'. Value is illegal: '{}'",
          value, callback, e.getMessage(), e
        );
      }
    }
  }

  private interface State {

    void destroy(@Nonnull ValueSubjectDataPoint context);
  }

  /**
   * Final state: a singleton that answers any further destroy call with a warning, so destroying
   * twice only logs.
   */
  private enum Destroyed implements State {

    INSTANCE;

    @Override
    public void destroy(@Nonnull ValueSubjectDataPoint context) {
      LOGGER.warn("Ignoring destroy call, data point already destroyed");
    }

    @Override
    public String toString() {
      return getClass().getSimpleName();
    }
  }

  private static final class Started implements State {

    @Nonnull
    private final ValueObserver<String> observer;
    @Nonnull
    private final ValueSubject<String> subject;

    /**
     * Attaching here makes the data point live once constructed; with SynchronousValueSubject the
     * callback receives the current value before the constructor returns.
     */
    private Started(@Nonnull ValueObserver<String> valueObserver, @Nonnull ValueSubject<String> valueSubject) {
      this.observer = valueObserver;
      this.subject = valueSubject;
      subject.attach(observer);
    }

    @Override
    public void destroy(@Nonnull ValueSubjectDataPoint context) {
      // The finally block moves to Destroyed even when detach throws, so a later destroy never
      // retries detaching.
      try {
        if (!subject.detach(observer)) {
          LOGGER.warn("Observer of subject data point was not attached to subject '{}'", subject);
        }
      } finally {
        context.setNewState(Destroyed.INSTANCE);
      }
    }

    @Override
    public String toString() {
      return String.format("%s[state='%s']", getClass().getSimpleName(), subject);
    }
  }

  @Nonnull
  private static final Logger LOGGER = LoggerFactory.getLogger(ValueSubjectDataPoint.class);

  @Nonnull
  private State state;

  public ValueSubjectDataPoint(@Nonnull DataPointValueCallback callback, @Nonnull ValueSubject<String> valueSubject) {
    Validate.notNull(callback, "callback must not be null");
    Validate.notNull(valueSubject, "valueSubject must not be null");
    state = new Started(new DataPointValueCallbackAdapter(callback), valueSubject);
  }

  /**
   * Synchronized, and setNewState takes the same reentrant lock from inside the state's destroy,
   * so concurrent calls detach at most once.
   */
  @Override
  public final synchronized void destroy() {
    state.destroy(this);
  }

  @Override
  public final String toString() {
    return String.format("%s[state='%s']", getClass().getSimpleName(), state);
  }

  private synchronized void setNewState(@Nonnull State newState) {
    state = newState;
  }
}
