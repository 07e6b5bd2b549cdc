/*
 * Converts signed 16-bit values between numbers or text and the short buffer of the calimero
 * translator base, for three data point types kept in one shared map. Each value takes two shorts
 * in data, high octet first. The percent type stores hundredths, so it scales by 100. Writes go
 * through the private double toDPT, which checks the range against bounds parsed from the chosen
 * type, and reads go through fromDPT, which rebuilds the signed value.
 */
package de.syrazo.drivers.eib.common.dptxlator;

import java.util.HashMap;
import java.util.Map;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.exception.KNXFormatException;

public class DPTXlator2ByteSigned extends DPTXlator {

	public static final DPT	DPT_VALUE_2_COUNT = new DPT("8.001", "Signed counter value (resolution 1 pulse)", "-32768", "32767", "pulse");
	public static final DPT	DPT_PERCENT_V16 = new DPT("8.010", "Signed counter value (resolution 0.01%)", "-327.68", "327.67", "%");
	public static final DPT	DPT_ROTATION_ANGLE = new DPT("8.011", "Rotation angle (resolution 1 deg)", "-32768", "32767", "°");

	private static final Map<String, DPT> types = new HashMap<String, DPT>(3);

	static {
		types.put(DPT_VALUE_2_COUNT.getID(), DPT_VALUE_2_COUNT);
		types.put(DPT_PERCENT_V16.getID(), DPT_PERCENT_V16);
		types.put(DPT_ROTATION_ANGLE.getID(), DPT_ROTATION_ANGLE);
	}

	private final double min, max;



	public DPTXlator2ByteSigned(final DPT dpt) throws KNXFormatException {
		this(dpt.getID());
	}


	public DPTXlator2ByteSigned(final String dptID) throws KNXFormatException {
		super(2);
		// setTypeID must run before the bound parses below, because they read this.dpt.
		setTypeID(types, dptID);
		this.min = Double.parseDouble(this.dpt.getLowerValue());
		this.max = Double.parseDouble(this.dpt.getUpperValue());
		this.data = new short[2];
	}

	public String[] getAllValues() {
		// Two shorts make one value, so the item count is half the buffer length.
		final String[] s = new String[this.data.length / 2];
		for (int i = 0; i < s.length; i++)
			s[i] = makeString(i);
		return s;
	}

	@SuppressWarnings("rawtypes")
	public Map getSubTypes() {
		// The same static map is returned to every instance.
		return types;
	}

	public final double getValueSigned() {
		return fromDPT(0);
	}

	public final void setValue(final double value) throws KNXFormatException {
		// The value is encoded into a new buffer and assigned only afterwards, so data stays
		// unchanged when the range check throws.
		final short[] buf = new short[2];
		toDPT(value, buf, 0);
		this.data = buf;
	}


	protected void toDPT(final String value, final short[] dst, final int startpos) throws KNXFormatException
	{
		// The regex keeps only digits, dots and minus signs, so "-12.5 %" parses as -12.5, and any
		// text that still fails to parse becomes a KNXFormatException.
		try {
			// strip the unit and anything else that is not part of the number
			toDPT(Double.parseDouble(value.replaceAll("[^0-9\\.-]", "")), dst, startpos);
		}
		catch (final NumberFormatException e)
		{
			throw new KNXFormatException("wrong value format " + value);
		}
	}



	private double fromDPT(final int mainPos) {
		// The low octet is masked so its sign bit cannot spread, and the short cast restores the
		// sign: 0xFF and 0x38 give -200, or -2.0 for the percent type.
		final short v = (short) (this.data[2 * mainPos] << 8 | this.data[2 * mainPos + 1] & 0xFF);
		if (this.dpt.equals(DPT_PERCENT_V16))
			return v / 100d;
		return v;
	}

	private String makeString(final int mainPos) {
		return String.valueOf(fromDPT(mainPos)) + this.dpt.getUnit();
	}

	private void toDPT(final double value, final short[] dst, final int startpos) throws KNXFormatException {
		if (value < this.min || value > this.max)
			throw new KNXFormatException("translation error for " + value, "input value out of range [" + this.dpt.getLowerValue() + ".." + this.dpt.getUpperValue() + "]");
		// For the non-percent types the cast truncates toward zero, so 3.7 is stored as 3.
		short v = (short) value;
		if (this.dpt.equals(DPT_PERCENT_V16))
			v = (short) Math.round(value * 100);
		dst[2 * startpos] = (short) (v >> 8 & 0xff);
		dst[2 * startpos + 1] = (short) (v & 0xff);
	}
}
