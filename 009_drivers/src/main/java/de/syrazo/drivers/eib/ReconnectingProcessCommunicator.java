package de.syrazo.drivers.eib;

import de.syrazo.utilities.disposeable.AbstractDisposeable;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.CloseEvent;
import tuwien.auto.calimero.DataUnitBuilder;
import tuwien.auto.calimero.FrameEvent;
import tuwien.auto.calimero.GroupAddress;
import tuwien.auto.calimero.Priority;
import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.exception.KNXException;
import tuwien.auto.calimero.exception.KNXIllegalArgumentException;
import tuwien.auto.calimero.exception.KNXTimeoutException;
import tuwien.auto.calimero.link.KNXLinkClosedException;
import tuwien.auto.calimero.link.KNXNetworkLink;
import tuwien.auto.calimero.link.KNXNetworkLinkIP;
import tuwien.auto.calimero.link.NetworkLinkListener;
import tuwien.auto.calimero.link.medium.TPSettings;
import tuwien.auto.calimero.process.ProcessCommunicator;
import tuwien.auto.calimero.process.ProcessCommunicatorImpl;

/**
 * Connects to EIBD via a reliable mechanism that supports reconnects. A reconnect is started when the connection with the KNX devices is lost
 * or has not been established at all. Instances of {@code ReconnectingProcessCommunicator} should be obtained using the static method
 * {@code ReconnectingProcessCommunicator#getOrCreate}. The first time the method is called for an address an object is created and stored for
 * further access. Further calls to the method with the same address return the same object until it is disposed; a disposed object leaves
 * the cache, and the next call creates a new one.
 * 
 * Before a {@code ReconnectingProcessCommunicator} can be used by invoking its methods {@code #start} need to be called. A
 * {@code ReconnectingProcessCommunicatorOwner} needs to be passed during creation that is used by the {@code ReconnectingProcessCommunicator} to
 * inform about the connect status.
 * 
 * The interface between {@code DataPoint} and {@code ProcessCommunicator} is not the {@code ProcessCommunicator} itself, but an interface of this
 * class ({@code KNXCommunicator}).
 */
public class ReconnectingProcessCommunicator extends AbstractDisposeable implements KNXCommunicator {

	/**
	 * Internal class used as the {@code NetworkLinkListener} that is actually handed over to Calimero. It wraps the original link listener to especially
	 * overwrite {@code linkClosed} to restart the connection attempts. The wrapped listener is called first.
	 */
	private final class NetworkLinkListenerWrapper implements NetworkLinkListener {

		public final NetworkLinkListener wrappedListener;

		NetworkLinkListenerWrapper(final NetworkLinkListener listener) {
			if (listener == null) {
				throw new IllegalArgumentException("listener argument must not be null in method NetworkLinkListenerWrapper");
			}
			this.wrappedListener = listener;
		}

		@Override
		public void confirmation(final FrameEvent e) {
			this.wrappedListener.confirmation(e);
		}

		@Override
		public void indication(final FrameEvent e) {
			this.wrappedListener.indication(e);
		}

		@Override
		public void linkClosed(final CloseEvent event) {
			this.wrappedListener.linkClosed(event);

			// The reconnect runs on a new thread so that closing and reconnecting does not happen
			// inside the link's own close callback; the wrapped listener has already been told
			// about the close by then.
			new Thread() {
				@Override
				public void run() {
					synchronized (ReconnectingProcessCommunicator.this) {
						// a link that has already been replaced must not close its successor
						if (event.getSource() == ReconnectingProcessCommunicator.this.link) {
							closeProcessCommunicator();
						}
						startConnectThread();
					}
				}
			}.start();
		}
	}

