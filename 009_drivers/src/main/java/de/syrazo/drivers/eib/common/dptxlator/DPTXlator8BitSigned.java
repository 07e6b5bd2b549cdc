/*
 * Converts signed 8-bit values between numbers or text and a one-entry short buffer for two data
 * point types. Each value is checked against bounds parsed from the selected type. It is stored as
 * its two's-complement octet and read back through a byte cast.
 */
package de.syrazo.drivers.eib.common.dptxlator;

import java.util.HashMap;
import java.util.Map;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.exception.KNXFormatException;

public class DPTXlator8BitSigned extends DPTXlator {

	public static final DPT	DPT_VALUE_1_COUNT = new DPT("6.010", "Signed counter value (resolution 1 pulse)", "-128", "127", "pulse");
	public static final DPT	DPT_PERCENT_V8 = new DPT("6.001", "Signed percent value (resolution 0.01%)", "-128", "127", "%");


	private static final Map<String, DPT> types = new HashMap<String, DPT>(2);

	static {
		types.put(DPT_VALUE_1_COUNT.getID(), DPT_VALUE_1_COUNT);
		types.put(DPT_PERCENT_V8.getID(), DPT_PERCENT_V8);
	}

	private final short min, max;



	public DPTXlator8BitSigned(final DPT dpt) throws KNXFormatException {
		this(dpt.getID());
	}


	public DPTXlator8BitSigned(final String dptID) throws KNXFormatException {
		super(1);
		setTypeID(types, dptID);
		// These parses depend on setTypeID having already set this.dpt.
		this.min = Short.parseShort(this.dpt.getLowerValue());
		this.max = Short.parseShort(this.dpt.getUpperValue());
		this.data = new short[1];
	}

	public String[] getAllValues() {
		final String[] s = new String[this.data.length / 1];
		for (int i = 0; i < s.length; i++)
			s[i] = makeString(i);
		return s;
	}

	@SuppressWarnings("rawtypes")
	public Map getSubTypes() {
		return types;
	}

	public final short getValueSigned() {
		return fromDPT(0);
	}

	public final void setValue(final short value) throws KNXFormatException {
		// Encoding into a new buffer before assigning it keeps the old data when the value is out
		// of range.
		final short[] buf = new short[1];
		toDPT(value, buf, 0);
		this.data = buf;
	}


	protected void toDPT(final String value, final short[] dst, final int startpos) throws KNXFormatException
	{
		// Short.parseShort accepts no decimal point, so "1.5" fails here even though the dot
		// survives stripping, and it is reported as a KNXFormatException.
		try {
			// strip the unit and anything else that is not part of the number
			toDPT(Short.parseShort(value.replaceAll("[^0-9\\.-]", "")), dst, startpos);
		}
		catch (final NumberFormatException e)
		{
			throw new KNXFormatException("wrong value format " + value);
		}
	}



	private short fromDPT(final int mainPos) {
		// the byte cast restores the sign of the stored octet
		final short v = (short) (byte) this.data[2 * mainPos];
		return v;
	}

	private String makeString(final int mainPos) {
		return String.valueOf(fromDPT(mainPos)) + this.dpt.getUnit();
	}

	private void toDPT(final short value, final short[] dst, final int startpos) throws KNXFormatException {
		if (value < this.min || value > this.max)
			throw new KNXFormatException("translation error for " + value, "input value out of range [" + this.dpt.getLowerValue() + ".." + this.dpt.getUpperValue() + "]");
		final short v = value;
		// Masking keeps the two's-complement octet, so -5 is stored as 251 (0xFB), which fromDPT
		// reads back as -5.
		dst[2 * startpos] = (short) (v & 0xff);
	}
}
