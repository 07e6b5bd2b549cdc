package de.syrazo.drivers.knx.dpt.writable;

import de.syrazo.drivers.knx.communication.message.Message;

import javax.annotation.Nonnull;

/**
 * Functional interface to serve as a translator for {@link String} payload to an actual KNX
 * {@link Message}.
 */
@FunctionalInterface
public interface Translator {

    /** The method to which we delegate the translation process. */
    @Nonnull
    Message translate(@Nonnull String payload) throws TranslationException;

}