	// The time interval between successive reconnection attempts
	private static final int RECONNECT_INTERVAL_MILLIS = 5000;
	private static final transient Logger LOG = LoggerFactory.getLogger(ReconnectingProcessCommunicator.class);
	/**
	 * Keyed by "host:port", so each address and port pair maps to one shared instance until it is
	 * disposed. Only accessed while holding the class lock.
	 */
	private static final transient Map<String, ReconnectingProcessCommunicator> COMMUNICATORS = new HashMap<String, ReconnectingProcessCommunicator>();
	/**
	 * Passed to setResponseTimeout, which takes the value in seconds.
	 */
	private static final int RESPONSE_TIMEOUT = 3;
	/**
	 * Second APDU byte for a group value write; the first byte is zero.
	 */
	private static final int GROUP_WRITE = 0x80;
	private static final int MAX_PORT_NUMBER = 65535;

	/** The EIBD host name or IP address */
	private final String address;
	private final NetworkLinkListener linkListener;
	private final ReconnectingProcessCommunicatorOwner owner;
	/**
	 * Replaced on every successful openLink, even when creating the communicator afterwards fails.
	 */
	private KNXNetworkLink link;
	/**
	 * Volatile because issueReadRequest reads it without holding the lock. Null means
	 * disconnected, and every public operation checks this before using the link.
	 */
	private volatile ProcessCommunicator communicator;
	private final int port;
	private ScheduledFuture<?> reconnectTask;

	private ReconnectingProcessCommunicator(final String eibdAddress, final int eibdPort, final ReconnectingProcessCommunicatorOwner processOwner) {
		if (eibdAddress == null) {
			throw new IllegalArgumentException("eibdAddress argument must not be null in method ReconnectingProcessCommunicator");
		}
		if (processOwner == null) {
			throw new IllegalArgumentException("processOwner argument must not be null in method ReconnectingProcessCommunicator");
		}

		this.address = eibdAddress;
		this.port = eibdPort;
		this.linkListener = new NetworkLinkListenerWrapper(processOwner);
		this.owner = processOwner;
	}

	/**
	 * Use this method to obtain instances of {@code ReconnectingProcessCommunicator} instead of calling a constructor. The method takes care to only
	 * open one {@code ProcessCommunicator} per KNX-network. This means that for successive calls with the same 'eibdHost' and 'eibdPort' arguments
	 * this method returns a single cached object of {@code ReconnectingProcessCommunicator}.
	 * 
	 * @param eibdHost
	 *            The host name or IP address of the daemon 'eibd'
	 * @param eibdPort
	 *            The port on which the eibd is listening
	 * @param owner
	 *            the owner of the object. Link events are forwarded to it.
	 * @return A new or cached instance of {@code ReconnectingProcessCommunicator}.
	 */
	public static synchronized ReconnectingProcessCommunicator getOrCreate(final String eibdHost, final int eibdPort,
			final ReconnectingProcessCommunicatorOwner owner) {
		if (eibdHost == null) {
			throw new IllegalArgumentException("eibdHost argument must not be null");
		} else if (eibdPort < 0) {
			throw new IllegalArgumentException("eibdPort mustn't be a negative number");
		} else if (eibdPort > MAX_PORT_NUMBER) {
			throw new IllegalArgumentException("eibdPort mustn't be greater than " + MAX_PORT_NUMBER);
		} else if (owner == null) {
			throw new IllegalArgumentException("owner argument must not be null");
		}

		// MessageFormat formats numbers with grouping, so port 3671 makes the key "host:3,671"
		// (locale dependent). It stays consistent as long as every lookup builds the key the same
		// way.
		final String wrapperKey = MessageFormat.format("{0}:{1}", eibdHost, eibdPort);
		ReconnectingProcessCommunicator wrapper = COMMUNICATORS.get(wrapperKey);
		// The owner of a cached instance is kept; an owner passed on a later call for the same key
		// is ignored.
		if (wrapper == null) {
			wrapper = new ReconnectingProcessCommunicator(eibdHost, eibdPort, owner);
			COMMUNICATORS.put(wrapperKey, wrapper);
			LOG.debug("Created new process communicator for '{}'", wrapperKey);
		}
		return wrapper;
	}

