package de.syrazo.drivers.openzwave.binding;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.zwave4j.ControllerCommand;
import org.zwave4j.Manager;
import org.zwave4j.NativeLibraryLoader;
import org.zwave4j.NotificationWatcher;
import org.zwave4j.Options;
import org.zwave4j.ValueId;
import org.zwave4j.ZWave4j;

/**
 * This implementation takes care of handling hotplug events from the
 * controller. It also handles incoming messages from it's connected devices.
 * <p>
 * If you need to be notified of the above mentioned events you can register
 * yourself as an observer of the binding with
 * {@link #attachObserver(BindingObserver)}.
 * <p>
 * Only in the started state the binding is allowed to send data to connected
 * devices ({@link #send(org.zwave4j.ValueId, String)}).
 * <p>
 * In <code>stopped</code> state sending data or network commands throws an
 * {@link IllegalStateException}.
 * <p>
 * Startup and shutdown of the underlying network driver is explicitly
 * requested. This, the "state logic" is based on the <i>State pattern</i>.
 * <p>
 * The configuration of the binding can be supplied via the
 * {@link BindingConfiguration} interface.
 * <p>
 * <h1>Concurrency</h1> OpenZWave runs its own thread to handle the Z-Wave
 * network state. The binding is essentially just a wrapper to this code.
 * <tt>Sending</tt>commands to the Z-Wave controller have to be serial. Thus, we
 * need to prevent parallel invocations of the
 * {@link #send(org.zwave4j.ValueId, String)}
 * and the {@link #sendNetworkCommand(long, org.zwave4j.ControllerCommand)}
 * methods of the binding. To accomplish this we basically synchronize every
 * method of this class. This, in turn, allows us to rely on simplified
 * <tt>happens-before</tt> relationships.
 * <p>
 * In order to make this explicit to temporal relation please mind the
 * following:
 * <p>
 * <em>Sending things to the network has to be serialized accross all threads</em>
 * <ol style="list-style-type:decimal;">
 * <li>start() -&gt; start a driver</li>
 * <li>send(...) -&gt; some network command</li>
 * <li>stop() -&gt; shutdown the driver</li>
 * </ol>
 * <p>
 * <em>Observer notification</em>
 * <ul>
 * <li>Receiving notifications however runs independent from the binding in its
 * own thread</li>
 * <li>There is no synchronization going on for this, i.e. the internal state of
 * an observer has to be managed manually.</li>
 * <li>You may thus not be sure that the invocation of
 * {@link #attachObserver(BindingObserver)} is followed by an invocation
 * of {@link BindingObserver#onNodeDiscovered(NotificationFacade)}</li>
 * </ul>
 * <hr noshade="">
 * Some technical hints before firing up the potential dependents of this class:
 * <ul>
 * <li>It is explicitly allowed to stop the binding once it already has been
 * stopped (but it has no effect)</li>
 *
 * <li>You cannot intuitively assume that after a driver initialization
 * sequence, i.e. <i>after</i> invocation of
 * {@link ZWaveBinding#start()} the binding is ready to accept
 * commands. The OpenZWave Manager notifies us of appearing or
 * disappearing nodes.</li>
 * </ul>
 */
public class OpenZWaveBinding implements ZWaveBinding
{
    /**
     * Some action can only be performed in one given state of the binding.
     */
    private interface BindingState
    {
        /**
         * Initializes the binding
         *
         * @param context the acting context (the binding)
         */
        void start(@Nonnull OpenZWaveBinding context);

        /**
         * Clean up resources and change the binding's state
         *
         * @param context the acting context (the binding)
         */
        void stop(@Nonnull OpenZWaveBinding context);

        /**
         * Dispatches a command to the Z-Wave network
         * @param homeId the network id
         * @param command the command to be dispatched to the network
         * @return true iff the nextCommand could be dispatched
         */
        boolean sendNetworkCommand(long homeId,
                                   @Nonnull ControllerCommand command);

        /**
         * Stops sending a command to the network
         * @param homeId the network id
         * @return true iff the nextCommand has been stopped successfully
         */
        boolean cancelControllerCommand(long homeId);

        /**
         * Dispatches new data to a device
         * @param valueId the value to be set
         * @param dispatchValue the new value to be dispatched
         */
        void send(@Nonnull ValueId valueId, @Nonnull String dispatchValue);
    }

