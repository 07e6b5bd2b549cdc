package de.syrazo.drivers.miele;

/**
 * Enumaration of Miele device classes identified by the device's classification code. Defines
 * strings used by Miele to describe all devices used by the Miele Driver.
 */
public enum MieleDeviceClass {
	/**
	 * Codes are matched exactly as strings by forCode, so each constant needs a distinct code.
	 */
	Dishwasher ("22017"),
	TumbleDryer ("22018"),
	WashingMachine ("22019"),
	HobHighlight ("24067"),
	WallOven ("24068"),
	Oven ("24070"),
	SteamCooker ("24072"),
	HobInduction ("24073"),
	CoffeeMaker ("24074"),
	FridgeFreezerCombination ("26113"),
	Freezer ("26114"),
	Refridgerator ("26115"),
	WineStorageUnit ("26116");
	
	/** Short device classification code used by Miele and within the driver configuration. */
	public final String code;
	
	/**
	 * Internal constructor for the enumeration.
	 * @param classificationCode classification code used by Miele and within the driver
	 * configuration, must not be <code>null</code>
	 */
	MieleDeviceClass (final String classificationCode) {
		this.code = classificationCode;
	}
	
	/**
	 * Returns the device class with the given classification code.
	 * 
	 * @param classCode classification code to query for a corresponding device class, must not be 
	 * <code>null</code>
	 * @return the device class or <code>null</code> if no device class for the code exists
	 * 
	 * @see #code
	 */
	public static MieleDeviceClass forCode (final String classCode) {
		if (classCode == null) {
			throw new IllegalArgumentException("'classCode' argument must not be null");
		}
		
		// This is a linear scan over the thirteen constants; the first match wins.
		for (final MieleDeviceClass mieleDeviceClass : MieleDeviceClass.values()) {
			if (classCode.equals(mieleDeviceClass.code)) {
				return mieleDeviceClass;
			}
		}
		
		// An unknown code gives null, not an exception, so callers must handle null.
		return null;
	}
}
