/*
 * Models a motorised blind as one data point backed by two KNX group addresses. One address
 * carries the direction (DPT 1.008) and the other carries the drive state (DPT 1.010). A telegram
 * for either address updates the matching KNXDevice, and the combined state of both devices is
 * then republished as "moving out", "moving in" or "stopped". Writes go the other way: each of
 * those three strings becomes a bus write on one or both addresses. Both devices share the
 * scheduler and communicator passed to the constructor.
 */
package de.syrazo.drivers.eib;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.DataPointWithScheduler;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.eib.common.EIBServiceConfiguration;
import de.syrazo.drivers.eib.common.EIBUtils;
import de.syrazo.drivers.eib.common.KNXDatapointInterface;
import de.syrazo.drivers.eib.common.KNXDevice;
import de.syrazo.drivers.eib.common.PayloadObserver;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class BlindDriveDatapoint extends DataPointWithScheduler implements PayloadObserver, KNXDatapointInterface {

	public static final Object DATAPOINT_TYPE_BLINDDRIVE = "Blind";
	public static final String CONFIG_GROUP_UPDOWN = "address-up-down";
	public static final String CONFIG_GROUP_STOP = "address-stop";
	public static final String DPT_UPDOWN = "1.008";
	public static final String DPT_STOP = "1.010";
	private static final transient Logger LOG = LoggerFactory.getLogger( BlindDriveDatapoint.class );
	private final KNXDevice knxDeviceUpDown;
	private final KNXDevice knxDeviceStartStop;

	BlindDriveDatapoint( DataPointConfiguration dataPointConfiguration, Scheduler scheduler,
			KNXCommunicator processCommunicator ) {

		super( dataPointConfiguration, scheduler );
		if( processCommunicator == null ) {
			throw new IllegalArgumentException( "processCommunicator argument must not be null" );
		}

		// The up/down device is built from the "address-up-down" entry, and its DPT is passed
		// explicitly as 1.008 instead of being read from the configuration.
		EIBServiceConfiguration eibConfigurationUpDown = EIBUtils.createServiceConfiguration(
			dataPointConfiguration.getConfigurationValue( CONFIG_GROUP_UPDOWN ),
			DPT_UPDOWN,
			dataPointConfiguration );

		knxDeviceUpDown = new KNXDevice( eibConfigurationUpDown, processCommunicator, scheduler );

		// The second device is built the same way from the "address-stop" entry, with DPT 1.010.
		EIBServiceConfiguration eibConfigurationStop = EIBUtils.createServiceConfiguration(
			dataPointConfiguration.getConfigurationValue( CONFIG_GROUP_STOP ),
			DPT_STOP,
			dataPointConfiguration );

		knxDeviceStartStop = new KNXDevice( eibConfigurationStop, processCommunicator, scheduler );

		LOG.info( "Instantiated blind drive datapoint for {} and {}.", knxDeviceUpDown, knxDeviceStartStop );
	}

	@Override
	public void applyPayload( String groupAddress, byte[] payload, boolean isIndication ) {
		if( knxDeviceUpDown.isForGroupAddress( groupAddress ) ) {
			knxDeviceUpDown.applyPayload( payload );
		} else if( knxDeviceStartStop.isForGroupAddress( groupAddress ) ) {
			knxDeviceStartStop.applyPayload( payload );
		}
		// This runs on every telegram, even when the address matched neither device, and then
		// republishes the unchanged state. The result uses the stored values of both devices: for
		// example, stop true and up/down true gives "moving out".
		if( knxDeviceStartStop.getBooleanValue() ) { //Driving
			if( knxDeviceUpDown.getBooleanValue() ) {
				valueUpdate( DataPointValue.create( "moving out" ) );
			} else {
				valueUpdate( DataPointValue.create( "moving in" ) );
			}
		} else {
			valueUpdate( DataPointValue.create( "stopped" ) );
		}
	}

	@Override
	public String[] getGroupAddresses() {
		// Up/down comes first, then stop. The driver registers this object under both addresses,
		// so telegrams for either arrive in applyPayload.
		return new String[] {
			knxDeviceUpDown.getServiceConfiguration().getGroupAddress().toString(),
			knxDeviceStartStop.getServiceConfiguration().getGroupAddress().toString() };
	}

	@Override
	public PayloadObserver getPayloadObserver() {
		return this;
	}

	@Override
	public void readValueAfterConnect() {
		// Each address is read only if its configuration marks it readable; otherwise the state
		// stays as last received.
		if( knxDeviceUpDown.getServiceConfiguration().isReadable() ) {
			knxDeviceUpDown.readValue();
		}
		if( knxDeviceStartStop.getServiceConfiguration().isReadable() ) {
			knxDeviceStartStop.readValue();
		}
	}

	@Override
	public void write( String value ) throws NotWritableException, WriteFailedException {
		// Only the three strings published by applyPayload are acted on; any other value returns
		// without writing anything.
		if( value.equals( "stopped" ) ) {
			// Stopping writes false to the stop address only and leaves the direction unchanged.
			knxDeviceStartStop.writeData( Boolean.toString( false ) );
		} else if( value.equals( "moving out" ) ) {
			// The direction is sent first, then the drive bit is set to true.
			knxDeviceUpDown.writeData( Boolean.toString( true ) ); //end position
			knxDeviceStartStop.writeData( Boolean.toString( true ) );
		} else if( value.equals( "moving in" ) ) {
			knxDeviceUpDown.writeData( Boolean.toString( false ) ); //end position
			knxDeviceStartStop.writeData( Boolean.toString( true ) );
		}
	}

}
