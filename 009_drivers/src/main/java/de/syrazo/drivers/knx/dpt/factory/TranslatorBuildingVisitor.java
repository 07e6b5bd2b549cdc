/*
 * Produces a Translator that turns a string payload into the encoded KNX value for one value type.
 * A caller creates a visitor, passes it to the value type's accept so the matching visit overload
 * runs, then reads getTranslator. Each setting visit replaces the translator with a lambda that
 * parses the string with a helper and hands the result to the type's static encode. Types with no
 * defined string form keep the current translator, which starts as one that throws for every
 * payload. Number parse failures become TranslationException carrying the offending payload and
 * the original exception as cause.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bool.BooleanType;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanType;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteType;
import de.syrazo.drivers.knx.communication.message.nibble.ControlledThreeBitType;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteType;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteType;
import de.syrazo.drivers.knx.communication.message.rgb.RedGreenBlueType;
import de.syrazo.drivers.knx.communication.message.scene.SceneControlType;
import de.syrazo.drivers.knx.communication.message.scene.SceneNumberType;
import de.syrazo.drivers.knx.communication.message.string.StringType;
import de.syrazo.drivers.knx.communication.message.time.DateTimeType;
import de.syrazo.drivers.knx.communication.message.time.DateType;
import de.syrazo.drivers.knx.communication.message.time.TimeType;
import de.syrazo.drivers.knx.dpt.writable.TranslationException;
import de.syrazo.drivers.knx.dpt.writable.Translator;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * This {@link ValueTypeVisitor} is used to translate strings from syrazo to KNX.
 * During visiting, a {@link Translator} will be created that is suitable for the visited value type.
 */
public class TranslatorBuildingVisitor implements ValueTypeVisitor {

    @Nonnull
    private static final String ERROR_MSG_TYPE_NULL = "type must not be null";

    /**
     * The translator in place when no visit has run, or when only non-setting visits ran. A
     * visitor reused after an earlier setting visit keeps that earlier translator instead; the
     * factory creates a new visitor for each type, so there the non-setting visits leave this
     * default.
     */
    @Nonnull
    private Translator translator = payload -> {
        throw new TranslationException(String.format("Unable to translate payload '%s': Not implemented yet.", payload));
    };

    @Override
    public final void visit(@Nonnull BooleanType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Boolean.valueOf yields true only for "true" in any letter case; any other text, such as
        // "1" or "on", encodes false rather than failing.
        translator = payload -> BooleanType.encode(Boolean.valueOf(payload));
    }

    /**
     * This visit method keeps the default translator, which always throws a {@link TranslationException}, because
     * there is no way of converting {@link String}s into boolean values with control codes.
     *
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull ControlledBooleanType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
    }

    /**
     * This visit method keeps the default translator, which always throws a {@link TranslationException}, because
     * there is no way of converting {@link String}s into booleans with controlled bits.
     *
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull ControlledThreeBitType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
    }

    @Override
    public final void visit(@Nonnull UnsignedByteType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Parsed as a short, so "200" passes parsing while "1.5" or "40000" fails with a
        // TranslationException; any narrower byte range check is left to encode.
        translator = payload -> UnsignedByteType.encode(convertShort(payload));
    }

    /**
     * Shared by both one-byte types. The NumberFormatException message is appended to the text and
     * the exception is kept as the cause.
     */
    private static short convertShort(@Nonnull final String payload) throws TranslationException {
        try {
            return Short.parseShort(payload);
        } catch (NumberFormatException e) {
            throw new TranslationException(String.format("Unable to convert value '%s' to short: %s", payload, e.getMessage()), e);
        }
    }

    @Override
    public final void visit(@Nonnull SignedByteType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Uses the same short parser as the unsigned byte, so "-5" parses here and the byte range
        // is again left to encode.
        translator = payload -> SignedByteType.encode(convertShort(payload));
    }

    @Override
    public final void visit(@Nonnull UnsignedTwoByteType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Parsed as an int because an unsigned two-byte value such as "50000" already exceeds the
        // short range.
        translator = payload -> UnsignedTwoByteType.encode(convertInteger(payload));
    }

    private static int convertInteger(@Nonnull final String payload) throws TranslationException {
        try {
            return Integer.parseInt(payload);
        } catch (NumberFormatException e) {
            throw new TranslationException(String.format("Unable to convert value '%s' to integer: %s", payload, e.getMessage()), e);
        }
    }

    @Override
    public final void visit(@Nonnull SignedTwoByteType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        translator = payload -> SignedTwoByteType.encode(convertInteger(payload));
    }