    /**
     * Stopped state of the binding's lifecycle
     * (This class has no attributes to be held in the corresponding context)
     *
     * - This state allows adding observers but not sending data
     * - Starting a network connection is only allowed in this state
     */
    private static final class StoppedState implements BindingState
    {
        /**
         * A new started state is built on each start, reusing the single watcher and
         * configuration, so observers survive a stop and restart.
         */
        @Override
        public void start(@Nonnull final OpenZWaveBinding context)
        {
            // Notifier has been created before already (e.g. in constructor)
            context.setState(new StartedState(context.getNotificationWatcher(),
                                              context.getConfiguration()));
        }

        @Override
        public String toString()
        {
            return "STOPPED";
        }

        @Override
        public void stop(@Nonnull final OpenZWaveBinding context)
        {
            // no-op: The binding is already stopped
        }

        @Override
        public boolean sendNetworkCommand(final long homeId,
                                          @Nonnull final ControllerCommand command)
        {
            throw new IllegalStateException("Binding must be started in "
                                            + "order to dispatch commands");
        }

        /**
         * Returns false rather than throwing, unlike send and sendNetworkCommand, so a cancel
         * while stopped is harmless.
         */
        @Override
        public boolean cancelControllerCommand(final long homeId)
        {
            // Nothing to cancel while stopped
            return false;
        }

        @Override
        public void send(@Nonnull final ValueId valueId,
                         @Nonnull final String dispatchValue)
        {
            throw new IllegalStateException("Binding must be started in "
                                            + "order to send data to devices");
        }
    }

    /**
     * Started state of this binding
     * <p>
     * This class holds the Manager instance
     * <p>
     * Each state has its own class to represent it
     */
    private static final class StartedState implements BindingState
    {
        @Nonnull
        private final NotificationWatcher notificationWatcher;

        @Nonnull
        private final Options options;

        @Nonnull
        private final String port;

        @Nonnull
        private final Manager manager;

        // Loads the native library when the started state is first used
        static
        {
            // Runs once when the class is first initialised, which happens on the first start. A
            // failure to load the native library therefore shows up at that first start.
            NativeLibraryLoader.loadLibrary("zwave4j", ZWave4j.class);
        }

        /**
         * Constructs a new <tt>StartedState</tt>
         *
         * @param notificationWatcher the ZWave4J observer instance
         * @param configuration the configuration object
         */
        StartedState(@Nonnull final NotificationWatcher notificationWatcher,
                     @Nonnull final BindingConfiguration configuration)
        {
            this.notificationWatcher = notificationWatcher;

            // The last argument is passed as an empty string.
            this.options =
                Options.create(configuration.getConfigurationPath(),
                               configuration.getUserPath(),
                               "");

            // Only configure the options if they have not been locked yet
            if (!this.options.areLocked())
            {
                this.options.addOptionString("QueueLogLevel", "Warning", true);
                this.options.addOptionBool("ConsoleOutput", false);
                this.options.addOptionBool("Logging", false);

                // Freezing this bunch of data
                this.options.lock();
            }

            // The watcher must be added before the driver. Otherwise notifications raised while
            // the driver is added could be missed.
            this.manager = Manager.create();

            // No context is passed along with the notifications
            this.manager.addWatcher(this.notificationWatcher, null);

            this.port = configuration.getPort();
            this.manager.addDriver(this.port);
        }

        @Override
        public void start(@Nonnull final OpenZWaveBinding context)
        {
            // no-op: The binding is already started
        }

        @Override
        public void stop(@Nonnull final OpenZWaveBinding context)
        {
            // The driver is removed before the watcher so that its final notifications can still
            // be delivered.
            this.manager.removeDriver(this.port);
            this.manager.removeWatcher(this.notificationWatcher, null);
            // The notificationWatcher lives independently from the state and
            // is reused on the next start
            context.setState(new StoppedState());
        }

        @Override
        public boolean sendNetworkCommand(final long homeId,
                                          @Nonnull final ControllerCommand command)
        {
            return this.manager.beginControllerCommand(homeId, command);
        }

        @Override
        public boolean cancelControllerCommand(final long homeId)
        {
            return this.manager.cancelControllerCommand(homeId);
        }

