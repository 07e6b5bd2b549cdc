/*
 * Tracks one Z-Wave node and turns its notifications and DataPoint requests into syrazo DataPoints
 * by delegating both to a swappable state object. A device starts in an unreported state that
 * forwards everything to its own embedded reported state. When node queries complete and the
 * device database yields a valid configuration, the device is reported through the mediator and
 * the reported state takes over. A DataPoint request also switches to the reported state, but
 * without reporting. The reported state keeps one CommandClass per command class number, created
 * lazily from a notification or a configuration, plus one error DataPoint fed by status updates;
 * process, instantiateDataPoint and setDeviceState synchronize on the device.
 */
package de.syrazo.drivers.openzwave.device;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DeviceConfigurationBuilder;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.basic.DriverConstants;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.device.database.DatabaseVisitor;
import de.syrazo.drivers.openzwave.device.datapoint.ErrorDataPoint;
import de.syrazo.drivers.openzwave.device.datapoint.ZWaveDataPoint;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zwave4j.NotificationType;

/**
 * Tracks one Z-Wave node as a two-state machine. It starts UNREPORTED and moves to REPORTED once
 * it has been reported to syrazo or a DataPoint has been requested; no path leads back.
 */
class ZWaveDevice {

    /**
     * Gives the device access to the shared device database and is the channel through which the
     * device gets reported.
     */
    @Nonnull
    private final DeviceMediator deviceMediator;

    /**
     * The Z-Wave node number. It is written into the deviceStatus property so requests can be
     * routed back, and into every writable adapter.
     */
    private final short deviceIdentifier;

    @Nonnull
    private final WritableBinding binding;

    /**
     * The states are static nested classes with no outer reference, so each call receives the
     * owning device as context.
     */
    private interface DeviceState {
        void process(@Nonnull ZWaveDevice context, @Nonnull NotificationFacade notification);

        @Nonnull
        DataPoint instantiateDataPoint(@Nonnull ZWaveDevice context, @Nonnull DataPointConfiguration configuration);

        void setError(@Nonnull DriverConstants.DeviceStatus errorState);

        @Nonnull
        DataPoint getErrorDataPoint(@Nonnull DataPointConfiguration configuration);
    }

    /**
     * Binds writes to one command class and node, so a DataPoint can write a string value without
     * knowing either.
     */
    private static final class WritableValueAdapter
            implements ZWaveDataPoint.WritableValue {

        @Nonnull
        private final WritableBinding writableBinding;

        private final short commandClass;

        private final short nodeIdentifier;

        private WritableValueAdapter(@Nonnull WritableBinding value, short command, short node) {
            writableBinding = value;
            commandClass = command;
            nodeIdentifier = node;
        }

        @Override
        public void write(@Nonnull String value) {
            writableBinding.write(value, commandClass, nodeIdentifier);
        }

        @Override
        @SuppressWarnings("nls")
        public String toString() {
            return String.format("WritableValueAdapter{writableBinding=%s, commandClass=%s}", writableBinding, commandClass);
        }
    }

    private static final class UnreportedState implements DeviceState {

        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(UnreportedState.class);

        @Nonnull
        private final DeviceState reportedState = new ReportedState();

