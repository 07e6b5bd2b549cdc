package de.syrazo.drivers.openzwave.device.datapoint;

import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.ValueBinding;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.zwave4j.ValueId;
import org.zwave4j.ValueType;

/**
 * Utility class for generating value update commands.
 * 
 */
final class ValueUpdateCommandFactory {

    /**
     * Update a property value with a boolean value.
     */
    private static final class BooleanValueUpdateCommand implements ValueUpdateCommand {

        /**
         * Value that should be set on the update target.
         */
        private final boolean valueToSet;

        /**
         * Creates a boolean property value update executed by calling the given update method with the given type of
         * value.
         * 
         * @param value
         *            primitive value that should be set on the update target
         */
        private BooleanValueUpdateCommand(final boolean value) {

            this.valueToSet = value;
        }

        /**
         * {@inheritDoc}
         */
        public void apply(@Nonnull final UpdatableValue value) {

            value.update(this.valueToSet);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {

            return String.format("BooleanValueUpdateCommand{valueToSet=%s}", this.valueToSet);
        }
    }

    /**
     * Update a property value with a short value.
     */
    private static final class ShortValueUpdateCommand implements ValueUpdateCommand {

        /**
         * Value that should be set on the update target.
         */
        private final short valueToSet;

        /**
         * Creates a short property value update executed by calling the given update method with the given type of
         * value.
         * 
         * @param value
         *            primitive value that should be set on the update target
         */
        private ShortValueUpdateCommand(final short value) {

            this.valueToSet = value;
        }

        /**
         * {@inheritDoc}
         */
        public void apply(@Nonnull final UpdatableValue value) {

            value.update(this.valueToSet);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {

            return String.format("ShortValueUpdateCommand{valueToSet=%s}", this.valueToSet);
        }
    }

    /**
     * Update a decimal property value with a float.
     */
    private static final class DecimalValueUpdate implements ValueUpdateCommand {

        /**
         * Value that should be set on the update target.
         */
        private final float valueToSet;

        /**
         * Creates a decimal property value update executed by calling the given update method with the given type of
         * value.
         * 
         * @param value
         *            primitive value that should be set on the update target
         */
        private DecimalValueUpdate(final float value) {

            this.valueToSet = value;
        }

        /**
         * {@inheritDoc}
         */
        public void apply(@Nonnull final UpdatableValue value) {

            value.update(this.valueToSet);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {

            return String.format("DecimalValueUpdate{valueToSet=%s}", this.valueToSet);
        }
    }

    /**
     * Update with an integer property value of an integer.
     */
    private static final class IntegerValueUpdate implements ValueUpdateCommand {

        /**
         * Value that should be set on the update target.
         */
        private final int valueToSet;

        /**
         * Creates an integer property value update executed by calling the given update method with the given type of
         * value.
         * 
         * @param value
         *            primitive value that should be set on the update target
         */
        private IntegerValueUpdate(final int value) {

            this.valueToSet = value;
        }

        /**
         * {@inheritDoc}
         */
        public void apply(@Nonnull final UpdatableValue value) {

            value.update(this.valueToSet);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {

            return String.format("IntegerValueUpdate{valueToSet=%s}", this.valueToSet);
        }
    }

    /**
     * Update a property value with a string value related to an {@link String}.
     */
    private static final class StringValueUpdateCommand implements ValueUpdateCommand {

        /**
         * Value that should be set on the update target.
         */
        private final String valueToSet;

        /**
         * Creates a string property value update executed by calling the given update method with the given type of
         * value.
         * 
         * @param value
         *            primitive value that should be set on the update target
         */
        private StringValueUpdateCommand(@Nonnull final String value) {

            this.valueToSet = value;
        }

        /**
         * {@inheritDoc}
         */
        public void apply(@Nonnull final UpdatableValue value) {

            value.update(this.valueToSet);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {

            return String.format("StringValueUpdateCommand{valueToSet=%s}", this.valueToSet);
        }
    }

    /**
     * No operation executed for unsupported value updates.
     */
    private static final class NoOperationValueUpdateCommand implements ValueUpdateCommand {

        /**
         * {@inheritDoc}
         */
        public void apply(@Nonnull final UpdatableValue value) {

            // Do nothing
        }
    }

    /**
     * Value update command that performs no operation for use on not supported values.
     */
    private static final ValueUpdateCommand NO_OPERATION_VALUE_UPDATE_COMMAND = new NoOperationValueUpdateCommand();

    /**
     * Hidden default constructor of this utility class.
     */
    private ValueUpdateCommandFactory() {

        // Throwing here also prevents instantiation through reflection.
        throw new UnsupportedOperationException("ValueUpdateCommandFactory is a utility class.");
    }

    /**
     * Create a no operation command.
     * 
     * @return no operation command
     */
    @Nonnull
    static ValueUpdateCommand createNoOperationUpdateCommand() {

        return NO_OPERATION_VALUE_UPDATE_COMMAND;
    }

    /**
     * Create a value update command for a read message.
     * 
     * @param message
     *            original update message
     * @param valueBinding
     *            data point value bindings for the target of this update
     * @return value update command
     */
    @Nonnull
    static ValueUpdateCommand create(@Nonnull final NotificationFacade message, @Nonnull final ValueBinding valueBinding) {

        Validate.notNull(message, "message must not be null");

        // The index from the binding is applied before the value is read, so one notification can
        // feed values at other indexes of the same command class.
        final ValueId modifiedValueIdentifier = valueBinding.convertValueId(message.getValueId());

        // The type is taken from the notification, not from the modified ID, so the read below
        // assumes the indexed value has the same type.
        final ValueType valueType = message.getValueType();

        switch (valueType) {

            case BOOL:

                // Each value is read once when the command is created, so applying the command
                // later delivers this snapshot rather than the current value.
                return new BooleanValueUpdateCommand(message.getBooleanValue(modifiedValueIdentifier));

            case INT:

                return new IntegerValueUpdate(message.getIntValue(modifiedValueIdentifier));

            case DECIMAL:

                return new DecimalValueUpdate(message.getFloatValue(modifiedValueIdentifier));

            case STRING:

                return new StringValueUpdateCommand(message.getStringValue(modifiedValueIdentifier));

            case BYTE:

                // A byte value is widened to a short and delivered through update(short);
                // update(byte) is never chosen here.
                return new ShortValueUpdateCommand(message.getByteValue(modifiedValueIdentifier));

            case SHORT:

                return new ShortValueUpdateCommand(message.getShortValue(modifiedValueIdentifier));

            // Types that are not listed, such as lists or buttons, produce the shared no-operation
            // command, so an unsupported value is dropped without an error.
            default:

                return NO_OPERATION_VALUE_UPDATE_COMMAND;

        }
    }

}
