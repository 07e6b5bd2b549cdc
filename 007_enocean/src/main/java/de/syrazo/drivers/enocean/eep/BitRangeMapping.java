/*
 * Bit mapping whose start and end data bits can also be set.
 */
package de.syrazo.drivers.enocean.eep;

public interface BitRangeMapping extends BitMapping {
	
	@Override
	DataBit getStart();
	void setStart(final DataBit start);
	
	@Override
	DataBit getEnd();
	void setEnd(final DataBit end);
}
