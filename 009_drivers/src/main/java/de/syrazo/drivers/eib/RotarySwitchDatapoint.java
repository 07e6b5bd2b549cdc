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

/**
 * KNX / EIB datapoint for rotary switches. It uses two group addresses: one is sent when turning the knob clockwise, the other when turning it
 * counterclockwise.
 */
public class RotarySwitchDatapoint extends DataPointWithScheduler implements PayloadObserver, KNXDatapointInterface {

	public static final Object DATAPOINT_TYPE_ROTARY = "RotarySwitch";
	public static final String CONFIG_GROUP_CLOCKWISE = "address-clockwise";
	public static final String CONFIG_GROUP_COUNTERCLOCKWISE = "address-counterclockwise";

	private static final transient Logger LOG = LoggerFactory.getLogger(RotarySwitchDatapoint.class);

	private final KNXDevice knxDeviceCW;
	private final KNXDevice knxDeviceCCW;

	/**
	 * Instantiates the datapoint for a rotary switch.
	 * 
	 * @param dataPointConfiguration
	 *            the datapoint configuration.
	 * @param scheduler
	 *            the scheduler on which the datapoint is executed.
	 * @param processCommunicator
	 *            the interface that connects to the KNX bus
	 */
	public RotarySwitchDatapoint(final DataPointConfiguration dataPointConfiguration, final Scheduler scheduler,
			final KNXCommunicator processCommunicator) {
		super(dataPointConfiguration, scheduler);
		if (processCommunicator == null) {
			throw new IllegalArgumentException("processCommunicator argument must not be null");
		}
		final EIBServiceConfiguration eibConfiguration1 = EIBUtils.createServiceConfiguration(
				dataPointConfiguration.getConfigurationValue(CONFIG_GROUP_CLOCKWISE), dataPointConfiguration);
		this.knxDeviceCW = new KNXDevice(eibConfiguration1, processCommunicator, scheduler);

		final EIBServiceConfiguration eibConfiguration2 = EIBUtils.createServiceConfiguration(
				dataPointConfiguration.getConfigurationValue(CONFIG_GROUP_COUNTERCLOCKWISE), dataPointConfiguration);
		this.knxDeviceCCW = new KNXDevice(eibConfiguration2, processCommunicator, scheduler);

		LOG.info("Instantiated rotary switch datapoint for {} and {}.", this.knxDeviceCW, this.knxDeviceCCW);
	}

	/**
	 * @param payload
	 *            the incoming byte array from the eibBUS with the current status of the data point
	 */
	@Override
	public void applyPayload(final String groupAddress, final byte[] payload, final boolean isIndication) {
		// Every payload on a direction address counts as one turn in that direction, whatever its
		// content. Payloads for other addresses produce no update.
		if (this.knxDeviceCW.isForGroupAddress(groupAddress)) {
			this.knxDeviceCW.applyPayload(payload);
			valueUpdate(DataPointValue.create("clockwise"));
		} else if (this.knxDeviceCCW.isForGroupAddress(groupAddress)) {
			this.knxDeviceCCW.applyPayload(payload);
			valueUpdate(DataPointValue.create("counterclockwise"));
		}
	}

	@Override
	public String[] getGroupAddresses() {
		return new String[] { this.knxDeviceCW.getServiceConfiguration().getGroupAddress().toString(),
				this.knxDeviceCCW.getServiceConfiguration().getGroupAddress().toString() };
	}

	@Override
	public PayloadObserver getPayloadObserver() {
		return this;
	}

	@Override
	public void readValueAfterConnect() {
		// Only the clockwise side's readable flag is checked, and it decides whether both sides
		// are read.
		if (this.knxDeviceCW.getServiceConfiguration().isReadable()) { // is readable
			this.knxDeviceCW.readValue();
			this.knxDeviceCCW.readValue();
		}
	}

	// Writing is not supported, written values are ignored
	@Override
	public void write(final String value) throws NotWritableException, WriteFailedException {
		// Returns without error, so callers cannot tell the value was dropped.
		return;
	}
}
