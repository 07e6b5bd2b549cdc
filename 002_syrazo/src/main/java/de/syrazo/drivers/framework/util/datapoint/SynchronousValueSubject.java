/*
 * Keeps the most recent value and timestamp and delivers each new value to the attached observers
 * on the caller's thread; a newly attached observer first receives the stored value.
 */
package de.syrazo.drivers.framework.util.datapoint;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
public final class SynchronousValueSubject<V> implements ValueSubject<V> {

  /**
   * Copy-on-write set: notify iterates over a snapshot, so observers may attach or detach during
   * delivery, and an observer already present is not added twice.
   */
  @Nonnull
  private final Set<ValueObserver<? super V>> observers = new CopyOnWriteArraySet<>();
  @Nonnull
  private V lastValue;
  private long lastTimestamp;

  public SynchronousValueSubject(@Nonnull V initialValue, long initialTimestamp) {
    Validate.notNull(initialValue, "'initialValue' must not be null");
    this.lastValue = initialValue;
    this.lastTimestamp = initialTimestamp;
  }

  @Override
  public boolean attach(@Nonnull ValueObserver<? super V> observer) {
    Validate.notNull(observer, "'observer' must not be null");
    // Replay happens only for a newly added observer, and runs under the lock so the value and
    // timestamp are read as a matching pair.
    if (observers.add(observer)) {
      synchronized (this) {
        observer.onNewValue(lastValue, lastTimestamp);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean detach(@Nonnull ValueObserver<? super V> observer) {
    Validate.notNull(observer, "'observer' must not be null");
    return observers.remove(observer);
  }

  @Override
  public void notify(@Nonnull V value) {
    notify(value, System.currentTimeMillis());
  }

  @Override
  // @formatter:off
  public void notify(@Nonnull V value,
                     long   timestamp) {
  // @formatter:on
    Validate.notNull(value, "'value' must not be null");
    // The pair is updated together under the lock, while observers are called after the lock is
    // released.
    synchronized (this) {
      lastValue     = value;
      lastTimestamp = timestamp;
    }
    for (ValueObserver<? super V> observer : observers) {
      observer.onNewValue(value, timestamp);
    }
  }

  @Override
  public String toString() {
    return String.format("%s[lastValue='%s',lastTimestamp='%s']",
      getClass().getSimpleName(), lastValue, lastTimestamp
    );
  }
}
