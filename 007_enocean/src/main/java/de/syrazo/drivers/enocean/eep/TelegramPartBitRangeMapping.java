package de.syrazo.drivers.enocean.eep;

/**
 * A bit mapping that takes its bits from a telegram data part.
 */
public interface TelegramPartBitRangeMapping extends BitMapping {

	/**
	 * The data part whose bit range supplies this mapping's bits.
	 */
	TelegramDataPart getTelegramPart();

	void setTelegramPart(TelegramDataPart telegramPart);
}
