/*
 * Final, message-only DataPointConfigurationException; handlers for that type or for
 * DeviceConfigurationException also catch it.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class MissingDataPointConfigurationException extends DataPointConfigurationException {

  private static final long serialVersionUID = -570026401474428194L;

  public MissingDataPointConfigurationException(@Nullable String message) {
    super(message);
  }
}
