package de.syrazo.drivers.miele;

/**
 * All Miele actions that can be executed on Miele devices. This enumeration lists all actions
 * available to all Miele devices. Not all of these actions are available to all devices. See the
 * Miele@Home interface reference for details.
 */
public enum MieleAction {
	/**
	 * Fetches the full device details; the device manager uses it to fill its details cache.
	 */
	Details("Details"),

	/** Start the device. No argument. */
	Start("Start"),

	/** Stop the device. No argument. */
	Stop("Stop"),

	/** Start the lighting. No argument. */
	StartLighting("Lighting on"),

	/** Stop the lighting. No argument. */
	StopLighting("Lighting off"),

	/** Start super freezing. No argument. */
	StartSuperFreezing("Start Super Freezing"),

	/** Stop super freezing. No argument. */
	StopSuperFreezing("Stop Super Freezing"),

	/** Start super cooling. No argument. */
	StartSuperCooling("Start Super Cooling"),

	/** Stop super cooling. No argument. */
	StopSuperCooling("Stop Super Cooling"),

	/** Set the program. One argument, the program number. */
	SetProgram("Set Program");

	/** Name of the action as should be sent to Miele@Home */
	public final String name;

	/**
	 * A null action name fails while the enum class initialises, which makes the whole enum
	 * unusable.
	 */
	MieleAction(final String actionName) {
		if (actionName == null) {
			throw new IllegalArgumentException("'actionName' argument must not be null");
		}
		this.name = actionName;
	}
}