	/**
	 * Use this method to obtain instances of {@code ReconnectingProcessCommunicator} instead of calling a constructor. Uses the default port 3671.
	 * For successive calls with the same 'eibdHost' argument this method returns a single cached object of
	 * {@code ReconnectingProcessCommunicator}.
	 * 
	 * @param eibdHost
	 *            The host name or IP address of the daemon 'eibd'
	 * @param owner
	 *            the owner of the object. Link events are forwarded to it.
	 * @return A new or cached instance of {@code ReconnectingProcessCommunicator}.
	 */
	public static synchronized ReconnectingProcessCommunicator getOrCreate(final String eibdHost, final ReconnectingProcessCommunicatorOwner owner) {
		return getOrCreate(eibdHost, 3671, owner);
	}

	private static byte[] getGroupWriteAPDU(final DPTXlator t) {
		// A value of less than one byte (type size 0, one item) is packed into the second APDU
		// byte, so data starts at offset 1. Otherwise it starts after the two header bytes.
		// Example: one 2-byte item gives a 4-byte buffer with data at offset 2; a 1-bit switch
		// gives a 2-byte buffer with data at offset 1.
		final int offset = t.getItems() == 1 && t.getTypeSize() == 0 ? 1 : 2;
		final byte[] buf = new byte[offset + t.getItems() * Math.max(1, t.getTypeSize())];
		buf[0] = 0;
		buf[1] = (byte) GROUP_WRITE;
		return t.getData(buf, offset);
	}

	private static boolean isIPV6(final InetAddress address) {
		return address instanceof Inet6Address;
	}

	/**
	 * Sends a read request to the given group address. This method may be called even if this communicator is disconnected from the KNX bus.
	 * In this case, the request is ignored.
	 * 
	 * @param groupAddress
	 *            the group address to read from
	 */
	@Override
	public void issueReadRequest(@Nonnull final GroupAddress groupAddress) {
		Validate.notNull(groupAddress, "'groupAddress' must not be null");
		// Not synchronized, so the communicator can be closed between this check and the send
		// below.
		if (this.communicator == null) {
			LOG.warn("Link is disconnected, ignoring read request for group address " + groupAddress);
			startConnectThread();
			return;
		}

		// A closed link rebuilds the communicator at once but does not retry the request, so the
		// read is dropped.
		try {
			// send a read request to the network without waiting for a response
			this.link.sendRequest(groupAddress, Priority.LOW, DataUnitBuilder.createAPDU(0x00, new byte[0]));
		} catch (final KNXTimeoutException e) {
			LOG.warn("Timeout while reading from address " + groupAddress, e);
		} catch (final KNXLinkClosedException e) {
			LOG.warn("Tried to read from address " + groupAddress + ", but link is closed.", e);
			closeProcessCommunicator();
			createProcessCommunicator();
		}
	}

	@Override
	public synchronized boolean read(@Nonnull final GroupAddress groupAddress) {
		return read(groupAddress, true);
	}

	/**
	 * After a link error the read is tried once more on the new communicator.
	 */
	private synchronized boolean read(@Nonnull final GroupAddress groupAddress, final boolean retry) {
		Validate.notNull(groupAddress, "'groupAddress' must not be null");
		if (this.communicator == null) {
			LOG.warn("Link is disconnected, ignoring read request for group address " + groupAddress);
			startConnectThread();
			return false;
		}

		// Only whether any answer arrived matters; the string is discarded.
		try {
			final String result = this.communicator.readString(groupAddress);
			return result != null;
		} catch (final KNXIllegalArgumentException e) {
			// an answer arrived, of a type other than a string
			return true;
		} catch (final KNXTimeoutException e) {
			LOG.warn("Timeout while reading address {}", groupAddress);
			return false;
		} catch (final KNXException e) {
			LOG.warn("Read failed for address {}", groupAddress, e);
			closeProcessCommunicator();
			createProcessCommunicator();
			return retry && read(groupAddress, false);
		} catch (final InterruptedException e) {
			LOG.warn("Interrupted while reading address " + groupAddress, e);
			return false;
		}
	}

	/**
	 * Opens the connection to EIBD and tries to create a new process communicator. If this is not possible a connect task will be started
	 * which tries to reconnect.
	 */
	@Override
	public synchronized void start() {
		if (!createProcessCommunicator()) {
			startConnectThread();
		}
	}

