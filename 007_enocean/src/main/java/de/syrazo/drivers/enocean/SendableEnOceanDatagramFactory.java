package de.syrazo.drivers.enocean;

import de.syrazo.drivers.enocean.eep.RORG;

import java.nio.ByteBuffer;

import org.apache.commons.lang3.Validate;

/**
 * A factory that creates {@link SendableBitAddressableDatagram} instances.
 */
final class SendableEnOceanDatagramFactory implements DatagramFactory {
	private final EnOceanGateway gateway;
	private final byte[] address;
	private final RORG rorg;
	private final short senderAddress;
	private final int size;

	private SendableEnOceanDatagramFactory(final SendableEnOceanDatagramFactoryBuilder builder) {
		assert builder != null : "builder must not be null";
		this.gateway = builder.getGateway();
		this.address = builder.getAddress();
		this.rorg = builder.getRorg();
		this.senderAddress = builder.getSenderAddress();

		// F6 and D5 telegrams always carry one data byte and D2 takes the builder's size; every
		// other RORG gets four bytes regardless of what the builder holds.
		if (this.rorg.equals(RORG._F6) || this.rorg.equals(RORG._D5)) {
			// fixed datagram size of one byte
			this.size = 1;
		} else if (this.rorg.equals(RORG._D2)) {
			// dynamic size for vld messages
			this.size = builder.getSize();
		} else {
			// default size of DB0, DB1, DB2, DB3 for 4bs messages
			this.size = 4;
		}
	}

	@Override
	public SendableEnOceanDatagram createDatagram() {
		return new SendableBitAddressableDatagram(this.gateway, this.size, this.rorg, this.address, this.senderAddress);
	}

	/**
	 * Builds {@link SendableEnOceanDatagramFactory SendableEnOceanDatagramFactories}.
	 */
	static class SendableEnOceanDatagramFactoryBuilder {
		private static final int MINIMAL_ALLOWED_SENDER_ADDRESS = 0;
		private static final int MAXIMAL_ALLOWED_SENDER_ADDRESS = 127;
		private EnOceanGateway gateway = null;
		private byte[] address = null;
		private RORG rorg = null;
		/**
		 * -1 marks the sender address as unset; build() rejects any negative value, and the setter
		 * only accepts 0 to 127.
		 */
		private short senderAddress = -1;
		// default size, only used for vld messages
		private int size = 4;

		/**
		 * @return the {@link EnOceanGateway} which is currently used
		 */
		public final EnOceanGateway getGateway() {
			return this.gateway;
		}

		/**
		 * Sets the {@link EnOceanGateway} which is used to send the created datagrams.
		 * @param enOceanGateway a non-null EnOceanGateway
		 */
		public final void setGateway(final EnOceanGateway enOceanGateway) {
			this.gateway = Validate.notNull(enOceanGateway, "enOceanGateway must not be null");
		}

		/**
		 * @return a copy of the address byte array configured in this builder
		 */
		public final byte[] getAddress() {
			// Throws NullPointerException when no address has been set; build() checks for this
			// before the factory constructor calls this getter.
			final byte[] returnValue = new byte[this.address.length];
			System.arraycopy(this.address, 0, returnValue, 0, this.address.length);
			return returnValue;
		}

		/**
		 * Sets the address that is given with the created datagram. Must not be negative.
		 * @param adr an EnOcean address, stored as four bytes
		 */
		public final void setAddress(final long adr) {
			// The long is autoboxed and so is never null here; only the sign check below can
			// reject the value.
			Validate.notNull(adr, "adr must not be null");
			if (adr < 0L) {
				throw new IllegalArgumentException("adr must be >= 0");
			}
			this.address = SendableEnOceanDatagramFactoryBuilder.toByte(adr);
		}

		private static byte[] toByte(final long value) {
			final ByteBuffer byteBuffer = ByteBuffer.allocate(4);
			// Only the low 32 bits are kept, written big-endian; for example 0x01020304 gives
			// bytes 01 02 03 04, and bits above 32 are dropped.
			byteBuffer.putInt((int) value);
			return byteBuffer.array();
		}

		/**
		 * @param newSize the size of this builder's datagrams
		 */
		public final void setSize(final int newSize) {
			// Zero is accepted and gives an empty data buffer.
			Validate.isTrue(newSize >= 0, "newSize must be non-negative");
			this.size = newSize;
		}

		/**
		 * @return the size of this builder's datagrams
		 */
		public final int getSize() {
			return this.size;
		}

		/**
		 * @return the {@link RORG} which is currently used
		 */
		public final RORG getRorg() {
			return this.rorg;
		}

		/**
		 * Sets the {@link RORG} that is given with the created datagram.
		 * @param rOrg a non-null {@link RORG}
		 */
		public final void setRorg(final RORG rOrg) {
			this.rorg = Validate.notNull(rOrg, "rOrg must not be null");
		}

		/**
		 * @return the sender address which is currently used
		 */
		public final short getSenderAddress() {
			return this.senderAddress;
		}

		/**
		 * Sets the sender address that is used to send the created datagram. Must be a short with {@code (>= 0 && <= 127)}.
		 * @param sender short that must be in [0;127]
		 */
		public final void setSenderAddress(final short sender) {
			if (sender < 0) {
				throw new IllegalArgumentException("sender must be > 0");
			} else if (sender > 127) {
				throw new IllegalArgumentException("sender must be < 128");
			}
			this.senderAddress = Validate.notNull(sender, "sender must not be null");
		}

		/**
		 * Checks that gateway, address, rorg and sender address have all been set, because the
		 * factory constructor reads them without further checks.
		 */
		public final SendableEnOceanDatagramFactory build() {
			if (this.gateway == null) {
				throw new IllegalStateException("gateway not configured");
			}
			if (this.address == null) {
				throw new IllegalStateException("address not configured");
			}
			if (this.rorg == null) {
				throw new IllegalStateException("rorg not configured");
			}
			if (this.senderAddress < 0) {
				throw new IllegalStateException("senderAddress not configured");
			}
			return new SendableEnOceanDatagramFactory(this);
		}

	}
}
