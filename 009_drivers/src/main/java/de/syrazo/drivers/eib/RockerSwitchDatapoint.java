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
 * KNX / EIB datapoint for rocker switches.
 * 
 * <p>
 * The rocker switch uses two group addresses: one for the left (or up) side and one for the right (or down) side of the rocker. If exactly one
 * side is active, its direction is reported, otherwise the rocker is reported as released.
 */
public class RockerSwitchDatapoint extends DataPointWithScheduler implements PayloadObserver, KNXDatapointInterface {

	/**
	 * Compared with equals against the configured "Type" value, so it must match that text
	 * exactly.
	 */
	public static final Object DATAPOINT_TYPE_ROCKER_UPDOWN = "RockerUpDown";
	public static final Object DATAPOINT_TYPE_ROCKER_LEFTRIGHT = "RockerLeftRight";

	public static final String CONFIG_GROUP_LEFTUP = "address-left-up";
	public static final String CONFIG_GROUP_RIGHTDOWN = "address-right-down";

	private static final transient Logger LOG = LoggerFactory.getLogger(RockerSwitchDatapoint.class);

	private final KNXDevice knxDevice1;
	private final KNXDevice knxDevice2;
	private final String leftUpString;
	private final String rightDownString;

	/**
	 * Instantiates the datapoint for a rocker switch.
	 * 
	 * @param dataPointConfiguration
	 *            the datapoint configuration.
	 * @param scheduler
	 *            the scheduler on which the datapoint is executed.
	 * @param processCommunicator
	 *            the interface that connects to the KNX bus
	 */
	public RockerSwitchDatapoint(final DataPointConfiguration dataPointConfiguration, final Scheduler scheduler,
			final KNXCommunicator processCommunicator) {
		super(dataPointConfiguration, scheduler);
		if (processCommunicator == null) {
			throw new IllegalArgumentException("processCommunicator argument must not be null");
		}
		final EIBServiceConfiguration eibConfiguration1 = EIBUtils.createServiceConfiguration(
				dataPointConfiguration.getConfigurationValue(CONFIG_GROUP_LEFTUP), dataPointConfiguration);
		this.knxDevice1 = new KNXDevice(eibConfiguration1, processCommunicator, scheduler);

		final EIBServiceConfiguration eibConfiguration2 = EIBUtils.createServiceConfiguration(
				dataPointConfiguration.getConfigurationValue(CONFIG_GROUP_RIGHTDOWN), dataPointConfiguration);
		this.knxDevice2 = new KNXDevice(eibConfiguration2, processCommunicator, scheduler);

		// depending on the datapoint type setup for the datapoint, the respective string value will be sent to the raw event feed
		if (dataPointConfiguration.getConfigurationValue("Type").equals(DATAPOINT_TYPE_ROCKER_LEFTRIGHT)) {
			this.leftUpString = "left";
			this.rightDownString = "right";
		} else if (dataPointConfiguration.getConfigurationValue("Type").equals(DATAPOINT_TYPE_ROCKER_UPDOWN)) {
			this.leftUpString = "up";
			this.rightDownString = "down";
		} else {
			throw new IllegalArgumentException("Not a valid datapoint type specified.");
		}

		LOG.info("Instantiated rocker switch datapoint for {} with configuration {}/{}.", this.knxDevice1, this.leftUpString, this.rightDownString);
	}

	/**
	 * As the two group addresses together make up the value of the data point, the state of both sides is kept and updated with each incoming
	 * payload. The combined value is then written to the event feed.
	 */
	@Override
	public void applyPayload(final String groupAddress, final byte[] payload, final boolean isIndication) {
		// A payload for any other address leaves both states unchanged but still sends the current
		// combined value.
		if (this.knxDevice1.isForGroupAddress(groupAddress)) {
			this.knxDevice1.applyPayload(payload);
		} else if (this.knxDevice2.isForGroupAddress(groupAddress)) {
			this.knxDevice2.applyPayload(payload);
		}

		// Both sides pressed or both released are reported alike as "released".
		if (this.knxDevice1.getBooleanValue() && !this.knxDevice2.getBooleanValue()) {
			valueUpdate(DataPointValue.create(this.leftUpString));
		} else if (!this.knxDevice1.getBooleanValue() && this.knxDevice2.getBooleanValue()) {
			valueUpdate(DataPointValue.create(this.rightDownString));
		} else {
			valueUpdate(DataPointValue.create("released"));
		}
	}

	@Override
	public String[] getGroupAddresses() {
		return new String[] { this.knxDevice1.getServiceConfiguration().getGroupAddress().toString(),
				this.knxDevice2.getServiceConfiguration().getGroupAddress().toString() };
	}

	@Override
	public PayloadObserver getPayloadObserver() {
		return this;
	}

	@Override
	public void readValueAfterConnect() {
		// Only the first side's readable flag is checked, and it decides whether both sides are
		// read.
		if (this.knxDevice1.getServiceConfiguration().isReadable()) { // is readable
			this.knxDevice1.readValue();
			this.knxDevice2.readValue();
		}
	}

	// Writing is not supported, written values are ignored
	@Override
	public void write(final String value) throws NotWritableException, WriteFailedException {
		// Returns without error, so callers cannot tell the value was dropped.
		return;
	}
}
