package de.syrazo.drivers.knx.communication.message.time;

import de.syrazo.drivers.knx.communication.message.Message;

import java.time.LocalDate;

import javax.annotation.Nonnull;

/**
 * Message containing the date.
 *
 */
public interface DateMessage extends Message {

    /**
     * Returns the date of this message.
     * 
     * @return the date contained in this message.
     */
    @Nonnull
    LocalDate getDate();
}
