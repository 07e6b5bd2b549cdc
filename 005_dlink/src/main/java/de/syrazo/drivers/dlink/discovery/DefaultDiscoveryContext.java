package de.syrazo.drivers.dlink.discovery;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread-safe because the state field is volatile and every switch is locked on this context.
 */
@ThreadSafe
public final class DefaultDiscoveryContext implements DiscoveryContext {

  private static final Logger LOGGER = LoggerFactory.getLogger(DefaultDiscoveryContext.class);

  /**
   * Currently set state - must not be {@code null}.
   * Do not synchronize on it, lock on this context instead because state might get switched.
   */
  @Nonnull
  private volatile DLinkDeviceDiscoveryStrategyState state;
  
  public DefaultDiscoveryContext(DLinkDeviceDiscoveryStrategyState initialState) {
    // The context always starts with a non-null state; later switches keep this through setState.
    this.state = Validate.notNull(initialState, "'initialState' must not be null");
  }

  /**
   * Delegates to the current state, which decides whether to switch to the disposed state or only
   * log.
   */
  public void dispose() {
    synchronized (this) {
      this.state.dispose(this);
    }
  }

  public boolean isDisposed() {
    return this.state.isDisposed(this);
  }

  @Override
  public void setState(@Nonnull DLinkDeviceDiscoveryStrategyState newState) {
    // The swap happens under the context lock, as do dispose and startDiscovery, so no two
    // threads act on the same old state.
    DLinkDeviceDiscoveryStrategyState oldState;
    synchronized (this) {
      oldState = this.state;
      this.state = Validate.notNull(newState, "'newState' must not be null");
    }
    // Logged outside the lock so logging never holds up other state switches.
    LOGGER.trace("Switched from '{}' to '{}'", oldState, newState);
  }

  @Override
  public void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback) {
    synchronized (this) {
      this.state.startDiscovery(callback, this);
    }
  }

  @Override
  public String toString() {
    return String.format("DefaultDiscoveryContext in  state %s", this.state);
  }

}
