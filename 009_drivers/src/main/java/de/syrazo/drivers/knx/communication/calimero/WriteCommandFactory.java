/*
 * Turns messages into deferred writes to one KNX group address. The constructor converts the
 * driver's address to a Calimero one and keeps the address type's identifier. Each visit appends,
 * in visit order, one lambda that later builds a Calimero translator for that identifier, loads
 * the message's value into it and writes it through the ProcessCommunicator the caller passes in.
 * Nothing happens on the bus until a caller takes the list from getCommands and runs each command.
 * The message is only captured, so its getters are read at run time, and translator or value
 * errors surface then as exceptions from write, not from visit.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.calimero.address.AddressConverter;
import de.syrazo.drivers.knx.communication.calimero.message.translation.DPTXlator2ByteSigned;
import de.syrazo.drivers.knx.communication.calimero.message.translation.DPTXlator8BitSigned;
import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.bit32.floatingpoint.FourByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.bit32.signed.SignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bit32.unsigned.UnsignedFourByteMessage;
import de.syrazo.drivers.knx.communication.message.bool.BooleanMessage;
import de.syrazo.drivers.knx.communication.message.bool.controlled.ControlledBooleanMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.floatingpoint.TwoByteFloatingPointMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.signed.SignedTwoByteMessage;
import de.syrazo.drivers.knx.communication.message.hexadectet.unsigned.UnsignedTwoByteMessage;
import de.syrazo.drivers.knx.communication.message.nibble.ControlledThreeBitMessage;
import de.syrazo.drivers.knx.communication.message.octet.signed.SignedByteMessage;
import de.syrazo.drivers.knx.communication.message.octet.unsinged.UnsignedByteMessage;
import de.syrazo.drivers.knx.communication.message.rgb.RedGreenBlueMessage;
import de.syrazo.drivers.knx.communication.message.scene.SceneControlMessage;
import de.syrazo.drivers.knx.communication.message.scene.SceneNumberMessage;
import de.syrazo.drivers.knx.communication.message.string.StringMessage;
import de.syrazo.drivers.knx.communication.message.time.DateMessage;
import de.syrazo.drivers.knx.communication.message.time.DateTimeMessage;
import de.syrazo.drivers.knx.communication.message.time.TimeMessage;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.dptxlator.DPTXlator1BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator3BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteSigned;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator8BitUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlatorDate;
import tuwien.auto.calimero.dptxlator.DPTXlatorDateTime;
import tuwien.auto.calimero.dptxlator.DPTXlatorRGB;
import tuwien.auto.calimero.dptxlator.DPTXlatorSceneControl;
import tuwien.auto.calimero.dptxlator.DPTXlatorSceneNumber;
import tuwien.auto.calimero.dptxlator.DPTXlatorString;
import tuwien.auto.calimero.dptxlator.DPTXlatorTime;
import tuwien.auto.calimero.exception.KNXException;
import tuwien.auto.calimero.process.ProcessCommunicator;

class WriteCommandFactory implements MessageVisitor {

    @Nonnull
    private static final String ERROR_MSG_MESSAGE_NULL = "message must not be null";

    /**
     * Converted once in the constructor and shared by every queued command.
     */
    @Nonnull
    private final GroupAddress destination;
    /**
     * Every translator is built from this identifier, so the datapoint sub-type comes from the
     * address. The message only supplies the value.
     */
    @Nonnull
    private final String typeIdentifier;
    /**
     * Only grows: each visit adds exactly one entry and nothing here removes entries, so visiting
     * the same factory twice queues two writes.
     */
    @Nonnull
    private final List<WriteCommand> commands = new ArrayList<>();

    /**
     * The null check must come first, because the conversion and getType() both dereference the
     * address.
     */
    WriteCommandFactory(@Nonnull final de.syrazo.drivers.knx.communication.GroupAddress address) {
        Validate.notNull(address, "address must not be null");

        this.destination = AddressConverter.toCalimero(address);
        this.typeIdentifier = address.getType().getIdentifier();
    }

    @Override
    public final void visit(@Nonnull final BooleanMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        // Uses the communicator's boolean write directly with no translator, so typeIdentifier
        // plays no part for this message type.
        this.commands.add(communicator -> communicator.write(this.destination, message.getValue()));
    }

    @Override
    public final void visit(@Nonnull final ControlledBooleanMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator1BitControlled translator = new DPTXlator1BitControlled(this.typeIdentifier);
            // Control bit first, then the value bit. This order is the same for the three-bit
            // variant below.
            translator.setValue(message.isControlBitSet(), message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final ControlledThreeBitMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator3BitControlled translator = new DPTXlator3BitControlled(this.typeIdentifier);
            // The second argument is the message's value as the step code paired with the control
            // bit.
            translator.setValue(message.isControlBitSet(), message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final UnsignedByteMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator8BitUnsigned translator = new DPTXlator8BitUnsigned(this.typeIdentifier);
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final SignedByteMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            // Uses the driver's own signed 8-bit translator, built by constructor like the
            // Calimero ones.
            final DPTXlator8BitSigned translator = new DPTXlator8BitSigned(this.typeIdentifier);
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final UnsignedTwoByteMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator2ByteUnsigned translator = new DPTXlator2ByteUnsigned(this.typeIdentifier);
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final SignedTwoByteMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            // Unlike the other translators, this one comes from a static factory on the driver's
            // own class.
            final DPTXlator2ByteSigned translator = DPTXlator2ByteSigned.create(this.typeIdentifier);
            // Through the type's conversion, so 8.010 is scaled like the values it receives.
            translator.setValue(Integer.toString(message.getValue()));
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final TwoByteFloatingPointMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator2ByteFloat translator = new DPTXlator2ByteFloat(this.typeIdentifier);
            // The float goes straight to the translator. Rounding or range handling for the 2-byte
            // form is left to the translator.
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final TimeMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorTime translator = new DPTXlatorTime(this.typeIdentifier);
            final LocalTime time = message.getTime();
            // The time is passed as hour, minute and second fields, with no day of week (0).
            // Sub-second parts are dropped.
            translator.setValue(0, time.getHour(), time.getMinute(), time.getSecond());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final DateMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorDate translator = new DPTXlatorDate(this.typeIdentifier);
            final LocalDate date = message.getDate();
            // Month is taken as 1 to 12 from getMonthValue, not the zero-based Month ordinal.
            translator.setValue(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final DateTimeMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorDateTime translator = new DPTXlatorDateTime(this.typeIdentifier);
            final LocalDateTime time = message.getTime();
            // Date and time are set separately on one translator before the write. As with
            // TimeMessage, nanoseconds are dropped; for example, 12:30:45.900 is sent as 12:30:45.
            translator.setDate(time.getYear(), time.getMonthValue(), time.getDayOfMonth());
            translator.setTime(time.getHour(), time.getMinute(), time.getSecond());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final UnsignedFourByteMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator4ByteUnsigned translator = new DPTXlator4ByteUnsigned(this.typeIdentifier);
            // The getValue result goes to the translator unchanged. Any range check for the
            // unsigned 4-byte form happens in the translator when the command runs.
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final SignedFourByteMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator4ByteSigned translator = new DPTXlator4ByteSigned(this.typeIdentifier);
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final FourByteFloatingPointMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlator4ByteFloat translator = new DPTXlator4ByteFloat(this.typeIdentifier);
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final StringMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorString translator = new DPTXlatorString(this.typeIdentifier);
            // The string is handed over as is. Length or character-set limits of the type are the
            // translator's concern, at run time.
            translator.setValue(message.getValue());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final SceneControlMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorSceneControl translator = new DPTXlatorSceneControl(this.typeIdentifier);
            // The learn flag and scene number go in that order, as one value.
            translator.setValue(message.isLearn(), message.getScene());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final SceneNumberMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorSceneNumber translator = new DPTXlatorSceneNumber(this.typeIdentifier);
            translator.setValue(message.getScene());
            communicator.write(this.destination, translator);
        });
    }

    @Override
    public final void visit(@Nonnull final RedGreenBlueMessage message) {
        Validate.notNull(message, ERROR_MSG_MESSAGE_NULL);
        this.commands.add(communicator -> {
            final DPTXlatorRGB translator = new DPTXlatorRGB(this.typeIdentifier);
            // Red, green and blue go to the translator in that order.
            translator.setValue(message.getRed(), message.getGreen(), message.getBlue());
            communicator.write(this.destination, translator);
        });
    }

    @Nonnull
    final List<WriteCommand> getCommands() {
        // Returns a copy, so callers can't change the queued list. Commands added by later visits
        // don't appear in a list already returned, though the lambdas themselves are shared.
        return new ArrayList<>(this.commands);
    }

    @Override
    public final String toString() {
        // Shows only how many commands are queued, not their content.
        return String.format("%s{commands=%s}", this.getClass().getSimpleName(),
                this.commands.size());
    }

    /**
     * One pending write. Each run builds a fresh translator and sends again, so running a command
     * twice sends twice. KNXException can come from translator creation, from setting the value or
     * from the write itself.
     */
    @FunctionalInterface
    interface WriteCommand {
        void write(@Nonnull final ProcessCommunicator communicator) throws KNXException;
    }
}
