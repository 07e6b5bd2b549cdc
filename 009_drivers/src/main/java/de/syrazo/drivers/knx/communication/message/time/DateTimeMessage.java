package de.syrazo.drivers.knx.communication.message.time;

import de.syrazo.drivers.knx.communication.message.Message;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

/**
 * Message containing the date and time.
 *
 */
public interface DateTimeMessage extends Message {

    /**
     * Returns the date and time of this message.
     * 
     * @return the date and time contained in this message.
     */
    @Nonnull
    LocalDateTime getTime();
}