        @Override
        public void process(@Nonnull ZWaveDevice context, @Nonnull NotificationFacade notification) {
            // Every notification is first processed as if reported, so values that arrive before
            // the node queries complete are still recorded.
            reportedState.process(context, notification);

            // Only a query-complete notification attempts the report. After the switch, such
            // notifications go straight to the reported state, so a device is reported at most
            // once.
            if (!notification.isType(NotificationType.ESSENTIAL_NODE_QUERIES_COMPLETE,
                    NotificationType.NODE_QUERIES_COMPLETE)) {
                return;
            }

            // For example, node 5 becomes "OpenZWaveNode5".
            final String syrazoDeviceID = String.format("OpenZWaveNode%d", notification.getNodeIdentifier());

            final ConfiguringDatabaseVisitor databaseVisitor = new ConfiguringDatabaseVisitor(syrazoDeviceID,
                    notification);

            context.visitDeviceDatabase(databaseVisitor);

            // The device stays unreported here, so a later query-complete notification retries the
            // database lookup.
            if (!databaseVisitor.isValid()) {
                LOGGER.warn("Configuration of product '{}' of '{}' insufficient for inclusion.", notification.getProductName(), notification.getManufacturer());
                return;
            }

            final DeviceConfigurationBuilder deviceConfigurationBuilder = databaseVisitor.getConfigurationBuilder();

            // The isErrorProperty flag makes ReportedState.instantiateDataPoint return the error
            // DataPoint for this property. The nodeIdentifier entry lets the mediator find this
            // device again.
            final DeviceConfigurationBuilder.PropertyConfigurationBuilder deviceConfig = deviceConfigurationBuilder.addProperty("http://syrazo.de#deviceStatus");
            deviceConfig.withSensor(StringEntry.entry("nodeIdentifier", String.valueOf(context.getNodeIdentifier())), StringEntry.entry("isErrorProperty", true));

            context.reportDevice(syrazoDeviceID, deviceConfigurationBuilder);

            // The switch follows the report, so if reportDevice throws, the device stays
            // unreported and can report later.
            context.setState(reportedState);
        }

        @Nonnull
        @Override
        @SuppressWarnings("nls")
        public String toString() {
            return "UNREPORTED";
        }

        @Override
        @Nonnull
        public DataPoint instantiateDataPoint(@Nonnull ZWaveDevice context, @Nonnull DataPointConfiguration configuration) {
            // A DataPoint request means syrazo already knows the device, so the switch happens
            // without reporting.
            context.setState(reportedState);
            return reportedState.instantiateDataPoint(context, configuration);
        }

        @Override
        public void setError(@Nonnull DriverConstants.DeviceStatus errorState) {
            // Status changes before reporting land in the same error DataPoint the reported state
            // will hand out.
            reportedState.setError(errorState);
        }

        @Nonnull
        @Override
        public DataPoint getErrorDataPoint(@Nonnull DataPointConfiguration configuration) {
            return reportedState.getErrorDataPoint(configuration);
        }
    }

    /**
     * Device has been reported to syrazo or a DataPoint of this device has been requested
     */
    private static final class ReportedState implements DeviceState {

        @Nonnull
        private static final Logger LOGGER = LoggerFactory.getLogger(ReportedState.class);

        /**
         * Keyed by the decimal string of the command class number, for example 37 becomes "37".
         * Guarded by its own lock because process and instantiateDataPoint both create entries.
         */
        @Nonnull
        private final Map<String, CommandClass> commandClasses = new HashMap<>();

        /**
         * Starts as Device_Not_Responding until setError updates it. The mediator sets the current
         * status right after creating a device.
         */
        @Nonnull
        private final ErrorDataPoint errorDataPoint = new ErrorDataPoint(DriverConstants.DeviceStatus.Device_Not_Responding);

        @Override
        public void process(@Nonnull ZWaveDevice context, @Nonnull NotificationFacade notification) {
            final short commandClass = notification.getCommandClass();
            final String commandClassKey = String.valueOf(commandClass);
            final short nodeIdentifier = context.getNodeIdentifier();
            final CommandClass clazz;
            // Lookup and insertion happen under one lock, so a command class gets a single
            // CommandClass instance.
            synchronized (commandClasses) {
                final CommandClass associatedClazz = commandClasses.get(commandClassKey);

                if (associatedClazz == null) {
                    final ValueMappingDatabaseVisitor databaseVisitor = new ValueMappingDatabaseVisitor(notification);
                    context.visitDeviceDatabase(databaseVisitor);
                    // Unmapped command classes are not cached, so each such notification repeats
                    // the database visit.
                    if (!databaseVisitor.isBound()) {
                        LOGGER.trace("Ignored notification as we are not interested in command class '{}''", commandClassKey);
                        return;
                    }

                    final ZWaveDataPoint.WritableValue adapter = new WritableValueAdapter(context.getWritableBinding(),
                            commandClass, nodeIdentifier);

                    clazz = new CommandClass(databaseVisitor, notification, adapter);

                    commandClasses.put(commandClassKey, clazz);
                } else {
                    clazz = associatedClazz;
                }
            }

            // Processing runs outside the map lock; only the lookup needs it.
            clazz.process(notification);

            LOGGER.debug("Processed notification '{}' with existing DataPoint for command class '{}'", notification, commandClassKey);
        }

