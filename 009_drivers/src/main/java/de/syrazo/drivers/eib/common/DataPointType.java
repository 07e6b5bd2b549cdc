/*
 * Enumerates the supported KNX datapoint types, pairing each dotted key from EIBConstants with its
 * Calimero DPT and a width value, plus an UNKNOWN fallback whose key, DPT and width are null, null
 * and -1. Callers look up a constant by its key and then ask it for a fresh DPTXlator to encode or
 * decode values. The key also yields the main number before the dot. getKey and toString agree on
 * every constant except UNKNOWN, where getKey falls back to the enum name and toString gives null.
 */
package de.syrazo.drivers.eib.common;

import de.syrazo.drivers.eib.common.dptxlator.DPTXlator1ByteUnsigned;
import de.syrazo.drivers.eib.common.dptxlator.DPTXlator2ByteSigned;
import de.syrazo.drivers.eib.common.dptxlator.DPTXlator8BitSigned;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.dptxlator.DPT;
import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator3BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteSigned;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator8BitUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlatorBoolean;
import tuwien.auto.calimero.dptxlator.DPTXlatorDate;
import tuwien.auto.calimero.dptxlator.DPTXlatorString;
import tuwien.auto.calimero.dptxlator.DPTXlatorTime;
import tuwien.auto.calimero.exception.KNXFormatException;

public enum DataPointType {

	DPT1_001(EIBConstants.DPT1_001, DPTXlatorBoolean.DPT_SWITCH, 1),
	DPT1_002(EIBConstants.DPT1_002, DPTXlatorBoolean.DPT_BOOL, 1),
	DPT1_008(EIBConstants.DPT1_008, DPTXlatorBoolean.DPT_UPDOWN, 1),
	DPT1_009(EIBConstants.DPT1_009, DPTXlatorBoolean.DPT_OPENCLOSE, 1),
	DPT1_010(EIBConstants.DPT1_010, DPTXlatorBoolean.DPT_START, 1),

	DPT3_007(EIBConstants.DPT3_007, DPTXlator3BitControlled.DPT_CONTROL_DIMMING, 1),

	DPT5_001(EIBConstants.DPT5_001, DPTXlator1ByteUnsigned.DPT_SCALING, 1),

	DPT6_001(EIBConstants.DPT6_001, DPTXlator8BitSigned.DPT_PERCENT_V8, 1),
	DPT6_010(EIBConstants.DPT6_010, DPTXlator8BitSigned.DPT_VALUE_1_COUNT, 1),

	DPT7_012(EIBConstants.DPT7_012, DPTXlator2ByteUnsigned.DPT_ELECTRICAL_CURRENT, 2),

	DPT8_001(EIBConstants.DPT8_001, DPTXlator2ByteSigned.DPT_VALUE_2_COUNT, 2),
	DPT8_010(EIBConstants.DPT8_010, DPTXlator2ByteSigned.DPT_PERCENT_V16, 2),
	DPT8_011(EIBConstants.DPT8_011, DPTXlator2ByteSigned.DPT_ROTATION_ANGLE, 2),

	DPT9_001(EIBConstants.DPT9_001, DPTXlator2ByteFloat.DPT_TEMPERATURE, 2),
	DPT9_002(EIBConstants.DPT9_002, DPTXlator2ByteFloat.DPT_TEMPERATURE_DIFFERENCE, 2),
	DPT9_004(EIBConstants.DPT9_004, DPTXlator2ByteFloat.DPT_INTENSITY_OF_LIGHT, 2),
	DPT9_005(EIBConstants.DPT9_005, DPTXlator2ByteFloat.DPT_WIND_SPEED_KMH, 2),
	DPT9_006(EIBConstants.DPT9_006, DPTXlator2ByteFloat.DPT_AIR_PRESSURE, 2),
	DPT9_007(EIBConstants.DPT9_007, DPTXlator2ByteFloat.DPT_HUMIDITY, 2),
	DPT9_008(EIBConstants.DPT9_008, DPTXlator2ByteFloat.DPT_AIRQUALITY, 2),
	DPT9_020(EIBConstants.DPT9_020, DPTXlator2ByteFloat.DPT_VOLTAGE, 2),
	DPT9_021(EIBConstants.DPT9_021, DPTXlator2ByteFloat.DPT_ELECTRICAL_CURRENT, 2),

	DPT10_001(EIBConstants.DPT10_001, DPTXlatorTime.DPT_TIMEOFDAY, 3),

	DPT11_001(EIBConstants.DPT11_001, DPTXlatorDate.DPT_DATE, 3),

	DPT12_001(EIBConstants.DPT12_001, DPTXlator4ByteUnsigned.DPT_VALUE_4_UCOUNT, 4),

	DPT13_010(EIBConstants.DPT13_010, DPTXlator4ByteSigned.DPT_ACTIVE_ENERGY, 4),

	DPT14_056(EIBConstants.DPT14_056, DPTXlator4ByteFloat.DPT_POWER, 4),

