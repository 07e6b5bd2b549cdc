package de.syrazo.drivers.enocean.stc;

import de.syrazo.drivers.enocean.AbstractEnOceanGateway;
import de.syrazo.drivers.enocean.EnOceanGateway;
import de.syrazo.drivers.enocean.HexByteUtility;
import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents the Soft Technology Cologne (STC)
 * gateway which does not support EEP 2.0 datagrams but only EEP 2.0 payloads.
 * 
 */

final class STCEthernetGateway extends AbstractEnOceanGateway {
	
	/**
	 * Listens on a UDP port for datagrams.
	 */
	private static final class UDPDatagramReceiver implements Runnable {
	
		/**
		 * Size in received characters; two characters form one value, so a packet yields at most
		 * 24 values.
		 */
		private static final int MAX_PACKET_SIZE = 48;
		
		private static final String ID_REQUEST_DATAGRAM = "A55AAB5800000000000000000003";

		@Nonnull
		private final DatagramSocket socket;
		
		@Nonnull
		private final STCEthernetGateway observableGateway;
		
		/**
		 * Both are set only when the gateway's ID reply arrives; sendHook refuses to send until
		 * then.
		 */
		private byte[] gatewayID = null;
		
		private SocketAddress gatewayAddress = null;
	
		/**
		 * Cleared by stop(), which also closes the socket to wake a blocked receive.
		 */
		private boolean keepRunning = true;
		
		private UDPDatagramReceiver(final int port, final STCEthernetGateway gateway) {
		
			if(port <= 0 || port > 65535) {
				throw new IllegalArgumentException(String.format("port '%s' number is not valid", port));
			}
			
			this.observableGateway = Validate.notNull(gateway, "gateway must not be null");
	
			try {
				// Binding fails here if the port is taken, and then no gateway is created.
				this.socket = new DatagramSocket(port);
				this.socket.setReuseAddress(true);
				LOGGER.debug("Listening to EnOcean UDP telegrams on port {}", port);
			} catch (final SocketException e) {
				LOGGER.error("Failed to open datagram socket at port '{}': {}", new Object[] {port, e.getMessage(), e});
				throw new IllegalStateException("Failed to open UDP socket due to error: " + e.getMessage(), e);
			}
	
		}
	
		@Override
		public void run() {
			final byte[] buf = new byte[MAX_PACKET_SIZE];
			while(!Thread.currentThread().isInterrupted() && keepRunning) {
				// A fresh packet each round resets its length to the full buffer, because receive
				// shrinks it to the last packet's size. The buffer itself is shared between
				// rounds.
				final DatagramPacket packet =
						new DatagramPacket(buf, buf.length);
				try {
					this.socket.receive(packet);
				} catch (final IOException e) {
					// stop() closes the socket, which makes receive throw; with keepRunning false
					// that is the normal exit.
					if (!keepRunning) {
						// Must be a normal stop()
						break;
					}
					LOGGER.warn("I/O error occurred while awaiting packet, error: {}", e.getMessage(), e);
					continue;
				}
				try {
					// An odd length, or a packet too short for the indexes read in
					// datagramReceived, throws. It is logged below and the loop keeps listening.
					final char[] stcData = convertSTCData(packet.getData(), packet.getLength());
					this.datagramReceived(packet.getSocketAddress(), stcData, packet.getData());
				} catch (IllegalArgumentException e) {
					LOGGER.error("Failed to handle packet data '{}': {}", new Object[] {Arrays.toString(packet.getData()), e.getMessage(), e});
				} catch (Exception e) {
					LOGGER.error("Failed to handle packet data '{}': {}", new Object[] {Arrays.toString(packet.getData()), e.getMessage(), e});
				}
			}
			this.socket.close();
			LOGGER.info("Stop listening.");
		}
	
		private static char[] convertSTCData(final byte[] data, final int length) {
	
			// Characters are taken in pairs, so an odd count cannot be converted.
			if(length % 2 != 0) {
				throw new IllegalArgumentException("Data must be of even length and not " + length);
			}
	
			final char[] bytes = new char[length / 2];
			for(int i = 0; i < length; i += 2) {
				// The first character of a pair gives the high four bits and the second the low
				// four: values 10 and 5 give 10 × 16 + 5 = 165. Twenty-eight characters yield 14
				// values.
				bytes[i / 2] = (char) ((HexByteUtility.hexToBin((char) data[i]) << 4) + HexByteUtility.hexToBin((char) data[i + 1]));
			}
			return bytes;
		}
		
