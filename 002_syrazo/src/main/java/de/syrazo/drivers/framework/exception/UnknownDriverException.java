/*
 * Final, message-only DeviceConfigurationException that does not belong to the data point
 * configuration branch.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class UnknownDriverException extends DeviceConfigurationException {

  private static final long serialVersionUID = -3687087598962016891L;

  public UnknownDriverException(@Nullable String message) {
    super(message);
  }
}
