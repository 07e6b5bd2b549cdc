package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

/**
 * A named bit range of a telegram with its valid range, scale and unit.
 */
public interface TelegramDataPart extends EObject {

	BitRange getBitRange();

	void setBitRange(BitRange bitRange);

	String getData();

	void setData(String data);

	String getShortcut();

	void setShortcut(String shortcut);

	String getDescription();

	void setDescription(String description);

	Range getValidRange();

	void setValidRange(Range validRange);

	Scale getScale();

	void setScale(Scale scale);

	Unit getUnit();

	void setUnit(Unit unit);

	/**
	 * These three operations take the datagram because a variable range, scale or unit is resolved
	 * from another part's value in that datagram.
	 */
	String getValue(EnOceanDatagram datagram);

	FixedRange getValidFixedRange(EnOceanDatagram datagram);

	FixedScale getFixedScale(EnOceanDatagram datagram);
}
