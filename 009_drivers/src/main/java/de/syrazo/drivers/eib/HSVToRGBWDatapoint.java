/*
 * Exposes one component of an RGBW light, chosen by the "flavour" entry, as its own data point.
 * All telegrams go to an RGBWCompoundDevice obtained for the configuration. That device is also
 * handed to the driver as the payload observer, and it calls updated() on this object when the
 * colour changes. The selected component is then published, and writes to the component are passed
 * back to the compound device.
 */
package de.syrazo.drivers.eib;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.DataPointWithScheduler;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.eib.common.KNXDatapointInterface;
import de.syrazo.drivers.eib.common.PayloadObserver;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

public class HSVToRGBWDatapoint extends DataPointWithScheduler implements RGBWCompoundDevice.RGBCompoundObserver, KNXDatapointInterface {

	public static final String CONFIG_REDGROUP = "address-red";
	public static final String CONFIG_GREENGROUP = "address-green";
	public static final String CONFIG_BLUEGROUP = "address-blue";
	public static final String CONFIG_WHITEGROUP = "address-white";
	public static final String CONFIG_FLAVOUR = "flavour";
	public static final Object DATAPOINT_TYPE_HSVTORGB = "HSVToRGB";
	public enum Flavour {HUE, SAT, VAL};
	private final Flavour flavour;
	/**
	 * The driver routes telegrams to this device, not to this object, because getPayloadObserver
	 * returns it.
	 */
	RGBWCompoundDevice rgbDevice;

	public HSVToRGBWDatapoint( DataPointConfiguration dataPointConfiguration, Scheduler scheduler, KNXCommunicator processCommunicator ) {
		super( dataPointConfiguration, scheduler );

		if( processCommunicator == null ) {
			throw new IllegalArgumentException( "processCommunicator argument must not be null" );
		}
		rgbDevice = RGBWCompoundDevice.getDevice( dataPointConfiguration, scheduler, processCommunicator, this );
		// Matching is case-sensitive, so "Hue" is rejected with IllegalArgumentException.
		if( dataPointConfiguration.getConfigurationValue( CONFIG_FLAVOUR ).equals( "hue" ) ) {
			flavour = Flavour.HUE;
		} else if( dataPointConfiguration.getConfigurationValue( CONFIG_FLAVOUR ).equals( "sat" ) ) {
			flavour = Flavour.SAT;
		} else if( dataPointConfiguration.getConfigurationValue( CONFIG_FLAVOUR ).equals( "val" ) ) {
			flavour = Flavour.VAL;
		} else {
			throw new IllegalArgumentException( "Flavour has to be one of 'hue', 'sat' or 'val', not " + dataPointConfiguration.getConfigurationValue( CONFIG_FLAVOUR ) );
		}
	}

	@Override
	public PayloadObserver getPayloadObserver() {
		return rgbDevice;
	}

	@Override
	public void updated() {
		if( flavour == Flavour.HUE ) {
			valueUpdate( DataPointValue.create( rgbDevice.getHue() ) );
		} else if( flavour == Flavour.SAT ) {
			valueUpdate( DataPointValue.create( rgbDevice.getSat() ) );
		} else if( flavour == Flavour.VAL ) {
			// Only value is rounded to a whole number before publishing; for example, 42.5 becomes
			// 43 through Math.round. Hue and saturation are published unrounded.
			valueUpdate( DataPointValue.create( Math.round( rgbDevice.getVal().doubleValue() ) ) );
		}
	}

	@Override
	public void write( String value ) throws NotWritableException, WriteFailedException {
		if( flavour == Flavour.HUE ) {
			// For hue and saturation the string must parse as a double, or a NumberFormatException
			// propagates.
			rgbDevice.setHue( Double.parseDouble( value ) );
		} else if( flavour == Flavour.SAT ) {
			rgbDevice.setSat( Double.parseDouble( value ) );
		} else if( flavour == Flavour.VAL ) {
			// For the value flavour, "true" and "false" switch the light on and off, and any other
			// string is parsed as the value: "75" calls setVal(75.0).
			if( value.equals( "true" ) ) {
				rgbDevice.setOn( true );
			} else if( value.equals( "false" ) ) {
				rgbDevice.setOn( false );
			} else {
				rgbDevice.setVal( Double.parseDouble( value ) );
			}
		}
	}
}
