/*
 * A generic data point bound to a single KNX group address. Its configuration keys are documented
 * by the annotations and turned into an EIBServiceConfiguration that drives one KNXDevice. The
 * device decodes each payload for the address; when it yields a value, that value is republished
 * with a type chosen by the main number of the configured DPT. Writes pass the string straight to
 * the device, and after connect the address is read if it is configured as readable.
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
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.dptxlator.DPTXlator3BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlatorDate;
import tuwien.auto.calimero.dptxlator.DPTXlatorTime;
import tuwien.auto.calimero.exception.KNXFormatException;

@ConfigurationEntries( {
		@ConfigurationEntry( key = "EIBd", documentation = "IP-Address or hostname of the EIB deamon (eibd) host", optional = false, exampleValue = "192.168.11.22" ),
		@ConfigurationEntry( key = "Readable", documentation = "Boolean indicating if the group address has the 'read' flag set, i.e. if the address will answer a read request. If this configuration entry is not set, 'false' is assumed.", defaultValue = "false", optional = true, dataType = ConfigurationEntry.ConfigurationEntryDataType.Boolean ),
		@ConfigurationEntry( key = "GroupAddress", documentation = "Group address of the data point, in d/d/d format.",
				optional = false, exampleValue = "2/3/23", validationRegularExpression = "\\d+/\\d+/\\d+" ),
		@ConfigurationEntry(
				key = "DataPoint",
				documentation = "Data type of the data point.",
				optional = false,
				exampleValue = "5.001",
				allowedValues = { "1.001", "1.002", "1.008", "1.009", "1.010", "3.007", "5.001", "6.001", "6.010", "7.001",
						"7.012", "8.001", "8.010", "8.011", "9.001", "9.002", "9.004", "9.005", "9.006",
						"9.007", "9.008", "9.020", "9.021", "10.001", "11.001", "12.001", "13.010",
						"14.056", "16.000", "16.001", "20.102" } ),
		@ConfigurationEntry( key = "Scale", documentation = "Optional value specifying the scale factor for sensor values, expressed as a double. Useful e.g. for automatic conversion of reported mA values into Watts." +
				"", defaultValue = "1", optional = true, dataType = ConfigurationEntry.ConfigurationEntryDataType.Double ),
		@ConfigurationEntry( key = "SubtractFrom", documentation = "Value to subtract actual value from (for inverting sensors), if set boolean values will be inverted.", optional = true, dataType = ConfigurationEntry.ConfigurationEntryDataType.Double, exampleValue = "100" ) } )
public final class KNXDataPoint extends DataPointWithScheduler implements PayloadObserver, KNXDatapointInterface {

	private static final transient Logger LOG = LoggerFactory.getLogger( KNXDataPoint.class );
	// The field is package-visible; updateValue reads the device's value field directly to cast it
	// to a specific Calimero translator.
	final KNXDevice knxDevice;

	public KNXDataPoint( DataPointConfiguration dataPointConfiguration, Scheduler scheduler, KNXCommunicator processCommunicator ) {
		super( dataPointConfiguration, scheduler );
		if( processCommunicator == null ) {
			throw new IllegalArgumentException( "processCommunicator argument must not be null" );
		}

		// The address and DPT come from the configuration as a whole, not from explicit arguments
		// as in the blind drive.
		EIBServiceConfiguration eibConfiguration = EIBUtils.createServiceConfiguration( dataPointConfiguration );

		this.knxDevice = new KNXDevice( eibConfiguration, processCommunicator, scheduler );
	}

	@Override
	public void applyPayload( String groupAddress, byte[] payload, boolean isIndication ) {
		// A null result means the device produced no new value, and then nothing is published.
		String newValue = knxDevice.applyPayload( payload );
		if( newValue != null ) {
			LOG.debug( "Received new payload value '{}'", newValue );
			updateValue( newValue );
		}
	}

	@Override
	public String[] getGroupAddresses() {
		return new String[] { knxDevice.getServiceConfiguration().getGroupAddress().toString() };
	}

	@Override
	public PayloadObserver getPayloadObserver() {
		return this;
	}

	@Override
	public void readValueAfterConnect() {
		if( knxDevice.getServiceConfiguration().isReadable() ) {
			knxDevice.readValue();
		}
	}

	@Override
	public void write( String value ) throws NotWritableException, WriteFailedException {
		knxDevice.writeData( value );
	}

	// Synchronized so that concurrently decoded payloads publish one at a time.
	private synchronized void updateValue( String value ) {
		LOG.debug( "{}: Got new value: {}", knxDevice.getServiceConfiguration().getGroupAddress(), value );

		// Only the main number decides the branch: DPT 9.001 and 9.020 both publish a numeric
		// value because their main number is 9.
		switch( knxDevice.getServiceConfiguration().getDataPointType().getMainNumber() ) {
			case 1:
				// Main number 1 publishes the device's boolean instead of the raw string.
				valueUpdate( DataPointValue.create( knxDevice.getBooleanValue() ) );
				break;
			case 3: {
				// The cast relies on the device holding a DPTXlator3BitControlled for main number
				// 3. The signed value carries the step direction.
				DPTXlator3BitControlled service_3bit = (DPTXlator3BitControlled) this.knxDevice.value;
				valueUpdate( DataPointValue.create( service_3bit.getValueSigned() ) );
				break;
			}
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				// Main numbers 5 to 9 publish the device's numeric value.
				valueUpdate( DataPointValue.create( knxDevice.getNumericValue() ) );
				break;

			case 10: {
				// A time value is published as milliseconds from the translator.
				DPTXlatorTime serviceTime = (DPTXlatorTime) this.knxDevice.value;
				valueUpdate( DataPointValue.create( serviceTime.getValueMilliseconds() ) );
				break;
			}

			case 11: {
				DPTXlatorDate serviceDate = (DPTXlatorDate) this.knxDevice.value;
				// Date conversion can throw KNXFormatException. In that case a warning is logged
				// and no update is published.
				try {
					valueUpdate( DataPointValue.create( serviceDate.getValueMilliseconds() ) );
				} catch( KNXFormatException e1 ) {
					LOG.warn( "Problems getting date from KNX, error: {}", e1.getMessage(), e1 );
				}
				break;
			}

			// Main numbers 12 to 14 publish a numeric value, the same way as 5 to 9.
			case 12:
			case 13:
			case 14:
				valueUpdate( DataPointValue.create( knxDevice.getNumericValue() ) );
				break;

			case 16:
				// Main number 16 publishes the device's text value.
				valueUpdate( DataPointValue.create( knxDevice.getTextValue() ) );
				break;

			// Any other main number falls back to the raw string returned by applyPayload; for
			// example, DPT 20.102 has main number 20 and takes this branch.
			default:
				LOG.warn( "Unknown main number of DPT: {}, using raw value '{}'",
					knxDevice.getServiceConfiguration().getDataPointType().getMainNumber(), value );
				valueUpdate( DataPointValue.create( value ) );
				break;
		}
	}

}