		private void datagramReceived(final @Nonnull SocketAddress socketAddress, final @Nonnull char[] stcData, final @Nonnull byte[] data) {
			// Packets without both sync values are ignored.
			if(stcData[SYNC_BYTE1_INDEX] != SYNC_BYTE1 || stcData[SYNC_BYTE2_INDEX] != SYNC_BYTE2) {
				return;
			}
			// The ID reply is parsed from the raw received bytes, not from the converted values.
			if (stcData[DATAGRAM_TYPE_INDEX] == DATAGRAM_TYPE_ID && stcData[ID_BYTE_INDEX] == ID_BYTE){
				gatewayIDReceived(socketAddress, data);
				return;
			} else if (stcData[DATAGRAM_TYPE_INDEX] != LENGTH_BYTE_DEFAULT) {
				return;
			}
			// Takes values 3 to 12 inclusive, 10 in all; the checksum at index 13 is not checked.
			final char[] datagramArray = ArrayUtils.subarray(stcData, DATAGRAM_BYTES_INDEX, CHECKSUM_INDEX); // actually we could live without explicit checksum checking
			this.observableGateway.notifyObservers(EnOceanDatagram.createFromEEP20(datagramArray));
			// Until the ID reply arrives, every received datagram sends another request.
			if (gatewayID == null) {
				requestGatewayID(socketAddress);
			}
		}
	
		private void requestGatewayID(final SocketAddress socketAddress) {
			try {
				// US-ASCII maps each character to one byte, so the string length equals the byte
				// count.
				final DatagramPacket p = new DatagramPacket(
						ID_REQUEST_DATAGRAM.getBytes(GATEWAY_CHARSET), ID_REQUEST_DATAGRAM.length(), socketAddress
						);
				this.socket.send(p);
			} catch (final UnsupportedEncodingException e) {
				LOGGER.error("Required charset '{}' not available. Available charsets are: {}", GATEWAY_CHARSET, Charset.availableCharsets());
			} catch (final IOException e) {
				LOGGER.warn("Unable to request gateway address: {}", e.getMessage());
			}
		}
	
		private void gatewayIDReceived(final @Nonnull SocketAddress socketAddress, final @Nonnull byte[] stcData) {
			final byte[] gatewayAddressASCII = new byte[8];
			// Copies ID_LENGTH raw characters starting at ID_INDEX; the buffer size of 8 must
			// match ID_LENGTH.
			System.arraycopy(stcData, ID_INDEX, gatewayAddressASCII, 0, ID_LENGTH);
			final String gatewayString = new String(gatewayAddressASCII, Charset.forName(GATEWAY_CHARSET));
			this.gatewayID = HexByteUtility.parseHexBinary(gatewayString);
			this.gatewayAddress = socketAddress;
		}
	
		void stop() {
			// Set before closing, so run() treats the resulting receive failure as a stop.
			keepRunning = false;
			this.socket.close();
		}
	}

	/**
	 * The logger.
	 */
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(STCEthernetGateway.class);
	
	// TODO : think about UDP port # for STC ethernet gateway
	/**
	 * Default UDP port for STC ethernet gateway 
	 */
	private static final int DEFAULT_UDP_PORT = 31337;
	
	/**
	 * Synchronization byte #1 as defined in STC protocol specification 
	 */
	private static final char SYNC_BYTE1 = (char) 0xA5;
	
	/**
	 * Synchronization byte #2 as defined in STC protocol specification
	 */
	private static final char SYNC_BYTE2 = (char) 0x5A;
	
	/**
	 * Sync byte 1 index in STCEth datagram range
	 */
	private static final int SYNC_BYTE1_INDEX = 0;
	
	/**
	 * Sync byte 2 index in STCEth datagram range
	 */
	private static final int SYNC_BYTE2_INDEX = 1;
	
	/**
	 * Length byte index in STCEth datagram range
	 */
	private static final int LENGTH_BYTE_INDEX = 2;
	
	/**
	 * Default length byte.
	 */
	private static final char LENGTH_BYTE_DEFAULT = (char) 0x0B;
	
	/**
	 * Datagram bytes index in STCEth datagram range
	 */
	private static final int DATAGRAM_BYTES_INDEX = 3;

	/**
	 * Constant length of datagrams as defined in STC protocol specification
	 */
	private static final int DATAGRAM_CONSTANT_LENGTH = 14;

	/**
	 * Checksum index in STCEth datagram range
	 */
	private static final int CHECKSUM_INDEX = 13;
	
	/**
	 * Type byte index in STCEth datagram range
	 */
	private static final int DATAGRAM_TYPE_INDEX = 2;
	
	/**
	 * Type byte for sending a packet to STCEth gateway
	 */
	private static final byte DATAGRAM_TYPE_SEND = 0x6B;
	
	/**
	 * Type byte for a datagram containing the ID of an STCEth gateway 
	 */
	private static final char DATAGRAM_TYPE_ID = (char) 0x8B;

	/**
	 * Datagram byte index for the ID of an STCEth gateway 
	 */
	private static final int ID_BYTE_INDEX = 3;
	
	/**
	 * ID first byte as defined by STC protocol specification
	 */
	private static final char ID_BYTE = (char) 0x98;

	/**
	 * ID byte index of first ID byte in datagram
	 */
	private static final int ID_INDEX = 8;
	
	/**
	 * ID length in datagram
	 */
	private static final int ID_LENGTH = 8;
	
	/**
	 * The mapping between the UDP port number and the driver gateway for the specified UDP port (port number is the key, gateway the value). 
	 */
	@Nonnull
	private final static Map<Integer, EnOceanGateway> GATEWAYS = new HashMap<Integer, EnOceanGateway>();

