package de.syrazo.drivers.sonos.datapoint.media.utility;

import javax.annotation.Nullable;

/**
 * Indicates that an exception occurred while parsing a didl string.
 */
public class DidlParseException extends Exception {

    /**
     * Serial version UID for {@link java.io.Serializable}-compatibility.
     */
    private static final long serialVersionUID = 2471108918591292131L;

    /**
     * Creates a new {@link DidlParseException}.
     *
     * @param message Message of the source exception.
     * @param source  {@link Throwable} causing this exception.
     */
    public DidlParseException(@Nullable String message, @Nullable Throwable source) {
        // Both arguments may be null; they are handed to Exception unchanged, so the message and
        // the cause can each be absent.
        super(message, source);
    }

}
