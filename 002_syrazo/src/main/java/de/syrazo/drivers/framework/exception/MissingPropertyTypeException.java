/*
 * Final, message-only subclass of DeviceConfigurationException, outside the data point
 * configuration branch.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class MissingPropertyTypeException extends DeviceConfigurationException {

  private static final long serialVersionUID = -240410719747792223L;

  public MissingPropertyTypeException(@Nullable String message) {
    super(message);
  }
}
