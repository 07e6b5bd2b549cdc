package de.syrazo.drivers.knx.communication.message.rgb;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Contains all known RGB message types.
 *
 */
public enum RedGreenBlueType implements ValueType {

    /**
     * This is the only constant, so a visitor switching on this type sees one case.
     */
    DPT232_600("232.600");


    /**
     * The identifier of this type.
     */
    @Nonnull
    private final String identifier;

    RedGreenBlueType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised.
        identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * Encodes the given color channels to a typed message.
     * 
     * @param red
     *            the red channel to be encoded.
     * @param green
     *            the green channel to be encoded.
     * @param blue
     *            the blue channel to be encoded.
     * @return a message with the RGB value and value type.
     */
    @Nonnull
    public static RedGreenBlueMessage encode(int red, int green, int blue) {
        // No channel is checked against a range, so negative or large values are stored as given.
        return new ImmutableRedGreenBlueMessageMessage(red, green, blue);
    }

    /**
     * Immutable representation of an {@link RedGreenBlueMessage}.
     *
     */
    private static final class ImmutableRedGreenBlueMessageMessage implements RedGreenBlueMessage {

        /**
         * The unsigned value red channel.
         */
        private final int redChannel;

        /**
         * The unsigned value green channel.
         */
        private final int greenChannel;

        /**
         * The unsigned value blue channel.
         */
        private final int blueChannel;

        /**
         * Creates a new immutable RGB message.
         * 
         * @param red
         *            the red channel of the message.
         * @param green
         *            the green channel of the message.
         * @param blue
         *            the blue channel of the message.
         */
        private ImmutableRedGreenBlueMessageMessage(int red, int green, int blue) {
            // The three channels are kept apart and never packed into one int, so no channel can
            // spill into another.
            redChannel = red;
            greenChannel = green;
            blueChannel = blue;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void accept(@Nonnull MessageVisitor visitor) {
            // The visitor receives this message as a RedGreenBlueMessage; null is not checked
            // here.
            visitor.visit(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getRed() {
            return redChannel;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getGreen() {
            return greenChannel;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getBlue() {
            return blueChannel;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void accept(@Nonnull ValueTypeVisitor visitor) {
        Validate.notNull(visitor, "visitor must not be null");

        visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public String getIdentifier() {
        return identifier;
    }
}
