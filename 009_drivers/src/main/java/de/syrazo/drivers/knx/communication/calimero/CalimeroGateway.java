/*
 * Implements a KNX gateway over a Calimero IP tunneling link as a two-state machine, delegating
 * each public call to the current LinkState, either disconnected or connected. connect and
 * disconnect take the write lock because they may replace the state. attach, detach, write and
 * read share the read lock, so they can run together but never during a state change. The message
 * listener and the connection adapter are created once with the first disconnected state and
 * handed from state to state, so observers attached before connecting, or across reconnects, stay
 * registered. A link close reported by Calimero leads to disconnect on this gateway.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.ConnectionObserver;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.MessageObserver;
import de.syrazo.drivers.knx.communication.calimero.address.AddressConverter;
import de.syrazo.drivers.knx.communication.message.Message;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.CloseEvent;
import tuwien.auto.calimero.DataUnitBuilder;
import tuwien.auto.calimero.FrameEvent;
import tuwien.auto.calimero.exception.KNXException;
import tuwien.auto.calimero.link.KNXNetworkLink;
import tuwien.auto.calimero.link.KNXNetworkLinkIP;
import tuwien.auto.calimero.link.NetworkLinkListener;
import tuwien.auto.calimero.link.medium.TPSettings;
import tuwien.auto.calimero.process.ProcessCommunicator;
import tuwien.auto.calimero.process.ProcessCommunicatorImpl;

class CalimeroGateway implements Gateway {

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(CalimeroGateway.class);
	@Nonnull
	private static final String ERROR_MSG_OBSERVER_NULL = "observer must not be null";
	@Nonnull
	private static final String ERROR_MSG_ADDRESS_NULL = "address must not be null";
	@Nonnull
	private final InetSocketAddress remoteAddress;
	@Nonnull
	private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	/**
	 * Replaced only through setState, which the state objects call from inside connect or
	 * disconnect while the write lock is held.
	 */
	@Nonnull
	private LinkState state;

	CalimeroGateway(@Nonnull final Scheduler scheduler, @Nonnull final InetSocketAddress gatewayAddress) {
		Validate.notNull(scheduler, "scheduler must not be null");
		Validate.notNull(gatewayAddress, "gatewayAddress must not be null");

		// The starting state builds the message listener and connection adapter that every later
		// state reuses.
		state = new DisconnectedState(scheduler);
		remoteAddress = gatewayAddress;
	}

	/**
	 * Called by the state objects, which is why LinkState methods that can switch state receive
	 * the gateway as context.
	 */
	private void setState(@Nonnull final LinkState newState) {
		CalimeroGateway.LOGGER
				.debug("Switching from state '{}' to '{}' for gateway {}", state, newState, remoteAddress);
		state = newState;
	}

	@Override
	public final void connect() throws IOException {
		// Write lock, since the delegate may swap the state; no read, write or observer call can
		// run meanwhile.
		final Lock lock = readWriteLock.writeLock();
		lock.lock();
		try {
			state.connect(this, remoteAddress);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
		Validate.notNull(observer, CalimeroGateway.ERROR_MSG_OBSERVER_NULL);
		Validate.notNull(address, CalimeroGateway.ERROR_MSG_ADDRESS_NULL);

		// Observers go to the shared listener in either state, so attaching before connect is
		// allowed and survives the connect.
		final Lock lock = readWriteLock.readLock();
		lock.lock();
		try {
			return state.attach(observer, address);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
		Validate.notNull(observer, CalimeroGateway.ERROR_MSG_OBSERVER_NULL);
		Validate.notNull(address, CalimeroGateway.ERROR_MSG_ADDRESS_NULL);

		final Lock lock = readWriteLock.readLock();
		lock.lock();
		try {
			return state.detach(observer, address);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final boolean attach(@Nonnull final ConnectionObserver observer) {
		final Lock lock = readWriteLock.readLock();
		lock.lock();
		try {
			// Validate.notNull returns its argument, so the check and the hand-over happen in one
			// expression.
			return state.attach(Validate.notNull(observer, CalimeroGateway.ERROR_MSG_OBSERVER_NULL));
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final boolean detach(@Nonnull final ConnectionObserver observer) {
		final Lock lock = readWriteLock.readLock();
		lock.lock();
		try {

			return state.detach(Validate.notNull(observer, CalimeroGateway.ERROR_MSG_OBSERVER_NULL));

		} finally {
			lock.unlock();
		}
	}

	@Override
	public final void write(@Nonnull final Message message, @Nonnull final GroupAddress address) throws IOException {
		Validate.notNull(message, "message must not be null");
		Validate.notNull(address, CalimeroGateway.ERROR_MSG_ADDRESS_NULL);

		final Lock lock = readWriteLock.readLock();
		lock.lock();
		try {
			// In the disconnected state this throws IOException instead of sending.
			state.send(message, address);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final void read(@Nonnull final GroupAddress address, @Nonnull final Consumer<Message> responseConsumer)
			throws IOException {
		Validate.notNull(address, CalimeroGateway.ERROR_MSG_ADDRESS_NULL);
		Validate.notNull(responseConsumer, "responseConsumer must not be null");

		final Lock lock = readWriteLock.readLock();
		lock.lock();
		try {
			// When connected, the response reaches responseConsumer through an observer instead of
			// being returned from this call.
			state.read(address, responseConsumer);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final void disconnect() {
		// Exclusive for the same reason as connect; on an already disconnected gateway the
		// delegate does nothing.
		final Lock lock = readWriteLock.writeLock();
		lock.lock();
		try {
			state.disconnect(this);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final String toString() {
		return String.format("%s{state=%s}", getClass().getSimpleName(), state);
	}

	/**
	 * Callers always hold the gateway lock; the gateway is passed as context only to the methods
	 * that may replace the state.
	 */
	private interface LinkState {
		void connect(@Nonnull final CalimeroGateway context, @Nonnull final InetSocketAddress address)
				throws IOException;

		void disconnect(@Nonnull final CalimeroGateway context);

		void send(@Nonnull final Message message, @Nonnull final GroupAddress address) throws IOException;

		void read(@Nonnull final GroupAddress address, @Nonnull final Consumer<Message> responseConsumer)
				throws IOException;

		boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address);

		boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address);

		boolean attach(@Nonnull final ConnectionObserver observer);

		boolean detach(@Nonnull final ConnectionObserver observer);
	}

	/**
	 * Rejects send and read with IOException but keeps accepting observers on the shared listener
	 * and adapter, so they are in place once the link opens.
	 */
	private static final class DisconnectedState implements LinkState {

		@Nonnull
		private final ConnectionObserverLinkAdapter connectionObserverLinkAdapter;
		@Nonnull
		private final ObservableNetworkLinkListener observableManager;

		private DisconnectedState(@Nonnull final Scheduler scheduler) {
			observableManager = new PayloadExtractingListener();
			connectionObserverLinkAdapter = new ConnectionObserverLinkAdapter(scheduler);
		}

		/**
		 * Used by ConnectedState.disconnect to hand back the same listener and adapter, keeping
		 * every attached observer.
		 */
		private DisconnectedState(@Nonnull final ObservableNetworkLinkListener networkLinkListener,
				@Nonnull final ConnectionObserverLinkAdapter linkAdapter) {
			observableManager = networkLinkListener;
			connectionObserverLinkAdapter = linkAdapter;

		}

		@Override
		public void connect(@Nonnull final CalimeroGateway context, @Nonnull final InetSocketAddress address)
				throws IOException {
			try {
				// ConnectedState's constructor opens the link, so if it throws, setState is never
				// reached and the gateway stays disconnected; the adapter hears of the open only
				// after the switch.
				context.setState(new ConnectedState(this, address, context));
				connectionObserverLinkAdapter.notifyOpen();
			} catch (final KNXException e) {
				throw new IOException(e.getMessage(), e);
			} catch (final InterruptedException e) {
				// The interrupt is logged and not rethrown; connect returns normally with the
				// gateway still disconnected.
				LOGGER.error("Interrupted while connecting to '{}': {}", address, e.getMessage(), e);
			}
		}

		@Override
		public String toString() {
			return "DISCONNECTED";
		}

		@Override
		public void disconnect(@Nonnull final CalimeroGateway context) {
			// nothing to do
		}

		@Override
		public void send(@Nonnull final Message message, @Nonnull final GroupAddress address) throws IOException {
			throw new IOException("Disallowed while disconnected");
		}

		@Override
		public void read(@Nonnull final GroupAddress address, @Nonnull final Consumer<Message> responseConsumer)
				throws IOException {
			throw new IOException("Disallowed while disconnected");
		}

		@Override
		public boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {
			return observableManager.attach(observer, address);
		}

		@Override
		public boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {

			return observableManager.detach(observer, address);
		}

		@Override
		public boolean attach(@Nonnull final ConnectionObserver observer) {

			return connectionObserverLinkAdapter.attach(observer);
		}

		@Override
		public boolean detach(@Nonnull final ConnectionObserver observer) {

			return connectionObserverLinkAdapter.detach(observer);
		}
	}

	/**
	 * Owns the open Calimero link and process communicator; it is built only by
	 * DisconnectedState.connect and torn down only by its own disconnect.
	 */
	private static final class ConnectedState implements LinkState {

		@Nonnull
		private final ConnectionObserverLinkAdapter connectionObserverLinkAdapter;
		@Nonnull
		private final ProcessCommunicator communicator;
		@Nonnull
		private final KNXNetworkLink networkLink;
		@Nonnull
		private final ObservableNetworkLinkListener observableNetworkLinkListener;
		@Nonnull
		private final DisconnectionListener disconnectionListener;

		/**
		 * Turns a closed link into a gateway disconnect, which takes the gateway's write lock and
		 * moves it to the disconnected state; frame events are ignored here.
		 */
		private static final class DisconnectionListener implements NetworkLinkListener {

			@Nonnull
			private final Gateway gateway;

			private DisconnectionListener(@Nonnull final Gateway context) {
				gateway = context;
			}

			@Override
			public void confirmation(final FrameEvent frameEvent) {
				// not interested
			}

			@Override
			public void indication(final FrameEvent frameEvent) {
				// not interested
			}

			@Override
			public void linkClosed(final CloseEvent closeEvent) {
				CalimeroGateway.LOGGER.trace("Got link closed event, disconnecting gateway ...");
				gateway.disconnect();
			}
		}

		private ConnectedState(@Nonnull final DisconnectedState disconnectedState,
				@Nonnull final InetSocketAddress address, @Nonnull final CalimeroGateway context)
				throws KNXException, InterruptedException {
			// Take over the disconnected state's listener and adapter instead of creating new
			// ones, so observers carry over.
			connectionObserverLinkAdapter = disconnectedState.connectionObserverLinkAdapter;

			observableNetworkLinkListener = disconnectedState.observableManager;

			disconnectionListener = new DisconnectionListener(context);

			// Port 0 on the wildcard address lets the operating system choose the local address
			// and a free port.
			final InetSocketAddress anyLocalAddressWithRandomPort = new InetSocketAddress(0);
			// service mode 1: tunneling
			networkLink = new KNXNetworkLinkIP(1, anyLocalAddressWithRandomPort, address, true, TPSettings.TP1);
			// Listeners are registered only after the link constructor succeeded, so a failure
			// there leaves nothing to unregister.
			networkLink.addLinkListener(observableNetworkLinkListener);
			networkLink.addLinkListener(disconnectionListener);
			communicator = new ProcessCommunicatorImpl(networkLink);

		}

		@Override
		public void connect(@Nonnull final CalimeroGateway context, @Nonnull final InetSocketAddress address)
				throws IOException {

			// link is no longer open, clean up and reconnect ...
			if (!networkLink.isOpen()) {
				// disconnect switches the gateway to a new DisconnectedState, so the nested
				// connect, which re-enters the write lock the caller holds, opens a fresh link.
				disconnect(context);
				context.connect();
			} else {
				LOGGER.error("Connect called for already opened network link.");
			}

		}

		@Override
		public void disconnect(@Nonnull final CalimeroGateway context) {

			// Listeners are removed before close, so the disconnection listener does not call
			// disconnect again while this one runs, and the shared message listener stops getting
			// frames from the old link.
			networkLink.removeLinkListener(observableNetworkLinkListener);
			networkLink.removeLinkListener(disconnectionListener);
			communicator.detach();
			networkLink.close();

			// switch to the disconnected state before notifying the observers
			context.setState(new DisconnectedState(observableNetworkLinkListener, connectionObserverLinkAdapter));

			connectionObserverLinkAdapter.notifyClosed();
		}

		@Override
		public void send(@Nonnull final Message message, @Nonnull final GroupAddress address) throws IOException {
			// The message visits the factory, which collects write commands for the address; they
			// are sent in order, and the first KNXException stops the rest while earlier commands
			// stay sent.
			final WriteCommandFactory commandFactory = new WriteCommandFactory(address);
			message.accept(commandFactory);
			for (final WriteCommandFactory.WriteCommand writeCommand : commandFactory.getCommands()) {
				try {
					LOGGER.trace("Calling WriteCommand.write() for GroupAddress and message\u00a0{} and payload '{}'",
							address, message);
					writeCommand.write(communicator);
				} catch (final KNXException e) {
					throw new IOException(e.getMessage(), e);
				}
			}
		}

		/**
		 * Attaches a one-shot observer that passes the first message for the address to
		 * responseConsumer and then detaches itself, and only then issues the request, so a quick
		 * response cannot arrive before anyone listens.
		 */
		@Override
		public void read(@Nonnull final GroupAddress address, @Nonnull final Consumer<Message> responseConsumer) {

			// register self removing message observer (removes itself after the first message)
			if (!attach(new SelfRemovingMessageObserverAdapter(responseConsumer, obs -> detach(obs, address)),
					address)) {
				throw new IllegalStateException("Failed to attach new observer.");
			}

			final tuwien.auto.calimero.GroupAddress remoteAddress = AddressConverter.toCalimero(address);
			try {
				// Sent directly on the network link with the communicator's priority; the answer
				// comes back through the attached observer.
				networkLink.sendRequestWait(remoteAddress, communicator.getPriority(),
						DataUnitBuilder.createLengthOptimizedAPDU(0, null));
			} catch (final KNXException e) {
				// A failed request is only logged and read returns normally; the one-shot observer
				// stays attached until a message for the address arrives.
				LOGGER.error("Unable to issue read request to '{}': {}", address, e.getMessage());
			}

		}

		@Override
		public boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {

			return observableNetworkLinkListener.attach(observer, address);
		}

		@Override
		public boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address) {

			return observableNetworkLinkListener.detach(observer, address);
		}

		@Override
		public boolean attach(@Nonnull final ConnectionObserver observer) {

			return connectionObserverLinkAdapter.attach(observer);
		}

		@Override
		public boolean detach(@Nonnull final ConnectionObserver observer) {

			return connectionObserverLinkAdapter.detach(observer);
		}

		@Override
		public String toString() {
			return "CONNECTED";
		}
	}
}