	@Override
	public synchronized boolean write(@Nonnull final GroupAddress groupAddress, @Nonnull final DPTXlator dptXlator) {
		return write(groupAddress, dptXlator, true);
	}

	/**
	 * After a link error the write is sent once more on the new communicator.
	 */
	private synchronized boolean write(@Nonnull final GroupAddress groupAddress, @Nonnull final DPTXlator dptXlator, final boolean retry) {
		Validate.notNull(groupAddress, "'groupAddress' must not be null");
		Validate.notNull(dptXlator, "'dptXlator' must not be null");

		if (this.communicator == null) {
			LOG.warn("Link is disconnected, ignoring write request for group address " + groupAddress);
			startConnectThread();
			return false;
		}

		try {
			this.link.sendRequest(groupAddress, Priority.LOW, getGroupWriteAPDU(dptXlator));

			return true;
		} catch (final KNXTimeoutException e) {
			LOG.warn("Timeout while writing address " + groupAddress, e);
			return false;
		} catch (final KNXException e) {
			LOG.warn("Write failed for address " + groupAddress, e);
			closeProcessCommunicator();
			createProcessCommunicator();
			return retry && write(groupAddress, dptXlator, false);
		}
	}

	@Override
	protected void disposeHook() {
		// Cancel the reconnect task first so it cannot open a new communicator after the current
		// one is closed.
		if (this.reconnectTask != null) {
			this.reconnectTask.cancel(true);
			this.reconnectTask = null;
		}

		closeProcessCommunicator();
		synchronized (ReconnectingProcessCommunicator.class) {
			COMMUNICATORS.values().remove(this);
		}
	}

