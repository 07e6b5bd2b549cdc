package de.syrazo.drivers.api;

import javax.annotation.Nullable;

/**
 * The {@code NotReadableException} signals that a {@link de.syrazo.drivers.api.DataPoint} is not readable.
 *
 * @see de.syrazo.drivers.api.DataPoint
 */
public class NotReadableException extends SYRAZODriverException {

    private static final long serialVersionUID = 3530335963830508079L;

    public NotReadableException(@Nullable final DataPointIdentifier dataPointIdentifier) {
        // A null identifier is formatted as the text "null" in the message.
        super(String.format("DataPoint '%s' is not readable", dataPointIdentifier));
    }
}
