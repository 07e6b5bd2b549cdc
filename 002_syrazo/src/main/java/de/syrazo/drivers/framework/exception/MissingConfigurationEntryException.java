/*
 * Final, message-only subclass of DataPointConfigurationException, so it is also caught as
 * DeviceConfigurationException.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class MissingConfigurationEntryException extends DataPointConfigurationException {

  private static final long serialVersionUID = 533704426578216775L;

  public MissingConfigurationEntryException(@Nullable String message) {
    super(message);
  }
}
