package de.syrazo.drivers.openzwave.device.datapoint;

import static de.syrazo.drivers.openzwave.device.datapoint.ValueUpdateCommandFactory.create;
import static de.syrazo.drivers.openzwave.device.datapoint.ValueUpdateCommandFactory.createNoOperationUpdateCommand;
import static java.lang.String.format;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.ValueBinding;
import de.syrazo.drivers.openzwave.mapping.ValueMapping;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a communication point of related <a
 * href="http://www.openzwave.com/dev/Value.html">ZWave {@code Value}</a>s. A
 * communication point may be used to receive and/or send a stream of
 * {@code Values} (depending on the underlying {@code Value}s that can either be
 * write-only, read-only, or read/write). Every communication point has to be
 * linked with one or more {@code Values}; thus, metadata that refer to the same
 * communication point with regard to the platform implementation of io.lite are
 * linked in order to implement a ZWave {@code DataPoint}. In order to associate
 * a {@code Value} with a specific communication point, a {@code ValueBinding}
 * has to be applied.
 * <p>
 * The public methods of an instance are synchronized.
 */
public class ZWaveDataPoint {
    /**
     * Implementation of states the data point can be in at any given phase in
     * time. The concrete implementations define how particular value change
     * notifications are treated depending on the very state,
     * {@link #process(ValueUpdateCommand)} is invoked upon receiving a
     * notification about a {@code Value} change. {@link
     * #instantiateDataPoint(ZWaveDataPoint, ValueBinding,
     * de.syrazo.drivers.api.DataPointConfiguration, WritableValue)} is invoked
     * upon adding a {@link DataPoint} to the settings of a device instance.
     */
    private interface DataPointState {
        /**
         * Processes a notification about a {@code Value} change in a suitable
         * way depending on the implementation's state.
         *
         * @param valueUpdateCommand Used to process the new value, must not be
         * {@code null}.
         */
        void process(@Nonnull ValueUpdateCommand valueUpdateCommand);

        /**
         * Provides an instance of a subtype of {@code DataPoint} with setup
         * information about the underlying
         * <a href="http://openzwave.com/dev/Value.html">ZWave
         * {@code Value}</a>s by applying the information about the
         * communication point given by a {@code ValueBinding}.
         *
         * @param zWaveDataPoint The {@code ZWaveDataPoint} having created the
         * other underlying arguments and thus used as the unbound
         * communication point, used to create a {@code BoundState} to which
         * communication point write operation are passed, provided they are
         * allowed in the current state, must not be {@code null}.
         * @param binding Provides information about the underlying
         * {@code Value}s as needed by the bound communication point, must not
         * be {@code null}.
         * @param configuration Provides general information like the type of
         * the communication point, must not be {@code null}.
         * @param writableValue Provides write access to the underlying
         * {@code Value}s, must not be {@code null}.
         */
        @Nonnull
        DataPoint instantiateDataPoint(@Nonnull ZWaveDataPoint zWaveDataPoint, @Nonnull ValueBinding binding, @Nonnull DataPointConfiguration configuration, @Nonnull WritableValue writableValue);
    }

    /**
     * Implementation of an unbound state. Keeps the latest
     * {@link ValueUpdateCommand} passed to {@link #process(ValueUpdateCommand)}
     * and applies it to the {@code BoundState} created once bound.
     */
    private static final class UnboundState implements DataPointState {
        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(UnboundState.class);
        @Nonnull
        private ValueUpdateCommand initialValueUpdate;

        /**
         * Holds the command built from the notification passed to the first ZWaveDataPoint
         * constructor, so a value received before binding is not lost.
         */
        private UnboundState(@Nonnull ValueUpdateCommand initialValue) {
            initialValueUpdate = initialValue;
        }

        @Override
        public void process(@Nonnull final ValueUpdateCommand command) {
            // Only the latest command is kept; earlier updates received while unbound are
            // overwritten and never applied.
            initialValueUpdate = command;
            LOGGER.debug("Initial DataPoint value set to '{}'", command);
        }

        @Override
        public String toString() {
            return format("UnboundState{initialValueUpdate=%s}", initialValueUpdate);
        }

        @Nonnull
        @Override
        public DataPoint instantiateDataPoint(@Nonnull final ZWaveDataPoint zWaveDataPoint, @Nonnull final ValueBinding binding, @Nonnull final DataPointConfiguration configuration, @Nonnull final WritableValue writableValue) {
            // The BoundState constructor applies the stored command, so the bound data point
            // starts with the last value seen while unbound.
            final BoundState boundState = new BoundState(initialValueUpdate, binding, configuration, writableValue);
            // Replacing the state here makes every later notification go to the BoundState; this
            // runs inside the synchronized instantiateDataPoint of the same ZWaveDataPoint, so the
            // lock is already held.
            zWaveDataPoint.setState(boundState);
            return boundState;
        }
    }

