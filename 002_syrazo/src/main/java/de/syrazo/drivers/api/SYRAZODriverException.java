/*
 * Abstract checked base for driver errors. Its protected constructors only pass a message and/or
 * cause to Exception, so subclasses such as NotReadableException build their messages themselves.
 */
package de.syrazo.drivers.api;

import javax.annotation.Nullable;

public abstract class SYRAZODriverException extends Exception {

    private static final long serialVersionUID = -7016391368208085455L;

    protected SYRAZODriverException(@Nullable final String message) {
        super(message);
    }

    protected SYRAZODriverException(@Nullable final String message, @Nullable final Throwable cause) {
        super(message, cause);
    }

    protected SYRAZODriverException(@Nullable final Throwable cause) {
        super(cause);
    }
}
