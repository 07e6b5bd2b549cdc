/*
 * Caches one data point per DataPointType for a single UDN and switches between an unpaired and a
 * paired state object. Each state holds its own EnumMap copy of the same data point instances.
 * Moving between states passes the map along, so the instances and their observers survive
 * repeated pair and unpair cycles. Pairing calls pair on every cached data point with the UPnP
 * device, and unpairing calls unpair on each. All public methods are synchronized, so state
 * changes and lookups are serialized per device.
 */
package de.syrazo.drivers.sonos.endpoint;

import de.syrazo.common.discovery.upnp.UPnPDevice;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public class DataPointCachingSonosDevice implements SonosDevice {
	@Nonnull
	private final String uniqueDeviceName;
	
	/**
	 * In this state data points are created and cached but never paired.
	 */
	private final static class UnpairedState implements DeviceState {
		@Nonnull
		private final Map<DataPointType, SonosDataPoint> createdDataPoints = new EnumMap<DataPointType, SonosDataPoint>(DataPointType.class);
		
		/**
		 * Copies the given map, so the new state owns its own EnumMap while sharing the data point
		 * instances.
		 */
		private UnpairedState(@Nonnull final Map<DataPointType, SonosDataPoint> dataPoints) {
			createdDataPoints.putAll(dataPoints);
		}
		
		@Override
		public boolean isPaired() {
			return false;
		}

		@Override
		public void pair(@Nonnull final DataPointCachingSonosDevice context, @Nonnull final UPnPDevice device) {
			// The new PairedState's constructor pairs every cached data point, including those
			// created while unpaired.
			context.setState(new PairedState(createdDataPoints, device));
		}

		@Override
		public void unpair(@Nonnull final DataPointCachingSonosDevice context) {
		}
		
		/**
		 * Creates a data point on the first request for a type and returns the cached one after
		 * that. For example, two VOLUME requests return the same instance.
		 */
		@Nonnull
		@Override
		public SonosDataPoint getDataPoint(@Nonnull final DataPointType type) {
			final SonosDataPoint dataPoint = createdDataPoints.get(type);
			
			if (dataPoint == null) {
				final SonosDataPoint newDataPoint = type.create();
				
				createdDataPoints.put(type, newDataPoint);
				
				return newDataPoint;
			}
			
			return dataPoint;
		}
	}
	
	/**
	 * In this state every cached data point is paired with the stored UPnP device.
	 */
	private final static class PairedState implements DeviceState {
		@Nonnull
		private final UPnPDevice device;
		@Nonnull
		private final Map<DataPointType, SonosDataPoint> createdDataPoints = new EnumMap<DataPointType, SonosDataPoint>(DataPointType.class);
		
		private PairedState(@Nonnull final Map<DataPointType, SonosDataPoint> dataPoints, @Nonnull final UPnPDevice remoteDevice) {
			createdDataPoints.putAll(dataPoints);
			this.device = remoteDevice;
			
			// Notify all data points that the device is now paired.
			for (final SonosDataPoint dataPoint : createdDataPoints.values()) {
				dataPoint.pair(device);
			}
		}
		
		@Override
		public boolean isPaired() {
			return true;
		}

		@Override
		public void pair(@Nonnull final DataPointCachingSonosDevice context, @Nonnull final UPnPDevice remoteDevice) {
			// Pairing twice without an unpair is rejected. CachingDataPointManager.deviceFound
			// unpairs first to avoid this.
			throw new IllegalStateException("Device already paired.");
		}

		@Override
		public void unpair(@Nonnull final DataPointCachingSonosDevice context) {
			for (final SonosDataPoint point : createdDataPoints.values()) {
				point.unpair();
			}
			
			// Data points are unpaired before the switch, and the same instances are carried into
			// the new UnpairedState.
			context.setState(new UnpairedState(createdDataPoints));
		}
		
		@Nonnull
		@Override
		public SonosDataPoint getDataPoint(@Nonnull final DataPointType type) {
			final SonosDataPoint dataPoint = createdDataPoints.get(type);
			
			if (dataPoint == null) {
				final SonosDataPoint newDataPoint = type.create();
				
				// A point created while paired is paired at once, so it matches the points created
				// earlier.
				newDataPoint.pair(device);
				
				createdDataPoints.put(type, newDataPoint);
				
				return newDataPoint;
			}
			
			return dataPoint;
		}
	}
	
	/**
	 * Every device starts unpaired with no cached data points.
	 */
	@Nonnull
	private DeviceState state = new UnpairedState(Collections.<DataPointType, SonosDataPoint>emptyMap());
	
	public DataPointCachingSonosDevice(@Nonnull final String udn) {
		uniqueDeviceName = Validate.notNull(udn, "udn must not be null");
	}

	private interface DeviceState {
		boolean isPaired();
		void pair(@Nonnull final DataPointCachingSonosDevice context, @Nonnull final UPnPDevice device);
		void unpair(@Nonnull final DataPointCachingSonosDevice context);
		@Nonnull
		SonosDataPoint getDataPoint(@Nonnull final DataPointType type);
	}

	/**
	 * Called only from the state objects while a synchronized public method holds the lock.
	 * Synchronized re-entry on the same lock therefore does not block.
	 */
	private synchronized void setState(@Nonnull final DeviceState newState) {
		this.state = newState;
	}

	@Override
	@Nonnull
	public final String getUniqueDeviceName() {
		return uniqueDeviceName;
	}
	
	@Override
	@Nonnull
	public final synchronized SonosDataPoint getDataPoint(@Nonnull final DataPointType type) {
		return state.getDataPoint(Validate.notNull(type, "type must not be null"));
	}

	@Override
	public final synchronized boolean isPaired() {
		return state.isPaired();
	}

	@Override
	public final synchronized void pair(@Nonnull final UPnPDevice device) {
		state.pair(this, Validate.notNull(device, "device must not be null"));
	}

	@Override
	public final synchronized void unpair() {
		state.unpair(this);
	}
}