	/**
	 * Does nothing while connected or while a task is already scheduled, so callers may invoke it
	 * repeatedly.
	 */
	synchronized void startConnectThread() {
		// A disposed communicator stays closed; closing its link on dispose must not reconnect it.
		if (isDisposed()) {
			return;
		}

		if (this.communicator != null) {
			LOG.debug("Connect thread will not be started because a communicator already exists");
			return;
		}

		if (this.reconnectTask != null) {
			LOG.debug("Connect thread already running for " + this.address);
			return;
		}

		// The task loops until it connects or is disposed, so each run normally ends only after a
		// successful connect. That success cancels this task through createProcessCommunicator, and
		// cancel(true) may interrupt the sleep; the interrupt is swallowed.
		this.reconnectTask = this.owner.getScheduler().scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				if (LOG.isDebugEnabled()) {
					LOG.debug("Starting to connect to EIBD at " + ReconnectingProcessCommunicator.this.address);
				}

				while (!createProcessCommunicator()) {
					if (isDisposed()) {
						return;
					}
					try {
						// Retries every 2 s inside one run; RECONNECT_INTERVAL_MILLIS only matters
						// when a run finishes.
						Thread.sleep(2000); // wait shortly before trying again
					} catch (final InterruptedException e) {
						// ignored, the connection attempts continue
					}
				}
				LOG.info("Connect thread successfully connected to EIBD at " + ReconnectingProcessCommunicator.this.address);
				// Called only by the reconnect path; a connect through start() does not notify
				// linkOpened.
				ReconnectingProcessCommunicator.this.owner.linkOpened();
			}
		}, 0, RECONNECT_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);

		LOG.info("Started connect thread for " + this.address);
	}

	private synchronized void closeProcessCommunicator() {
		if (this.communicator == null) {
			return;
		}
		// Detaching returns the underlying link so it can be closed as well; otherwise the socket
		// to EIBD would stay open.
		final KNXNetworkLink knxLink = this.communicator.detach();
		if (knxLink != null) {
			knxLink.close();
		}
		this.communicator = null;
	}

	private synchronized boolean createProcessCommunicator() {
		if (this.communicator != null) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Skipped creation of new process communicator, because one already exists");
			}
			return true;
		}

		this.link = openLink();
		if (this.link == null) {
			return false;
		}

		try {
			this.communicator = new ProcessCommunicatorImpl(this.link);
			this.communicator.setResponseTimeout(RESPONSE_TIMEOUT);
		} catch (final KNXLinkClosedException e) {
			LOG.warn("Link closed while creating process communicator");
			return false;
		}

		// The listener is added only once the communicator exists, so a link that fails to build a
		// communicator never triggers a reconnect through linkClosed.
		this.link.addLinkListener(this.linkListener);

		// Success ends any pending reconnect task; when this runs inside that task, the task
		// cancels itself.
		if (this.reconnectTask != null) {
			this.reconnectTask.cancel(true);
			this.reconnectTask = null;
		}

		LOG.info("Successfully created process communicator for address " + this.address);
		return true;
	}

	/**
	 * Try to connect to EIBD. If the default local address fails, the algorithm tries all interface addresses in a loop until a working one is
	 * found, e.g. it works with different internet protocol and also with different network interfaces.
	 */
	private KNXNetworkLink openLink() {
		KNXNetworkLink link;

		try {
			if (LOG.isDebugEnabled()) {
				// Logs at info level, but only when debug logging is enabled.
				LOG.info("Opening link to EIBD at {}", this.address);
			}
			// Resolves the host here; an unresolved name gives a null address, which counts as
			// IPv4 in the family checks below.
			final InetSocketAddress eibdSocketAddress = new InetSocketAddress(this.address, this.port);
			final InetAddress eibdAddress = eibdSocketAddress.getAddress();

			try {
				// The first attempt uses a wildcard local address with NAT mode on. Only a timeout
				// leads to the per-interface attempts below; other KNX errors go straight to the
				// outer handler.
				link = new KNXNetworkLinkIP(1, new InetSocketAddress(0), eibdSocketAddress, true, TPSettings.TP1);
				return link;
			} catch (final KNXTimeoutException e) {
				try {
					final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
					NetworkInterface networkInterface = null;
					while (networkInterfaces.hasMoreElements()) {
						networkInterface = networkInterfaces.nextElement();
						final Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
						while (inetAddresses.hasMoreElements()) {
							final InetAddress netwrokInterfaceAddress = inetAddresses.nextElement();
							// we need to map IPV6 addresses to IPV6 and IPV4 to IPV4.
							if (isIPV6(netwrokInterfaceAddress)) {
								if (!isIPV6(eibdAddress)) {
									continue; // go to next interface address
								}
							} else {
								if (isIPV6(eibdAddress)) {
									continue; // go to next interface address
								}
							}
							try {
								if (LOG.isDebugEnabled()) {
									LOG.debug("Connecting to EIBD using interface address " + netwrokInterfaceAddress.getHostAddress());
								}
								final InetSocketAddress isa = new InetSocketAddress(netwrokInterfaceAddress, 0);
								// Per-interface attempts bind to that address and use NAT mode
								// off. The first one that succeeds is returned.
								link = new KNXNetworkLinkIP(1, isa, eibdSocketAddress, false, TPSettings.TP1);
								return link;
							} catch (final KNXTimeoutException e1) {
								LOG.warn("Failed to connect to EIBD using interface address " + netwrokInterfaceAddress.getHostAddress(), e1);
								continue;
							} catch (final KNXIllegalArgumentException e1) {
								if (LOG.isDebugEnabled()) {
									LOG.debug("Failed to connect to EIBD using interface address " + netwrokInterfaceAddress.getHostAddress(), e1);
								}
								continue;
							} catch (final Exception e1) {
								LOG.warn("Failed to connect to EIBD using interface address " + netwrokInterfaceAddress.getHostAddress()
										+ " due to an unexpected error: " + e1.getMessage(), e1);
								continue;
							}
						}
					}
				} catch (final SocketException e1) {
					LOG.warn("Failed to connect to EIBD due to missing access to network interfaces", e1);
				}
			} catch (final InterruptedException e) {
				LOG.warn("Interrupted while trying to connect to EIBD.", e);
			}
		} catch (final KNXException e) {
			LOG.warn("Failed to open link due to a KNX error: {}", e.getMessage(), e);
		}
		// Returns null when every attempt failed or the thread was interrupted; callers treat this
		// as "not connected".
		return null;

	}
}
