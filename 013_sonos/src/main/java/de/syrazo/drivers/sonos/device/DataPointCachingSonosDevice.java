/*
 * Keeps one data point per DataPointType for a speaker identified by its UDN and reuses those
 * instances across pair and unpair cycles. Two private states hold the cache, and each transition
 * copies the map into the next state. Entering the paired state pairs every cached point with the
 * UPnP device, leaving it unpairs them, and points first requested while paired are paired before
 * they are returned. The public methods synchronize on the instance, so state changes and lazy
 * creation do not interleave.
 */
package de.syrazo.drivers.sonos.device;

import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public class DataPointCachingSonosDevice implements SonosDevice {

    @Nonnull
    private final String uniqueDeviceName;
    @Nonnull
    private DeviceState state = new UnpairedState(Collections.emptyMap());

    public DataPointCachingSonosDevice(@Nonnull String udn) {
        uniqueDeviceName = Validate.notNull(udn, "udn must not be null");
    }

    /**
     * Synchronized on the same monitor as the public methods, which call it while already holding
     * the lock (Java monitors are reentrant).
     */
    private synchronized void setState(@Nonnull DeviceState newState) {
        state = newState;
    }

    @Nonnull
    @Override
    public final String getUniqueDeviceName() {
        return uniqueDeviceName;
    }

    @Nonnull
    @Override
    public final synchronized SonosDataPoint getDataPoint(@Nonnull DataPointType type) {
        // A null type is rejected by Validate.notNull before the state is consulted.
        return state.getDataPoint(Validate.notNull(type, "type must not be null"));
    }

    @Override
    public final synchronized boolean isPaired() {
        return state.isPaired();
    }

    @Override
    public final synchronized void pair(@Nonnull UPnPDevice device) {
        // A repeated pair while paired throws IllegalStateException from PairedState.
        state.pair(this, Validate.notNull(device, "device must not be null"));
    }

    @Override
    public final synchronized void unpair() {
        state.unpair(this);
    }

    private static interface DeviceState {

        public boolean isPaired();

        public void pair(@Nonnull DataPointCachingSonosDevice context, @Nonnull UPnPDevice device);

        public void unpair(@Nonnull DataPointCachingSonosDevice context);

        @Nonnull
        public SonosDataPoint getDataPoint(@Nonnull DataPointType type);
    }

    private static final class UnpairedState implements DeviceState {

        @Nonnull
        private final Map<DataPointType, SonosDataPoint> createdDataPoints = new EnumMap<>(DataPointType.class);

        private UnpairedState(@Nonnull Map<DataPointType, SonosDataPoint> points) {
            // The entries are copied into a fresh EnumMap, so this state never shares its map with
            // the state it replaces.
            createdDataPoints.putAll(points);
        }

        @Override
        public boolean isPaired() {
            return false;
        }

        @Override
        public void pair(@Nonnull DataPointCachingSonosDevice context, @Nonnull UPnPDevice device) {
            // Points created while unpaired move into the paired state, and its constructor pairs
            // them.
            context.setState(new PairedState(createdDataPoints, device));
        }

        @Override
        public void unpair(@Nonnull DataPointCachingSonosDevice context) {
            // nothing to do
        }

        @Override
        @Nonnull
        public SonosDataPoint getDataPoint(@Nonnull DataPointType type) {
            SonosDataPoint dataPoint = createdDataPoints.get(type);
            if (dataPoint == null) {
                // For example, the first request for VOLUME creates a VolumeDataPoint and caches
                // it, and later requests return that same instance. It stays unpaired until the
                // device is paired.
                SonosDataPoint newDataPoint = type.create();
                createdDataPoints.put(type, newDataPoint);
                return newDataPoint;
            } else {
                return dataPoint;
            }
        }
    }

    private static final class PairedState implements DeviceState {

        @Nonnull
        private final UPnPDevice device;
        @Nonnull
        private final Map<DataPointType, SonosDataPoint> createdDataPoints = new EnumMap<>(DataPointType.class);

        private PairedState(@Nonnull Map<DataPointType, SonosDataPoint> dataPoints, @Nonnull UPnPDevice remoteDevice) {
            createdDataPoints.putAll(dataPoints);
            device = remoteDevice;
            // Pairs every point carried over from the previous state, including those created
            // while unpaired.
            createdDataPoints.values().forEach(dataPoint -> dataPoint.pair(device));
        }

        @Override
        public boolean isPaired() {
            return true;
        }

        @Override
        public void pair(@Nonnull DataPointCachingSonosDevice context, @Nonnull UPnPDevice remoteDevice) {
            throw new IllegalStateException("Device already paired.");
        }

        @Override
        public void unpair(@Nonnull DataPointCachingSonosDevice context) {
            // Each point is unpaired before the map is handed on, so the same instances are paired
            // again on the next pair.
            createdDataPoints.values().forEach(SonosDataPoint::unpair);
            context.setState(new UnpairedState(createdDataPoints));
        }

        @Nonnull
        @Override
        public SonosDataPoint getDataPoint(@Nonnull DataPointType type) {
            SonosDataPoint dataPoint = createdDataPoints.get(type);
            if (dataPoint == null) {
                SonosDataPoint newDataPoint = type.create();
                // Paired before it is cached and returned, so while the device is paired callers
                // never receive an unpaired point.
                newDataPoint.pair(device);
                createdDataPoints.put(type, newDataPoint);
                return newDataPoint;
            } else {
                return dataPoint;
            }
        }
    }

    @Override
    public final String toString() {
        return String.format("%s{uniqueDeviceName=%s, state=%s}", getClass().getSimpleName(), uniqueDeviceName, state);
    }

}
