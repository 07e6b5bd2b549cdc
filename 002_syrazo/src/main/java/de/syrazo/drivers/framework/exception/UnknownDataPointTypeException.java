/*
 * Final, message-only DataPointConfigurationException, caught by handlers of either configuration
 * exception type.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class UnknownDataPointTypeException extends DataPointConfigurationException {

  private static final long serialVersionUID = -3059954902850971620L;

  public UnknownDataPointTypeException(@Nullable String message) {
    super(message);
  }
}