        @Override
        public void send(@Nonnull final ValueId valueId,
                         @Nonnull final String dispatchValue)
        {
            this.manager.setValueAsString(valueId, dispatchValue);
        }

        @Override
        public String toString()
        {
            return "STARTED";
        }
    }

    /**
     * The configuration of this binding, handed to each started state
     */
    @Nonnull
    private final BindingConfiguration bindingConfiguration;

    /**
     * The notification notifier instance
     *
     * It is created once with the binding and reused even if the binding is
     * stopped and started again
     */
    @Nonnull
    private final ObservableNotificationWatcher notificationWatcher;

    /**
     * The current state of the binding, i.e. the state flow is managed via the
     * <i>State design pattern</i>
     */
    @Nonnull
    private BindingState state;

    /**
     * Packaging the binding's configuration parameters
     */
    public OpenZWaveBinding(@Nonnull final BindingConfiguration configuration,
                            @Nonnull final Scheduler scheduler)
    {
        // Every binding begins stopped, and only start moves it to the started state.
        this.state = new StoppedState();
        this.bindingConfiguration =
            Validate.notNull(configuration,
                             "configuration must not be null");
        this.notificationWatcher =
            new ObservableNotificationWatcher(Validate.notNull(scheduler,
                                                               "scheduler must not be null"));
    }

    /**
     * Changes the state
     *
     * @param newState the state to be set
     */
    private synchronized void setState(@Nonnull final BindingState newState)
    {
        // This state is only changed from within start or stop, which already hold the binding's
        // lock. The synchronized modifier is re-entrant here and does no extra work.
        this.state = newState;
    }

    /**
     * @return the fully supplied configuration of this binding
     */
    @Nonnull
    private BindingConfiguration getConfiguration()
    {
        return this.bindingConfiguration;
    }

    /**
     * @return the notification notifier instance
     */
    @Nonnull
    private NotificationWatcher getNotificationWatcher()
    {
        return this.notificationWatcher;
    }

    /**
     * Initializes the binding with its configuration
     */
    @Override
    public final synchronized void start()
    {
        // All lifecycle and sending methods hold the binding's monitor, so starting, sending and
        // stopping are serialised with each other.
        this.state.start(this);
    }

    /**
     * Registers a given observer at the binding, i.e. connects it to the
     * binding
     *
     * @param observer the observer to be attached
     * @return true when attach was successful, false otherwise. If the added
     * observer has already been registered, the return result is
     * <tt>false</tt>
     */
    @Override
    public final boolean attachObserver(@Nonnull final BindingObserver observer)
    {
        // Not synchronized. The observer set is thread safe on its own and can be used in any
        // state.
        return this.notificationWatcher.attachObserver(Validate.notNull(observer,
                                                                        "observer must not be null"));
    }

    /**
     * Detaches a given observer from this binding
     *
     * @param observer the observer to be detached from the binding
     * @return true when detach was successful, false otherwise
     */
    @Override
    public final boolean detachObserver(@Nonnull final BindingObserver observer)
    {
        return this.notificationWatcher.detachObserver(Validate.notNull(observer,
                                                                        "observer must not be null"));
    }

    @Override
    public final synchronized boolean sendNetworkCommand(final long homeId,
                                                         @Nonnull final ControllerCommand command)
    {
        return this.state.sendNetworkCommand(homeId,
                                             Validate.notNull(command,
                                                              "command must not be null"));
    }

    @Override
    public final synchronized boolean cancelControllerCommand(final long homeId)
    {
        return this.state.cancelControllerCommand(homeId);
    }

    /**
     * Dispatches new data to a device
     *
     * @param valueId the device to receive new data
     * @param dispatchValue the data to be sent
     */
    @Override
    public final synchronized void send(@Nonnull final ValueId valueId,
                                        @Nonnull final String dispatchValue)
    {
        this.state.send(valueId, dispatchValue);
    }

    /**
     * Stops the binding
     */
    @Override
    public final synchronized void stop()
    {
        this.state.stop(this);
    }

    @Override
    public final String toString()
    {
        // Reads the state without holding the lock, so the printed value may be stale while
        // another thread is starting or stopping.
        return String.format("OpenZWaveBinding{state=%s}", this.state);
    }
}