	/**
	 * The maximum port number
	 */
	private final static int MAX_PORT_NUMBER = 65535;
	
	/**
	 * The ASCII charset {@value}.
	 */
	@Nonnull
	private static final String GATEWAY_CHARSET = "US-ASCII";
	
	/**
	 * The datagram receiver 
	 */
	@Nonnull
	private final UDPDatagramReceiver datagramReceiver;
	
	/**
	 * Creates a new service.
	 * 
	 * @param taskScheduler the scheduler running the datagram receiver
	 * @param portNumber the UDP port to listen on
	 */
	private STCEthernetGateway(final @Nonnull Scheduler taskScheduler, final int portNumber) {
		super(taskScheduler);
		this.datagramReceiver = new UDPDatagramReceiver(portNumber, this);
		// The socket is already bound by the line above, so the receiver can start at once.
		taskScheduler.schedule(this.datagramReceiver, 0, TimeUnit.SECONDS);
	}

	/**
	 * Returns the gateway for the default UDP port, creating it if necessary.
	 * 
	 * @param taskScheduler
	 *            the scheduler to employ.
	 * @throws IllegalArgumentException
	 *             if {@code taskScheduler} is {@code null}.
	 * @return the gateway for the default UDP port.
	 */
	static synchronized EnOceanGateway create(final Scheduler taskScheduler) {
		return create(taskScheduler, DEFAULT_UDP_PORT);
	}

	/**
	 * 
	 * @return gateway instance for specified portNumber
	 * @throws IllegalArgumentException if portNumber is out of range (&lt;1..65535&gt;)  
	 */
	private static synchronized EnOceanGateway create(final Scheduler taskScheduler, final int portNumber) {

		if(taskScheduler == null) {
			throw new IllegalArgumentException("'scheduler' argument must not be null");
		}
		
		// Only ports 1 to 65535 are accepted.
		if(portNumber <= 0 || portNumber > MAX_PORT_NUMBER) {
			throw new IllegalArgumentException(MessageFormat.format("port ''{0}'' number is not valid", portNumber));
		}
		
		// One gateway per port, guarded by this synchronized method. A disposed gateway has closed
		// its socket, so it is replaced by a new one on the same port.
		EnOceanGateway gateway = GATEWAYS.get(portNumber);
		
		if(gateway == null || gateway.isDisposed()) {
			gateway = new STCEthernetGateway(taskScheduler, portNumber);
			GATEWAYS.put(portNumber, gateway);
		}
		
		return gateway;
	}

	@Override
	protected void disposed() {
		super.disposed();
		// Closing the socket ends the receiver loop and frees the port for a new gateway.
		this.datagramReceiver.stop();
	}

	/**
	 * Sends a datagram to the gateway via UDP.
	 * {@inheritDoc}
	 */
	@Override
	protected void sendHook(final EnOceanDatagram datagram, final short senderAddress) {

		// Both come only from the ID reply, which is requested after the first datagram is
		// received; until then every send is dropped.
		if (datagramReceiver.gatewayAddress == null || datagramReceiver.gatewayID == null) {
			LOGGER.error("Cannot send datagram because Gateway ID and Address are not known yet.");
			return;
		}

		final byte[] datagramBytes = datagram.getEEP20ByteArray(datagramReceiver.gatewayID, senderAddress);
		// A null byte array from the datagram means nothing is sent.
		if(datagramBytes == null) {
			return;
		}

		// Layout of the 14 bytes: sync values at 0 and 1, type at 2, datagram bytes from 3,
		// checksum at 13.
		final byte[] sendPacket = new byte[DATAGRAM_CONSTANT_LENGTH];
		sendPacket[0] = (byte) 0xA5;
		sendPacket[1] = 0x5A;
		sendPacket[2] = DATAGRAM_TYPE_SEND;
		System.arraycopy(datagramBytes, 0, sendPacket, DATAGRAM_BYTES_INDEX, datagramBytes.length);

		int checksum = 0;
		// Sums indexes 2 to 13. The cast keeps only the low 8 bits, so a sum of 0x1F3 is stored as
		// 0xF3.
		for (int i = LENGTH_BYTE_INDEX; i < DATAGRAM_CONSTANT_LENGTH; i++) {
			checksum += sendPacket[i] & 0xFF;
		}
		sendPacket[CHECKSUM_INDEX] = (byte) checksum;


		try {
			// The packet goes out in text form encoded as US-ASCII, the same character form that
			// run() decodes from received packets.
			final String packetString = HexByteUtility.printHexBinary(sendPacket);
			final byte[] asciiPacket = packetString.getBytes(GATEWAY_CHARSET);
			final DatagramPacket packet = new DatagramPacket(asciiPacket, asciiPacket.length, datagramReceiver.gatewayAddress);
			datagramReceiver.socket.send(packet);
		} catch (final UnsupportedEncodingException e) {
			LOGGER.error("ASCII charset not supported. Available charsets: {}", Charset.availableCharsets());
		} catch (final IOException e) {
			LOGGER.error("Could not send datagram: {}", e.getMessage());
		}
	}

}