    /**
     * A state being active whenever a {@link ValueBinding} has been applied to
     * an unbound state. Extends {@link DataPoint} to receive value updates from
     * a device, but also implements {@link UpdatableValue} as an abstraction of
     * a {@code Value} in order to apply mapping functions on the fly.
     */
    private static final class BoundState extends DataPoint implements DataPointState, UpdatableValue {
        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(BoundState.class);
        @Nonnull
        private final WritableValue writableValue;
        @Nonnull
        private final ValueMapping writeMapping;
        @Nonnull
        private final ValueMapping readMapping;

        private BoundState(@Nonnull final ValueUpdateCommand initialValue, @Nonnull final ValueBinding binding, @Nonnull final DataPointConfiguration dataPointConfiguration, @Nonnull final WritableValue writable) {
            super(dataPointConfiguration);
            writableValue = writable;
            writeMapping = binding.getWriteMapping();
            readMapping = binding.getReadMapping();

            // Applied last, after both mappings are assigned, because applying the command calls
            // back into update(..), which needs readMapping.
            initialValue.apply(this);
        }

        /**
         * Write path: the outgoing value passes through writeMapping before it reaches the
         * WritableValue; incoming values use readMapping instead.
         */
        public void write(String newValue) {
            if (newValue == null) {
                // this happens when invoking write(..) with a null value
                // (depending on the client implementation)
                LOGGER.debug("Ignored update to NULL value.");
                return;
            }

            LOGGER.trace("About to dispatch new value '{}'.", newValue);

            // here value mapping is applied when sending a value and the actual
            // write is forwarded to the write dispatcher created when creating
            // a BoundState instance
            final String mappedValue = writeMapping.mapValue(newValue);

            LOGGER.trace("Mapped new value '{}' to '{}' for dispatching", newValue, mappedValue);

            // Write failures are not caught here and propagate to the caller of write.
            writableValue.write(mappedValue);

            LOGGER.debug("Dispatched value '{}'.", newValue);
        }

        @Override
        public void process(@Nonnull ValueUpdateCommand command) {
            // The command selects the matching typed update(..) overload on this instance, which
            // maps the value and publishes it.
            command.apply(this);
        }

        @Override
        public void update(@Nonnull final String newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            LOGGER.trace("Mapped incoming String value '{}' to '{}'", newValue, mappedValue);
            // Every incoming type ends up as a mapped String passed to valueUpdate.
            valueUpdate(mappedValue);
        }

        @Nonnull
        @Override
        public DataPoint instantiateDataPoint(@Nonnull final ZWaveDataPoint zWaveDataPoint, @Nonnull final ValueBinding binding, @Nonnull final DataPointConfiguration configuration, @Nonnull final WritableValue ignoredValue) {
            // Once bound, repeated calls return this same instance and ignore the new binding,
            // configuration and writable value.
            return this;
        }

        @Override
        public void update(boolean newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            LOGGER.trace("Mapped incoming boolean value '{}' to '{}'", newValue, mappedValue);
            valueUpdate(mappedValue);
        }

        @Override
        public void update(int newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            LOGGER.trace("Mapped incoming integer value'{}' to '{}'", newValue, mappedValue);
            valueUpdate(mappedValue);
        }

        @Override
        public void update(short newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            LOGGER.trace("Mapped incoming short value'{}' to '{}'", newValue, mappedValue);
            valueUpdate(mappedValue);
        }

        @Override
        public void update(float newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            LOGGER.trace("Mapped incoming float value '{}' to '{}'", newValue, mappedValue);
            valueUpdate(mappedValue);
        }

        @Override
        public void update(byte newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            LOGGER.trace("Mapped incoming byte value '{}' to '{}'", newValue, mappedValue);
            valueUpdate(mappedValue);

        }

        @Override
        public void update(@Nonnull final short[] newValue) {
            final String mappedValue = readMapping.mapValue(newValue);
            // The array itself is logged, so this trace shows the array reference rather than its
            // elements.
            LOGGER.trace("Mapped incoming raw value '{}' to '{}'", newValue, mappedValue);
            valueUpdate(mappedValue);
        }

        @Override
        public String toString() {
            return "BoundState";
        }
    }

