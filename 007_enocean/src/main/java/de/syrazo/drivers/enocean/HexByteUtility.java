package de.syrazo.drivers.enocean;

/**
 * Converts between bytes and their hexadecimal ASCII form, as the STC gateway sends them.
 */
public final class HexByteUtility {

	private static final char[] HEX_CODE = "0123456789ABCDEF".toCharArray();

	private HexByteUtility() {
	}

	/**
	 * @return the value 0..15 of the hex digit {@code ch}, or -1 if it is none
	 */
	public static int hexToBin(final char ch) {
		// Any char that is not a base-16 digit gives -1, which parseHexBinary checks for.
		return Character.digit(ch, 16);
	}

	/**
	 * @throws IllegalArgumentException if {@code s} has an odd length or a char that is no hex digit
	 */
	public static byte[] parseHexBinary(final String s) {
		final int len = s.length();
		// An odd length would leave a lone nibble. An empty string yields an empty array.
		if (len % 2 != 0) {
			throw new IllegalArgumentException("hexBinary needs to be even-length: " + s);
		}
		final byte[] out = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			final int h = hexToBin(s.charAt(i));
			final int l = hexToBin(s.charAt(i + 1));
			if (h == -1 || l == -1) {
				throw new IllegalArgumentException("contains illegal character for hexBinary: " + s);
			}
			// For example, "4F" gives 4 * 16 + 15 = 79.
			out[i / 2] = (byte) (h * 16 + l);
		}
		return out;
	}

	/**
	 * @return the upper case hex form of {@code data}
	 */
	public static String printHexBinary(final byte[] data) {
		final StringBuilder r = new StringBuilder(data.length * 2);
		for (final byte b : data) {
			// The mask after the shift discards sign extension, so byte -1 prints "FF" instead of
			// indexing at -1.
			r.append(HEX_CODE[(b >> 4) & 0xF]);
			r.append(HEX_CODE[b & 0xF]);
		}
		return r.toString();
	}
}
