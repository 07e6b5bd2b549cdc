package de.syrazo.drivers.knx.communication.message.time;

import de.syrazo.drivers.knx.communication.message.Message;

import java.time.LocalTime;

import javax.annotation.Nonnull;

/**
 * Message containing time of day.
 *
 */
public interface TimeMessage extends Message {

    /**
     * Returns the time of this message.
     * 
     * @return the time contained in this message.
     */
    @Nonnull
    LocalTime getTime();
}
