/*
 * Holds the settings for one KNX group address and converts numeric values in two directions.
 * Sensor values are inverted and then scaled, (invertValue - v) * scale, and actor values take the
 * exact reverse path, invertValue - v / scale, so each undoes the other: with invertValue 100 and
 * scale 2, 30 becomes 140 and 140 becomes 30 again. The only mutable state is a failed-read
 * counter, guarded by the instance lock, which decides whether the address is still treated as
 * readable.
 */
package de.syrazo.drivers.eib.common;

import tuwien.auto.calimero.GroupAddress;

public final class EIBServiceConfiguration implements Comparable<EIBServiceConfiguration> {

	/**
	 * Two failures mark an address unreadable; setReadable(false) jumps straight to this count.
	 */
	private static final int FAILED_READ_ATTEMPTS_UNTIL_MARKED_UNREADABLE = 2;

	private final GroupAddress groupAddress;

	private final String groupName;

	private final DataPointType dataPointType;

	private final double threshold;

	private final double scale;

	private final boolean inverted;

	private final double invertValue;

	private int failedReadAttempts = 0;

	public EIBServiceConfiguration(final GroupAddress groupAddress, final String groupName,
			final DataPointType dataPointType, final boolean readable, final double threshold, final double scale,
			final boolean inverted, final double invertValue) {
		this.groupAddress = groupAddress;
		this.groupName = groupName;
		this.dataPointType = dataPointType;
		this.threshold = threshold;
		this.scale = scale;
		this.inverted = inverted;
		this.invertValue = invertValue;
		setReadable(readable);
	}

	@Override
	public int compareTo(EIBServiceConfiguration other) {
		// Orders by raw address; KNX group addresses are 16-bit, so the difference cannot
		// overflow.
		return groupAddress.getRawAddress() - other.groupAddress.getRawAddress();
	}

	public DataPointType getDataPointType() {
		return dataPointType;
	}

	public GroupAddress getGroupAddress() {
		return groupAddress;
	}

	public String getGroupName() {
		return groupName;
	}

	public double getThreshold() {
		return threshold;
	}

	public synchronized void incFailedReadAttempts() {
		failedReadAttempts++;
	}

	public synchronized boolean isReadable() {
		return failedReadAttempts < FAILED_READ_ATTEMPTS_UNTIL_MARKED_UNREADABLE;
	}

	public synchronized void setReadable(final boolean readable) {
		if (readable) {
			// Resetting to zero gives a readable address two more failures before it counts as
			// unreadable.
			failedReadAttempts = 0;
		} else {
			failedReadAttempts = FAILED_READ_ATTEMPTS_UNTIL_MARKED_UNREADABLE;
		}
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(groupAddress);
		sb.append(":[");
		sb.append(groupName);
		sb.append("]:");
		sb.append(dataPointType.getKey());
		sb.append(isReadable() ? " (readable)" : " (not readable)");
		sb.append(" threshold: ");
		sb.append(threshold);
		return sb.toString();
	}

	public String toTableString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(groupAddress);
		sb.append("\t[");
		sb.append(groupName);
		sb.append("]\t");
		sb.append(dataPointType.getKey());
		sb.append(isReadable() ? "\treadable" : "\tnot readable");
		sb.append("\t");
		sb.append(threshold);
		return sb.toString();
	}

	public double transformActorValue(final double value) {

		return invert(scaleActorValue(value));
	}

	/**
	 * Booleans only honour the inverted flag; invertValue and scale do not apply.
	 */
	public boolean transformSensorValue(boolean value) {

		if (inverted) {
			return !value;
		} else {
			return value;
		}
	}

	public double transformSensorValue(final double value) {

		return scaleSensorValue(invert(value));
	}

	private double invert(double value) {

		if (inverted) {
			return invertValue - value;
		} else {
			return value;
		}
	}

	private double scaleActorValue(final double value) {

		return value / scale;
	}

	private double scaleSensorValue(final double value) {

		return value * scale;
	}
}