    @Override
    public final void visit(@Nonnull TwoByteFloatingPointType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Float.parseFloat also accepts forms such as "1e3", "NaN" or "Infinity", and tolerates
        // surrounding whitespace, which the integer parsers reject; such values reach encode as
        // floats.
        translator = payload -> TwoByteFloatingPointType.encode(convertFloat(payload));
    }

    @Override
    public final void visit(@Nonnull TimeType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        translator = payload -> {
            // The payload is epoch milliseconds, truncated to whole seconds and read in UTC; for
            // example "90061000" gives 90061 seconds, which is 1970-01-02T01:01:01, so 01:01:01 is
            // encoded.
            long epochMillis = convertLong(payload);
            LocalDateTime time = LocalDateTime.ofEpochSecond(TimeUnit.MILLISECONDS.toSeconds(epochMillis), 0, ZoneOffset.UTC);
            return TimeType.encode(time.toLocalTime());
        };
    }

    /**
     * Shared by the time, date and unsigned four-byte translators; rejects fractions and values
     * outside the long range.
     */
    private static long convertLong(@Nonnull final String payload) throws TranslationException {
        try {
            return Long.parseLong(payload);
        } catch (NumberFormatException e) {
            throw new TranslationException(String.format("Unable to convert value '%s' to long: %s", payload, e.getMessage()), e);
        }
    }

    @Override
    public final void visit(@Nonnull DateType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        translator = payload -> {
            long epochMillis = convertLong(payload);
            // Same millisecond conversion as TimeType, keeping only the date. Truncation is toward
            // zero, so "-1500" becomes -1 second, which is 1969-12-31.
            LocalDateTime time = LocalDateTime.ofEpochSecond(TimeUnit.MILLISECONDS.toSeconds(epochMillis), 0, ZoneOffset.UTC);
            return DateType.encode(time.toLocalDate());
        };
    }

    @Override
    public final void visit(@Nonnull DateTimeType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        translator = payload -> {
            long epochMillis = convertLong(payload);
            // Encodes the full UTC date and time at second precision, with the millisecond part of
            // the payload dropped.
            return DateTimeType.encode(LocalDateTime.ofEpochSecond(TimeUnit.MILLISECONDS.toSeconds(epochMillis), 0, ZoneOffset.UTC));
        };
    }

    @Override
    public final void visit(@Nonnull UnsignedFourByteType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Parsed as a long because unsigned four-byte values above 2147483647 do not fit an int.
        translator = payload -> UnsignedFourByteType.encode(convertLong(payload));
    }

    @Override
    public final void visit(@Nonnull SignedFourByteType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Signed four-byte values fit an int, so the integer parser is used here rather than the
        // long one.
        translator = payload -> SignedFourByteType.encode(convertInteger(payload));
    }

    @Override
    public final void visit(@Nonnull FourByteFloatingPointType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        translator = payload -> FourByteFloatingPointType.encode(convertFloat(payload));
    }

    @Override
    public final void visit(@Nonnull StringType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // The payload is handed to encode unchanged; no parsing or check happens in this class.
        translator = StringType::encode;
    }

    /**
     * This visit method keeps the default translator, which always throws a {@link TranslationException}, because
     * there is no way of converting {@link String}s into commands with controlled bits.
     *
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull SceneControlType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
    }

    @Override
    public final void visit(@Nonnull SceneNumberType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
        // Scene numbers go through the integer parser; any range check is left to encode.
        translator = payload -> SceneNumberType.encode(convertInteger(payload));
    }

    /**
     * This visit method keeps the default translator, which always throws a {@link TranslationException}, because
     * colors are not translated from strings.
     * {@inheritDoc}
     */
    @Override
    public final void visit(@Nonnull RedGreenBlueType type) {
        Validate.notNull(type, ERROR_MSG_TYPE_NULL);
    }

    private static float convertFloat(@Nonnull final String payload) throws TranslationException {
        try {
            return Float.parseFloat(payload);
        } catch (NumberFormatException e) {
            throw new TranslationException(String.format("Unable to convert value '%s' to float: %s", payload, e.getMessage()), e);
        }
    }

    /**
     * Returns whatever the last visit left; reading it before any accept call yields the throwing
     * default.
     */
    @Nonnull
    public final Translator getTranslator() {
        return translator;
    }

    @Override
    public final String toString() {
        return String.format("%s{translator=%s}", getClass().getSimpleName(), translator);
    }

}
