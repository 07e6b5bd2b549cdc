/*
 * Tracks whether a KNX link is open with two enum singleton states and tells attached
 * ConnectionObservers only on a change. It sends onConnect on the first open signal after being
 * disconnected and onDisconnect on the first close signal after being connected. Open signals are
 * any confirmation or indication frame and notifyOpen; close signals are linkClosed and
 * notifyClosed. All signal methods are synchronized, so transitions happen one at a time, and
 * notifications are handed to the scheduler.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.ConnectionObserver;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.CloseEvent;
import tuwien.auto.calimero.FrameEvent;
import tuwien.auto.calimero.link.NetworkLinkListener;

class ConnectionObserverLinkAdapter implements NetworkLinkListener {

	/**
	 * Starting state; an open signal moves to connected and notifies, while repeated close signals
	 * are ignored.
	 */
	private static enum DisconnectedState implements ConnectionState {
		INSTANCE;

		@Override
		public void onOpen(@Nonnull final ConnectionObserverLinkAdapter context) {
			context.setState(ConnectedState.INSTANCE);
			context.notifyConnected();
		}

		@Override
		public void onClosed(@Nonnull final ConnectionObserverLinkAdapter context) {
			// nothing to do
		}

		@Override
		public String toString() {
			return "DISCONNECTED";
		}
	}

	/**
	 * Ignores further open signals, so a stream of frames yields a single onConnect.
	 */
	private static enum ConnectedState implements ConnectionState {
		INSTANCE;

		@Override
		public void onOpen(@Nonnull final ConnectionObserverLinkAdapter context) {
			// nothing to do
		}

		@Override
		public void onClosed(@Nonnull final ConnectionObserverLinkAdapter context) {
			context.setState(DisconnectedState.INSTANCE);
			context.notifyDisconnected();
		}

		@Override
		public String toString() {
			return "CONNECTED";
		}
	}

	private interface ConnectionState {
		void onOpen(@Nonnull final ConnectionObserverLinkAdapter context);

		void onClosed(@Nonnull final ConnectionObserverLinkAdapter context);
	}

	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionObserverLinkAdapter.class);
	@Nonnull
	private final Scheduler scheduler;
	@Nonnull
	private final Collection<ConnectionObserver> observers = new CopyOnWriteArraySet<>();
	@Nonnull
	private ConnectionState state = DisconnectedState.INSTANCE;

	ConnectionObserverLinkAdapter(@Nonnull final Scheduler serviceScheduler) {
		scheduler = Validate.notNull(serviceScheduler, "serviceScheduler must not be null");
	}

	private synchronized void setState(@Nonnull final ConnectionState newState) {
		ConnectionObserverLinkAdapter.LOGGER.debug("Switching from state '{}' to '{}'", state, newState);
		state = newState;
	}

	final boolean attach(@Nonnull final ConnectionObserver observer) {
		final boolean attached = observers.add(observer);

		ConnectionObserverLinkAdapter.LOGGER.debug("Observer '{}' {} attached.", observer,
				attached ? "successfully" : "already");
		return attached;
	}

	final boolean detach(@Nonnull final ConnectionObserver observer) {
		final boolean detached = observers.remove(observer);
		ConnectionObserverLinkAdapter.LOGGER.debug("Observer '{}' {}.", observer, detached ? "detached" : "is unknown");
		return detached;
	}

	private void notifyDisconnected() {
		// The set is read when the scheduled task runs, not when the state changed.
		scheduler.execute(() -> observers.forEach(ConnectionObserver::onDisconnect));
	}

	private void notifyConnected() {
		scheduler.execute(() -> observers.forEach(ConnectionObserver::onConnect));
	}

	/**
	 * Example: after notifyOpen, three confirmations produce no further onConnect, because only
	 * the first open signal finds DisconnectedState.
	 */
	@Override
	public final synchronized void confirmation(final FrameEvent frameEvent) {
		// anything which came back from the link, can only be a sure fire indication that we are indeed connected
		state.onOpen(this);
	}

	@Override
	public final synchronized void indication(final FrameEvent frameEvent) {
		// anything which came back from the link, can only be a sure fire indication that we are indeed connected
		state.onOpen(this);
	}

	@Override
	public final synchronized void linkClosed(final CloseEvent closeEvent) {
		state.onClosed(this);
	}

	/**
	 * Called by CalimeroGateway after it closed the link; it does nothing unless the adapter is
	 * currently connected.
	 */
	final synchronized void notifyClosed() {
		state.onClosed(this);
	}

	/**
	 * Called by CalimeroGateway after opening the link; it does nothing if a frame already marked
	 * the link open.
	 */
	final synchronized void notifyOpen() {
		state.onOpen(this);
	}

	@Override
	public final String toString() {
		return String.format("%s{observers=%s, state=%s}", getClass().getSimpleName(), observers.size(), state);
	}
}