	DPT16_000(EIBConstants.DPT16_000, DPTXlatorString.DPT_STRING_ASCII, 14),
	DPT16_001(EIBConstants.DPT16_001, DPTXlatorString.DPT_STRING_8859_1, 14),

	DPT20_102(EIBConstants.DPT20_102, DPTXlator8BitUnsigned.DPT_DECIMALFACTOR, 1),

	UNKNOWN(null, null, -1);

	private String key;
	private DPT dpt;
	/**
	 * The width follows the type family: 1 for DPT 1, 3, 5, 6 and 20, 2 for DPT 7 to 9, 3 for time
	 * and date, 4 for DPT 12 to 14, 14 for strings and -1 for UNKNOWN.
	 */
	private int dataTypeWidth;

	Logger LOG = LoggerFactory.getLogger(DataPointType.class);

	private DataPointType(String key, DPT dpt, int dataTypeWidth) {
		this.key = key;
		this.dpt = dpt;
		this.dataTypeWidth = dataTypeWidth;
	}

	/**
	 * Linear search over all constants comparing against getKey, so "9.001" gives DPT9_001 and the
	 * name "UNKNOWN" gives UNKNOWN. Any other string gives null, and dptString must not be null
	 * because equals is called on it.
	 */
	public static DataPointType fromString(String dptString) {
		for (DataPointType dataPoint : DataPointType.values()) {
			if (dptString.equals(dataPoint.getKey())) {
				return dataPoint;
			}
		}
		return null;
	}

	public int getDataTypeWidth() {
		return dataTypeWidth;
	}

	public DPT getDpt() {
		return dpt;
	}

	/**
	 * Builds a new translator on each call, choosing the translator class by constant and handing
	 * it this constant's DPT, so constants sharing a class, such as the nine 9.xxx types, differ
	 * only in the DPT passed. A KNXFormatException from a constructor is logged and becomes a null
	 * return, so callers must handle null as well as the IllegalAccessException.
	 */
	public DPTXlator getDPTXlator() throws IllegalAccessException {
		try {
			DPTXlator dptx;
			switch (this) {
			case DPT1_001:
			case DPT1_002:
			case DPT1_008:
			case DPT1_009:
			case DPT1_010:
				dptx = new DPTXlatorBoolean(getDpt());
				break;

			case DPT3_007:
				dptx = new DPTXlator3BitControlled(getDpt());
				break;

			case DPT5_001:
			case DPT20_102:
				dptx = new DPTXlator1ByteUnsigned(getDpt());
				break;

			case DPT6_001:
			case DPT6_010:
				dptx = new DPTXlator8BitSigned(getDpt());
				break;

			case DPT7_012:
				dptx = new DPTXlator2ByteUnsigned(getDpt());
				break;

			case DPT8_001:
			case DPT8_010:
			case DPT8_011:
				dptx = new DPTXlator2ByteSigned(getDpt());
				break;

			case DPT9_001:
			case DPT9_002:
			case DPT9_004:
			case DPT9_005:
			case DPT9_006:
			case DPT9_007:
			case DPT9_008:
			case DPT9_020:
			case DPT9_021:
				dptx = new DPTXlator2ByteFloat(getDpt());
				break;

			case DPT10_001:
				dptx = new DPTXlatorTime(getDpt());
				break;

			case DPT11_001:
				dptx = new DPTXlatorDate(getDpt());
				break;

			case DPT12_001:
				dptx = new DPTXlator4ByteUnsigned(getDpt());
				break;

			case DPT13_010:
				dptx = new DPTXlator4ByteSigned(getDpt());
				break;

			case DPT14_056:
				dptx = new DPTXlator4ByteFloat(getDpt());
				break;

			case DPT16_000:
			case DPT16_001:
				dptx = new DPTXlatorString(getDpt());
				break;

			case UNKNOWN:
				// UNKNOWN has no DPT of its own, so it is read and written as an ISO-8859-1
				// string.
				dptx = new DPTXlatorString(DPTXlatorString.DPT_STRING_8859_1);
				break;

			// Reached only by a constant with no case above; every current constant is covered.
			default:
				throw new IllegalAccessException("can not create DPTXlator for DataPoint type " + this);
			}

			return dptx;

		} catch (KNXFormatException e) {
			LOG.error("error while creating DPTXlator", e);
		}

		return null;
	}

	public String getKey() {
		if (key != null) {
			return key;
		} else {
			// Only UNKNOWN has a null key, so this gives its enum name, which fromString can then
			// match.
			return super.toString();
		}
	}

	/**
	 * Parses the text before the first dot, e.g. "16.001" gives 16 and "9.020" gives 9; a
	 * non-numeric prefix gives 0.
	 */
	public int getMainNumber() {
		try {
			int mainNumber = Integer.parseInt(key.substring(0, key.indexOf('.')));
			return mainNumber;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Gives the raw key, so UNKNOWN prints as null here while getKey gives its name.
	 */
	@Override
	public String toString() {
		return key;
	}
}
