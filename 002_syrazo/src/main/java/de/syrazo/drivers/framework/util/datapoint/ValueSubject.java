/*
 * Contract for a value source: observers attach and detach, and notify publishes a value,
 * optionally with an explicit timestamp.
 */
package de.syrazo.drivers.framework.util.datapoint;

import javax.annotation.Nonnull;

public interface ValueSubject<V> {

  boolean attach(@Nonnull ValueObserver<? super V> observer);

  boolean detach(@Nonnull ValueObserver<? super V> observer);

  void notify(@Nonnull V value);

  void notify(@Nonnull V value, long timestamp);
}
