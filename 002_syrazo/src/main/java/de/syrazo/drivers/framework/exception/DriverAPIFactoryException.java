/*
 * Final checked exception extending Exception directly, with an optional message and an optional
 * cause for wrapping the underlying failure.
 */
package de.syrazo.drivers.framework.exception;

import javax.annotation.Nullable;

public final class DriverAPIFactoryException extends Exception {

  private static final long serialVersionUID = -4993715527774007299L;

  public DriverAPIFactoryException(@Nullable String message) {
    super(message);
  }

  public DriverAPIFactoryException(@Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
