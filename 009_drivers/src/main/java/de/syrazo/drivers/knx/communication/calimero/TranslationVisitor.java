/*
 * Decodes one group-frame payload into a driver Message with the Calimero DPT translator that
 * matches the visited value type, then passes the result to a consumer. One visitor serves one
 * payload: PayloadExtractingListener builds a new visitor for each frame and lets the address's
 * value type call the matching visit method. Each visit method creates a translator for the type's
 * identifier, loads the payload through setData, stops if the payload was rejected, then reads,
 * encodes and hands on the value. Format errors and rejected payloads are logged, and in those
 * cases no message is delivered.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.calimero.message.translation.DPTXlator2ByteSigned;
import de.syrazo.drivers.knx.communication.calimero.message.translation.DPTXlator8BitSigned;
import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointType;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteType;
import de.syrazo.drivers.knx.communication.message.bool.BooleanMessage;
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

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.dptxlator.DPTXlator1BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator3BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteSigned;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator8BitUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlatorBoolean;
import tuwien.auto.calimero.dptxlator.DPTXlatorDate;
import tuwien.auto.calimero.dptxlator.DPTXlatorDateTime;
import tuwien.auto.calimero.dptxlator.DPTXlatorRGB;
import tuwien.auto.calimero.dptxlator.DPTXlatorSceneControl;
import tuwien.auto.calimero.dptxlator.DPTXlatorSceneNumber;
import tuwien.auto.calimero.dptxlator.DPTXlatorString;
import tuwien.auto.calimero.dptxlator.DPTXlatorTime;
import tuwien.auto.calimero.exception.KNXFormatException;

class TranslationVisitor implements ValueTypeVisitor {

    @Nonnull
    private static final String ERROR_MESSAGE_TYPE_NULL = "type must not be null";

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(TranslationVisitor.class);

    @Nonnull
    private final Consumer<Message> messageConsumer;

    /**
     * This is the constructor's copy of the payload, and copyDataBytes slices it for each
     * translator.
     */
    @Nonnull
    private final byte[] payload;

    /**
     * Set by setData for the visit in progress; each visit method reads it straight after setData
     * and returns without delivering when it is true.
     */
    private boolean payloadRejected;

    /**
     * Validate.notNull throws NullPointerException for a null receiver or payload before any field
     * is set.
     */
    TranslationVisitor(@Nonnull Consumer<Message> receiver, @Nonnull byte[] messagePayload) {
        Validate.notNull(receiver, "receiver must not be null");
        Validate.notNull(messagePayload, "messagePayload must not be null");

        this.messageConsumer = receiver;
        // Because of the copy, later changes to the caller's array cannot change what is decoded.
        this.payload = Arrays.copyOf(messagePayload, messagePayload.length);
    }

    @Override
    public final void visit(@Nonnull BooleanType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            // Building a translator from the identifier can throw KNXFormatException, which the
            // catch at the end logs, so an unusable identifier gives no message rather than an
            // exception.
            final DPTXlatorBoolean translator = new DPTXlatorBoolean(type.getIdentifier());
            // When setData fails, nothing is reported further down.
            setData(translator);
            if (payloadRejected) {
                return;
            }
            final BooleanMessage extractedMessage = BooleanType.encode(translator.getValueBoolean());
            messageConsumer.accept(extractedMessage);
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate BooleanType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull ControlledBooleanType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator1BitControlled translator = new DPTXlator1BitControlled(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            messageConsumer.accept(ControlledBooleanType.encode(translator.getControlBit(), translator.getValueBit()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate ControlledBooleanType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull ControlledThreeBitType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator3BitControlled translator = new DPTXlator3BitControlled(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // The step code occupies three bits, so narrowing it to short keeps its value.
            messageConsumer.accept(ControlledThreeBitType.encode(translator.getControlBit(),
                                                                 (short) translator.getStepCode()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate ControlledThreeBitType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull UnsignedByteType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator8BitUnsigned translator = new DPTXlator8BitUnsigned(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // Any fractional part of the numeric value is dropped by the cast, for example 78.4
            // becomes 78.
            messageConsumer.accept(UnsignedByteType.encode((short) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate UnsignedByteType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull SignedByteType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator8BitSigned translator = new DPTXlator8BitSigned(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            messageConsumer.accept(SignedByteType.encode((short) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate SignedByteType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull UnsignedTwoByteType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator2ByteUnsigned translator = new DPTXlator2ByteUnsigned(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // Unsigned two-byte values reach 65535, beyond short, so the value goes in as int.
            messageConsumer.accept(UnsignedTwoByteType.encode((int) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate UnsignedTwoByteType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull SignedTwoByteType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            // This translator comes from the driver's own translation package and is obtained
            // through its create factory rather than a constructor.
            final DPTXlator2ByteSigned translator = DPTXlator2ByteSigned.create(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            messageConsumer.accept(SignedTwoByteType.encode((int) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate SignedTwoByteType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull TwoByteFloatingPointType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator2ByteFloat translator = new DPTXlator2ByteFloat(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // The value is narrowed to float, which is the width TwoByteFloatingPointType.encode
            // takes.
            messageConsumer.accept(TwoByteFloatingPointType.encode((float) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate TwoByteFloatingPointType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull TimeType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlatorTime translator = new DPTXlatorTime(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // Hour, minute and second are taken as sent; the day of week is not passed on.
            messageConsumer.accept(TimeType.encode(LocalTime.of(translator.getHour(), translator.getMinute(),
                                                                translator.getSecond())));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate TimeType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull DateType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlatorDate translator = new DPTXlatorDate(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // LocalDate.of throws DateTimeException for dates it does not accept, for example
            // 31 April; that exception is logged by the handler below.
            messageConsumer.accept(DateType.encode(LocalDate.of(translator.getYear(), translator.getMonth(),
                                                                translator.getDay())));
        } catch (KNXFormatException | DateTimeException e) {
            LOGGER.error("Unable to translate DateType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull DateTimeType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlatorDateTime translator = new DPTXlatorDateTime(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // The date is built before the time is read, so an invalid date fails first and the
            // same handler logs it.
            final LocalDate date = LocalDate.of(translator.getYear(), translator.getMonth(), translator.getDay());
            // LocalTime.of rejects hour 24, and the resulting DateTimeException is logged by this
            // handler.
            final LocalTime time = LocalTime.of(translator.getHour(), translator.getMinute(), translator.getSecond());
            messageConsumer.accept(DateTimeType.encode(LocalDateTime.of(date, time)));
        } catch (KNXFormatException | DateTimeException e) {
            LOGGER.error("Unable to translate DateTimeType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull UnsignedFourByteType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator4ByteUnsigned translator = new DPTXlator4ByteUnsigned(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // Unsigned four-byte values reach 4294967295, beyond int, so the value goes in as
            // long.
            messageConsumer.accept(UnsignedFourByteType.encode((long) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate UnsignedFourByteType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull SignedFourByteType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator4ByteSigned translator = new DPTXlator4ByteSigned(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // Signed four-byte values span the int range exactly, so the int cast keeps them.
            messageConsumer.accept(SignedFourByteType.encode((int) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate SignedFourByteType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull FourByteFloatingPointType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlator4ByteFloat translator = new DPTXlator4ByteFloat(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // The numeric value is narrowed to float, the width of a four-byte floating-point
            // value.
            messageConsumer.accept(FourByteFloatingPointType.encode((float) translator.getNumericValue()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate FourByteFloatingPointType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull StringType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlatorString translator = new DPTXlatorString(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            final String value = translator.getValue();
            // A null value from the translator is sent as the empty string, so StringType.encode
            // never receives null.
            messageConsumer.accept(StringType.encode(value == null ? "" : value));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate StringType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull SceneControlType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            DPTXlatorSceneControl translator = new DPTXlatorSceneControl(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // Bit 7 of the first data byte is the learn flag: for 0x85 the mask gives 0x80, so
            // isLearn is true, while 0x05 gives 0 and false.
            boolean isLearn = (translator.getData()[0] & 0x80) == 0x80;
            messageConsumer.accept(SceneControlType.encode(isLearn, translator.getSceneNumber()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate SceneControlType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull SceneNumberType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            DPTXlatorSceneNumber translator = new DPTXlatorSceneNumber(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            messageConsumer.accept(SceneNumberType.encode(translator.getSceneNumber()));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate SceneNumberType payload: {}", e.getMessage(), e);
        }
    }

    @Override
    public final void visit(@Nonnull RedGreenBlueType type) {
        Validate.notNull(type, ERROR_MESSAGE_TYPE_NULL);

        try {
            final DPTXlatorRGB translator = new DPTXlatorRGB(type.getIdentifier());
            setData(translator);
            if (payloadRejected) {
                return;
            }
            // The three data bytes are red, green and blue, each 0..255.
            final byte[] rgb = translator.getData();
            // Masking with 0xff undoes sign extension: the byte 0xC8, which Java reads as -56,
            // becomes 200.
            short red = (short) (rgb[0] & 0xff);
            short green = (short) (rgb[1] & 0xff);
            short blue = (short) (rgb[2] & 0xff);
            messageConsumer.accept(RedGreenBlueType.encode(red, green, blue));
        } catch (KNXFormatException e) {
            LOGGER.error("Unable to translate RedGreenBlueType payload: {}", e.getMessage(), e);
        }
    }

    /**
     * Runtime failures from the translator are logged and recorded, so the visit methods deliver
     * nothing.
     */
    private void setData(DPTXlator translator) {
        // The flag is reset first, so a rejection from an earlier call cannot stop the current
        // visit.
        payloadRejected = false;
        try {
            // The slice is taken before setData replaces the translator's data, so copyDataBytes
            // sees the translator's initial data length.
            translator.setData(copyDataBytes(translator));
        } catch (RuntimeException e) {
            LOGGER.error("Unable to pass incoming payload to translator '{}': {}", translator, e.getMessage(), e);
            payloadRejected = true;
        }
    }

    @Nonnull
    private byte[] copyDataBytes(DPTXlator translator) {
        // The translator's data length gives how many trailing payload bytes hold the value. With
        // a 4-byte payload and 2 data bytes, begin is 2, and bytes 2 to 3 are copied when the type
        // size is at most 4. Math.max(0, begin) keeps the start from going negative when the
        // payload is shorter than that data. An end past the payload makes copyOfRange pad with
        // zero bytes.
        int begin = payload.length - translator.getData().length;
        return Arrays.copyOfRange(payload, Math.max(0, begin), Math.max(payload.length, translator.getTypeSize()));
    }

    @Override
    public final String toString() {
        // Only the payload length is printed, not its bytes.
        return String.format("%s{messageConsumer=%s, payloadLength=%s}",
                             getClass().getSimpleName(), messageConsumer, payload.length);
    }
}