        @Nonnull
        @Override
        public synchronized DataPoint instantiateDataPoint(@Nonnull ZWaveDevice context, @Nonnull DataPointConfiguration configuration) {
            final String isErrorProperty = configuration.getConfigurationValue("isErrorProperty");
            // Boolean.valueOf accepts "true" in any case; any other value falls through to the
            // command class path.
            if ((isErrorProperty != null) && Boolean.valueOf(isErrorProperty)) {
                return getErrorDataPoint(configuration);
            }

            final String commandClass = configuration.getConfigurationValue("commandClass");

            // Throws NullPointerException when a non-error configuration lacks the commandClass
            // entry.
            Validate.notNull(commandClass, "commandClass must not be null");

            // A non-numeric or out-of-range value throws NumberFormatException before the map is
            // touched.
            final short command = Short.parseShort(commandClass);

            final ZWaveDataPoint.WritableValue adapter;
            final CommandClass clazz;
            synchronized (commandClasses) {
                final CommandClass associatedClazz = commandClasses.get(commandClass);

                if (associatedClazz == null) {
                    // Here the mapping comes from the configuration, not a notification, and the
                    // CommandClass is created regardless. Later notifications for this class reuse
                    // it.
                    final ValueMappingDatabaseVisitor databaseVisitor = new ValueMappingDatabaseVisitor(configuration);
                    context.visitDeviceDatabase(databaseVisitor);

                    adapter = new WritableValueAdapter(context.getWritableBinding(), command, context.getNodeIdentifier());

                    clazz = new CommandClass(databaseVisitor, configuration, adapter);

                    commandClasses.put(commandClass, clazz);
                } else {
                    clazz = associatedClazz;
                }
            }

            return clazz.instantiateDataPoint(configuration);
        }

        @Override
        public void setError(@Nonnull DriverConstants.DeviceStatus errorState) {
            errorDataPoint.update(errorState);
        }

        @Nonnull
        @Override
        public DataPoint getErrorDataPoint(@Nonnull DataPointConfiguration configuration) {
            // Every error-property request is served from the same error DataPoint instance.
            return errorDataPoint.initializeDataPoint(configuration);
        }

        @Override
        @SuppressWarnings("nls")
        public String toString() {
            return "REPORTED";
        }
    }

    @Nonnull
    private DeviceState state = new UnreportedState();

    ZWaveDevice(@Nonnull DeviceMediator mediator, short nodeIdentifier, @Nonnull WritableBinding writableBinding) {
        deviceMediator = Validate.notNull(mediator, "mediator must not be null");
        deviceIdentifier = nodeIdentifier;
        binding = Validate.notNull(writableBinding, "writableBinding must not be null");
    }

    /**
     * Called from process and instantiateDataPoint while they already hold this monitor; Java
     * monitors are reentrant.
     */
    private synchronized void setState(@Nonnull DeviceState newState) {
        state = newState;
    }

    private void reportDevice(@Nonnull String syrazoDeviceIdentifier, @Nonnull DeviceConfigurationBuilder builder) {
        deviceMediator.reportDevice(syrazoDeviceIdentifier, builder);
    }

    public final short getNodeIdentifier() {
        return deviceIdentifier;
    }

    final synchronized void process(@Nonnull NotificationFacade notification) {
        state.process(this, notification);
    }

    private void visitDeviceDatabase(@Nonnull DatabaseVisitor visitor) {
        deviceMediator.visitDeviceDatabase(visitor);
    }

    final synchronized DataPoint instantiateDataPoint(@Nonnull DataPointConfiguration configuration) {
        return state.instantiateDataPoint(this, configuration);
    }

    @Nonnull
    private WritableBinding getWritableBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("nls")
    public final String toString() {
        return String.format("%s{state=%s, deviceIdentifier=%s}", getClass().getSimpleName(), state, deviceIdentifier);
    }

    /**
     * Both states route this to the one error DataPoint, so the status is kept whether or not the
     * device was reported.
     */
    public final synchronized void setDeviceState(@Nonnull DriverConstants.DeviceStatus newState) {
        state.setError(Validate.notNull(newState, "newState must not be null"));
    }
}
