package de.syrazo.drivers.eib.common.dptxlator;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.dptxlator.DPTXlator8BitUnsigned;
import tuwien.auto.calimero.exception.KNXFormatException;

/**
 * Unsigned one-byte translator (5.xxx, 20.102) that also takes a float value; the value is rounded
 * to the nearest whole number before Calimero scales it.
 */
public class DPTXlator1ByteUnsigned extends DPTXlator8BitUnsigned {

	public DPTXlator1ByteUnsigned(final DPT dpt) throws KNXFormatException {
		super(dpt);
	}

	public void setValue(final float value) throws KNXFormatException {
		// Math.round rounds half up, so 49.5 becomes 50; the inherited int overload then does the
		// scaling.
		setValue(Math.round(value));
	}
}