    /**
     * Tiny abstraction of a write operation to a {@code Value}.
     */
    public interface WritableValue {
        /**
         * Writes a new value to the underlying {@code Value}s.
         *
         * @param value The value to write, must not be {@code null}.
         */
        void write(@Nonnull String value);
    }

    @Nonnull
    private final WritableValue value;

    @Nonnull
    private final ValueBinding valueBinding;

    /**
     * Stores the current state which has to be synchronized upon change.
     */
    @Nonnull
    private DataPointState state;

    /**
     * Creates a new instance of this class. An initial {@code NotificationFacade} has to be
     * provided for processing the first {@code Value}.
     *
     * @param notification       The initial {@code NotificationFacade} to apply to this instance,
     *                           must not be {@code null}.
     * @param binding            Connects all needed {@code Value}s with the device function to represent, must not be
     *                           {@code null}.
     * @param writableValue      Value abstraction used for sending values, must not be
     *                           {@code null}.
     */
    public ZWaveDataPoint(@Nonnull final NotificationFacade notification, @Nonnull final ValueBinding binding, @Nonnull final ZWaveDataPoint.WritableValue writableValue) {
        // The binding is not validated here; it is only passed on to create(..) and stored.
        Validate.notNull(notification, "notification must not be null");
        Validate.notNull(writableValue, "writableValue must not be null");

        // A notification given at construction is turned into a command right away and held until
        // the data point is bound.
        this.state = new UnboundState(create(notification, binding));
        this.valueBinding = binding;
        this.value = writableValue;
    }

    /**
     * Creates a new instance of this class in a state where it is ready for
     * {@link #instantiateDataPoint(DataPointConfiguration)}. No initial value
     * is applied; the bound state starts with a no-operation update command.
     *
     * @param binding            Connects all needed {@code Value}s with the device function to represent, must not be
     *                           {@code null}.
     * @param configuration      Configuration parameters characterizing the represented device function, must not be {@code null}.
     * @param writableValue      Value abstraction used for receiving and sending values, must not be {@code null}.
     */
    public ZWaveDataPoint(@Nonnull final ValueBinding binding, @Nonnull final DataPointConfiguration configuration, @Nonnull final ZWaveDataPoint.WritableValue writableValue) {
        Validate.notNull(binding, "binding must not be null");
        Validate.notNull(configuration, "configuration must not be null");
        Validate.notNull(writableValue, "writableValue must not be null");

        value = writableValue;
        // Unbound until instantiateDataPoint names this property's own configuration: the command
        // class builds all its properties' data points from the first stored configuration.
        state = new UnboundState(createNoOperationUpdateCommand());
        valueBinding = binding;
    }

    /**
     * Processes a {@code NotificationFacade} by forwarding the result of calling
     * {@link ValueUpdateCommandFactory#create(NotificationFacade,
     * ValueBinding)} to the state responsible for applying the
     * notification.
     * <p>
     * <b>Note:</b> Synchronization is needed as processing can include updating the state.
     *
     * @param notification The {@code NotificationFacade} to process, must not be
     *                     {@code null}.
     */
    public final synchronized void process(@Nonnull final NotificationFacade notification) {
        Validate.notNull(notification, "notification must not be null");

        // The command is built against the stored binding, so a notification is interpreted the
        // same way before and after binding.
        state.process(create(notification, valueBinding));
    }

    /**
     * Provides an instance of {@link DataPoint} by forwarding the call to
     * the internal state.
     * <p>
     * <b>Note:</b> Synchronization is needed as we are reading from
     * the state which might be updated concurrently.
     *
     * @param configuration Configuration parameters characterizing the represented device function, must not be
     *                      {@code null}.
     * @return An instance of {@code DataPoint} providing information about the particular device it represents plus the
     * metadata provided by the given parameters.
     */
    @Nonnull
    public final synchronized DataPoint instantiateDataPoint(@Nonnull final DataPointConfiguration configuration) {
        Validate.notNull(configuration, "configuration must not be null");

        // In the unbound state this call also switches the state to bound, which is why it holds
        // the lock.
        return state.instantiateDataPoint(this, valueBinding, configuration, value);
    }

    /**
     * Sets a new state.
     * <p>
     * <b>Note:</b> Must be synchronized as this method is called to change the
     * state.
     *
     * @param newState New state to apply, must not be {@code null}. A {@code BoundState} instance
     *                 replaces the {@code UnboundState}.
     */
    private synchronized void setState(@Nonnull final DataPointState newState) {
        this.state = newState;
    }

    @Override
    public final String toString() {
        // Reads state without the lock, so the printed state may be stale under concurrent
        // binding.
        return format("ZWaveDataPoint{state=%s}", state);
    }
}
