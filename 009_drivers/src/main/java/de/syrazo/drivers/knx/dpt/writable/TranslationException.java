package de.syrazo.drivers.knx.dpt.writable;

import javax.annotation.Nullable;

/**
 * An exception to be thrown should a translation of {@link String} payload to an actual KNX
 * message fail. Usually translations do special formatting of data, this exception should
 * be thrown for any case the translation could not be executed.
 */
public class TranslationException extends Exception {

    /**
     * The message may be null.
     */
    public TranslationException(@Nullable String message) {
        super(message);
    }

    /**
     * Keeps the cause so the underlying failure stays visible when this is wrapped.
     */
    public TranslationException(@Nullable String message, Throwable cause) {
        super(message, cause);
    }
}
