package de.syrazo.drivers.eib.common;

/**
 * These keys must match the configured DataPoint strings exactly, since lookup uses String.equals.
 */
public interface EIBConstants {

	// Datapoint types
	public static final String DPT1_001 = "1.001"; // switch 1 bit received: on/off
	public static final String DPT1_002 = "1.002"; // bool 1 bit received: 1/0
	public static final String DPT1_008 = "1.008"; // updown 1 bit received: up/down
	public static final String DPT1_009 = "1.009"; // openclose 1 bit received: open/close
	public static final String DPT1_010 = "1.010"; // start 1 bit received: start/stop
	public static final String DPT3_007 = "3.007"; // dimming 4 bit received
	// 0 = Stop Dimming
	// n (n = 1...7) = no. of steps (size = 100% / 2^^(n-1))
	public static final String DPT5_001 = "5.001"; // percent unsigned 1 byte received
	public static final String DPT6_001 = "6.001"; // percentv8 8 bit signed received
	public static final String DPT6_010 = "6.010"; // counter pulses 1 byte signed received
	public static final String DPT7_012 = "7.012"; // Electrical current 2 byte unsigned received: value
	public static final String DPT8_001 = "8.001"; // counter pulses 2 byte signed received
	public static final String DPT8_010 = "8.010"; // percentv16 in % 2 byte signed received (EIS6 HVAC)
	public static final String DPT8_011 = "8.011"; // rotation angle in ° 2 byte signed received (EIS6 HVAC)
	public static final String DPT9_001 = "9.001"; // temperature in °C 2 byte signed float received
	public static final String DPT9_002 = "9.002"; // temperature difference received: +-in K
	public static final String DPT9_004 = "9.004"; // illuminance lux 2 byte signed float received
	public static final String DPT9_005 = "9.005"; // windspeed in Km/h 2 byte signed float received
	public static final String DPT9_006 = "9.006"; // airpressure in Pa 2 byte signed float received
	public static final String DPT9_007 = "9.007"; // humidity in % 2 byte signed float received (EIS5)
	public static final String DPT9_008 = "9.008"; // Ppm 2 byte signed float received (EIS5)
	public static final String DPT9_020 = "9.020"; // voltage in mV 2 byte signed float received (EIS5)
	public static final String DPT9_021 = "9.021"; // electrical current in mA 2 byte signed float received (EIS5)
	public static final String DPT10_001 = "10.001"; // timeofday 3 byte unsigned received
	public static final String DPT11_001 = "11.001"; // date 3 byte unsigned received
	public static final String DPT12_001 = "12.001"; // 4 byte unsigned received: counter pulses
	public static final String DPT13_010 = "13.010"; // active energy Wh 4 byte signed received (EIS10)
	public static final String DPT14_056 = "14.056"; // power in W 4 byte signed float received (EIS9)
	public static final String DPT16_000 = "16.000"; // string 14 byte string received (EIS15)
	public static final String DPT16_001 = "16.001"; // string ISO-8859-1 14 byte string received (EIS15)
	public static final String DPT20_102 = "20.102"; // HVAC controller mode 1 byte unsigned received (EIS14)

	/**
	 * Accepted text for true, matched by position with BOOLEAN_FALSE_VALUES, so "down" pairs with
	 * "up" and "close" with "open".
	 */
	public static final String[] BOOLEAN_TRUE_VALUES = { "1", "yes", "down", "on", "close", "start", "true" };

	/**
	 * Keep this array the same length and order as BOOLEAN_TRUE_VALUES.
	 */
	public static final String[] BOOLEAN_FALSE_VALUES = { "0", "no", "up", "off", "open", "stop", "false" };

}
