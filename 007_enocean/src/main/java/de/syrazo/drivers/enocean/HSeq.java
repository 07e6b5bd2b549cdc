package de.syrazo.drivers.enocean;

/**
 * Values of H-SEQ values of the status byte.
 * 
 */
public enum HSeq {
	UnknownSenderID(0x0), KnownSenderID(0x1), NewSenderLearned(2);

	/**
	 * Returns the h-seq of the specified byte.
	 * 
	 * @param headerByte
	 *            the status byte to analyze.
	 * @return the determined h-seq.
	 */
	public static HSeq getHSeq(char headerByte) {
		// Shifts out the low five bits, so only the top three bits of a char in 0..255 remain;
		// e.g. 0x40 gives 2, NewSenderLearned.
		int hseqValue = headerByte >> 5;
		for (HSeq hseq : HSeq.values()) {
			if (hseq.value == hseqValue) {
				return hseq;
			}
		}
		// Value 3 and above have no constant and end up here.
		throw new IllegalArgumentException("Unknown h-seq value: " + hseqValue);
	}

	private HSeq(int hseqValue) {
		this.value = (byte) hseqValue;
	}

	public final byte value;
}
