package de.syrazo.drivers.framework.util.datapoint;

import javax.annotation.Nonnull;

/**
 * A generic {@code ValueObserver} is notified of {@link de.syrazo.drivers.framework.DataPoint} value changes
 * within this framework. An observer can be attached to a {@link ValueSubject}.
 * <p>
 * @param <V> the type of values the observer receives
 */
@FunctionalInterface
public interface ValueObserver<V> {

  /**
   * Notifies this value observer of a new value.
   * 
   * @param value     the new value (not {@code null})
   * @param timestamp the timestamp of the new value in milliseconds (see {@link System#currentTimeMillis()})
   */
  void onNewValue(@Nonnull V value, long timestamp);
}
