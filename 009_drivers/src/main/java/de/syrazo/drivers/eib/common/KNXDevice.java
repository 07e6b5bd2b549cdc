/*
 * Keeps the state of one configured KNX group address, with a DPTXlator chosen from its data point
 * type holding the latest decoded value. Incoming frames go through applyPayload, which strips the
 * control bytes via KNXPayload, stores the data and its string form, and for main type 9 may
 * schedule a delayed re-read when the value drops below the configured threshold. The typed
 * getters cast that translator by the type's main number and pass the value through the
 * configuration's sensor transform. writeData parses text into a separate translator and sends it
 * through the communicator. Reads run directly, or on the scheduler through one shared runnable.
 */
package de.syrazo.drivers.eib.common;

import de.syrazo.drivers.eib.KNXCommunicator;
import de.syrazo.drivers.eib.common.dptxlator.DPTXlator1ByteUnsigned;
import de.syrazo.drivers.eib.common.dptxlator.DPTXlator2ByteSigned;
import de.syrazo.drivers.eib.common.dptxlator.DPTXlator8BitSigned;
import de.syrazo.drivers.eib.common.exception.KNXPayloadProcessingException;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tuwien.auto.calimero.dptxlator.DPTXlator;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator2ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator3BitControlled;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteFloat;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteSigned;
import tuwien.auto.calimero.dptxlator.DPTXlator4ByteUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlator8BitUnsigned;
import tuwien.auto.calimero.dptxlator.DPTXlatorBoolean;
import tuwien.auto.calimero.dptxlator.DPTXlatorDate;
import tuwien.auto.calimero.dptxlator.DPTXlatorString;
import tuwien.auto.calimero.dptxlator.DPTXlatorTime;
import tuwien.auto.calimero.exception.KNXFormatException;

public final class KNXDevice implements Comparable<KNXDevice> {

    /**
     * The array index is the mode number written for DPT20_102, so "Comfort" is sent as 1 and
     * "Building Protection" as 4; reordering entries changes what gets written.
     */
    public static String[] HVAC_MODES = { "Auto", "Comfort", "Standby", "Economy", "Building Protection" };
    protected final static transient Logger LOG = LoggerFactory.getLogger(KNXDevice.class);

    /**
     * Milliseconds: checkThreshold schedules with TimeUnit.MILLISECONDS, so a below-threshold
     * reading triggers a re-read after 3 seconds.
     */
    private final static int REREAD_DELAY = 3000;
    private final static String ENCODING_ISO_8859_1 = "ISO-8859-1";
    private final static String ENCODING_US_ASCII = "US-ASCII";

    /**
     * Should be checked before modifying device value/treshold after sending a KNX read request => sending a second one could overwrite the original one
     */
    private boolean waitForData;
    /**
     * Only the constructor and applyPayload assign or fill this translator; writeData never
     * changes it, so it reflects what was last received rather than what was last sent.
     */
    public DPTXlator value;
    protected final EIBServiceConfiguration serviceConfiguration;
    private final KNXCommunicator processCommunicator;
    /**
     * Null until the first payload that carries data has been applied.
     */
    private String lastKnownValueString;
    private final Scheduler scheduler;

    /**
     * One instance serves both the immediate read in readValueThreaded and the delayed re-read in
     * checkThreshold.
     */
    private final Runnable readValueRunnable = new Runnable() {

        @Override
        public void run() {
            readValue();
        }
    };

    public KNXDevice(EIBServiceConfiguration serviceConfig, KNXCommunicator processCommunicatorWrapper, Scheduler taskScheduler) {
        this.scheduler = taskScheduler;
        if (LOG.isDebugEnabled()) {
            LOG.debug(serviceConfig.toString() + " initialization");
        }
        this.processCommunicator = processCommunicatorWrapper;
        this.serviceConfiguration = serviceConfig;

        try {
            // The translator class follows from the data point type, and the getters' casts depend
            // on it matching the main number.
            this.value = serviceConfig.getDataPointType().getDPTXlator();
        } catch (IllegalAccessException e) {
            // The IllegalAccessException is replaced, not chained, so the message carries the
            // group address and the data point type but not the original cause.
            throw new IllegalArgumentException(new StringBuilder("DataPointType of ").append(serviceConfiguration.getGroupAddress().toString()).append(" might be invalid: ")
                    .append(this.serviceConfiguration.getDataPointType()).toString());
        }
    }

    /**
     * Case-insensitive match, so "TRUE" matches "true"; string must not be null, because
     * equalsIgnoreCase is called on it, while null entries in strings just fail to match.
     */
    public static boolean isOneOf(String string, String[] strings) {
        for (String s : strings) {
            if (string.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the payload byte array and returns the String representation
     * (if possible)
     * 
     * @param payload
     *            the <code>byte[]</code> payload to be parsed
     * @return parsed value as <code>String</code>
     */
    public String applyPayload(byte[] payload) {
        Validate.notNull(payload, "'payload' argument must be not null");
        try {
            // Can throw the KNX payload exceptions for frames shorter than two bytes or whose size
            // does not fit the type width; these are logged below, and the previous string value
            // is returned.
            KNXPayload processedPayload = new KNXPayload(payload, this.serviceConfiguration.getDataPointType());
            if (processedPayload.hasData()) {
                this.value.setData(processedPayload.getData());
                // The string is taken from the translator after setData, so it is formatted by
                // that translator and not by the sensor transform used in the getters.
                this.lastKnownValueString = this.value.getValue();
                // A payload arriving while a re-read is pending is treated as that read's answer:
                // the flag is cleared and no new threshold check runs, so one low value cannot
                // keep scheduling reads.
                if (waitForData == false) { // do not check threshold if data was read explicit
                    checkThreshold();
                } else {
                    waitForData = false;
                }
            }
        } catch (KNXPayloadProcessingException e) {
            LOG.warn("Could not process KNX payload: {}", payload, e);
        }
        // Also returned when the frame carried no data or failed to process, giving the earlier
        // value, or null if nothing was applied yet.
        return this.lastKnownValueString;
    }

    @Override
    public final int compareTo(KNXDevice o) {
        // A null argument sorts before every device; otherwise the order is that of the service
        // configurations.
        if (o == null) {
            return 1;
        }
        return this.serviceConfiguration.compareTo(o.serviceConfiguration);
    }

    public boolean getBooleanValue() {
        // Only main type 1 holds a boolean translator; every other type yields false rather than
        // failing on the cast.
        if (this.serviceConfiguration.getDataPointType().getMainNumber() == 1) {
            DPTXlatorBoolean serviceBoolean = (DPTXlatorBoolean) this.value;
            return (boolean) this.serviceConfiguration.transformSensorValue(serviceBoolean.getValueBoolean());

        }
        return false;
    }

    public String getLastKnownValueString() {
        return this.lastKnownValueString;
    }

    public Double getNumericValue() {
        DPTXlator1ByteUnsigned serviceUTiny;
        DPTXlator8BitSigned serviceTiny;
        DPTXlator2ByteUnsigned serviceUShort;
        DPTXlator2ByteSigned serviceShort;
        DPTXlator2ByteFloat serviceUFloat;
        DPTXlator4ByteUnsigned serviceUInt;
        DPTXlator4ByteSigned serviceInt;
        DPTXlator4ByteFloat serviceFloat;
        // Each case casts to the translator class of that main number, e.g. 9 to the 2-byte float;
        // types not listed, such as 1 or 16, return null.
        switch (this.serviceConfiguration.getDataPointType().getMainNumber()) {
        case 5:
            serviceUTiny = (DPTXlator1ByteUnsigned) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceUTiny.getValueUnsigned());
        case 6:
            serviceTiny = (DPTXlator8BitSigned) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceTiny.getValueSigned());
        case 7:
            serviceUShort = (DPTXlator2ByteUnsigned) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceUShort.getValueUnsigned());
        case 8:
            serviceShort = (DPTXlator2ByteSigned) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceShort.getValueSigned());
        case 9:
            serviceUFloat = (DPTXlator2ByteFloat) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceUFloat.getValueFloat());
        case 12:
            serviceUInt = (DPTXlator4ByteUnsigned) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceUInt.getValueUnsigned());
        case 13:
            serviceInt = (DPTXlator4ByteSigned) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceInt.getValueSigned());
        case 14:
            serviceFloat = (DPTXlator4ByteFloat) this.value;
            return this.serviceConfiguration.transformSensorValue(serviceFloat.getValueFloat());
        default:
            break;
        }
        return null;
    }

    public EIBServiceConfiguration getServiceConfiguration() {
        return this.serviceConfiguration;
    }

    public String getTextValue() {
        if (this.serviceConfiguration.getDataPointType().getMainNumber() == 16) {
            DPTXlatorString serviceString = (DPTXlatorString) this.value;
            try {
                // The raw translator bytes are decoded directly: DPT16_000 as US-ASCII and
                // DPT16_001 as ISO-8859-1; any other subtype of 16 returns null.
                if (this.serviceConfiguration.getDataPointType() == DataPointType.DPT16_000) {
                    return new String(serviceString.getData(), ENCODING_US_ASCII);
                } else if (this.serviceConfiguration.getDataPointType() == DataPointType.DPT16_001) {
                    return new String(serviceString.getData(), ENCODING_ISO_8859_1);
                }
            } catch (UnsupportedEncodingException e) {
                LOG.warn("Failed to encode string due to a missing encoding error: {}", e.getMessage(), e);
            }
        }
        return null;
    }

    public boolean isForGroupAddress(String groupAddress) {
        // Compares against the configured group name, not the address object passed to the
        // communicator.
        return this.serviceConfiguration.getGroupName().equals(groupAddress);
    }

    /**
     * Only sends the request; any answer comes back through applyPayload, and nothing is recorded
     * here on failure.
     */
    public void issueReadRequest() {
        if (this.serviceConfiguration.isReadable()) {
            processCommunicator.issueReadRequest(this.serviceConfiguration.getGroupAddress());
        }
    }

    /**
     * Unlike issueReadRequest, this uses the communicator's boolean read result to update the
     * configuration's readable state and failed-attempt count.
     */
    public void readValue() {
        if (LOG.isDebugEnabled()) {
            LOG.debug("{} readValue, waitForData: {}", this.serviceConfiguration, waitForData);
        }
        if (serviceConfiguration.isReadable() == false) {
            LOG.info("{} group adress is marked not readable, skipping read.", this.serviceConfiguration);
            return;
        }
        // A successful read sets readable to true again; a failed one only increments the counter
        // here, without changing the flag in this method.
        if (processCommunicator.read(this.serviceConfiguration.getGroupAddress())) {
            this.serviceConfiguration.setReadable(true);
            if (LOG.isDebugEnabled()) {
                LOG.debug("{} read successfull, waitForData: {}.", this.serviceConfiguration, waitForData);
            }
        } else {
            this.serviceConfiguration.incFailedReadAttempts();
            LOG.warn("{} read failed, this group address might not be readable.", this.serviceConfiguration);
        }
    }

    /**
     * Schedules readValue with zero delay so the caller does not block on the bus read;
     * non-readable addresses are skipped before scheduling.
     */
    public void readValueThreaded() {
        if (this.serviceConfiguration.isReadable()) {
            scheduler.schedule(readValueRunnable, 0, TimeUnit.SECONDS);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.serviceConfiguration.toTableString());
        sb.append("\tval=");
        sb.append(this.getLastKnownValueString());
        return sb.toString();
    }

    /**
     * Returns true only if the message parsed for the type and the communicator reported a
     * successful write; an unrecognised boolean text instead throws IllegalArgumentException to
     * the caller.
     */
    public boolean writeData(String message) {
        DPTXlator dptXlator = null;
        try {
            dptXlator = this.serviceConfiguration.getDataPointType().getDPTXlator();
        } catch (IllegalAccessException e) {
            LOG.error("{} failed to access DPTXlator due to error: {}", this.serviceConfiguration.toString(), e.getMessage(), e);
            return false;
        }
        // Seeding with the current data means types with no case below, and DPT20_102 names that
        // match no mode, send the current data unchanged.
        dptXlator.setData(this.value.getData());

        try {
            switch (this.serviceConfiguration.getDataPointType()) {
            case DPT1_001:
            case DPT1_002:
            case DPT1_008:
            case DPT1_009:
            case DPT1_010:
                // Accepted words come from EIBConstants; anything in neither list is logged and
                // rejected.
                if (isOneOf(message, EIBConstants.BOOLEAN_TRUE_VALUES)) {
                    ((DPTXlatorBoolean) dptXlator).setValue(true);
                } else if (isOneOf(message, EIBConstants.BOOLEAN_FALSE_VALUES)) {
                    ((DPTXlatorBoolean) dptXlator).setValue(false);
                } else {
                    LOG.warn(new StringBuilder(this.serviceConfiguration.toString()).append(" error: ").append(message).append(" is not valid for DPTXlatorBoolean").toString());
                    throw new IllegalArgumentException(message + " is not valid for DPTXlatorBoolean");
                }
                break;

            case DPT3_007:
                // Numeric text is scaled, then rounded, e.g. "2.6" becomes 3 if the transform
                // leaves it unchanged; text that fails number parsing goes to the translator's own
                // string parser.
                try {
                    ((DPTXlator3BitControlled) dptXlator).setValue((int) Math.round(scaleAndInvertActorValue(message)));
                } catch (NumberFormatException e) {
                    ((DPTXlator3BitControlled) dptXlator).setValue(message);
                }
                break;

            // The scaled value is passed as a float; the translator handles its range.
            case DPT5_001:
                ((DPTXlator1ByteUnsigned) dptXlator).setValue((float) scaleAndInvertActorValue(message));
                break;

            case DPT9_001:
            case DPT9_006:
            case DPT9_007:
            case DPT9_008:
            case DPT9_020:
            case DPT9_021:
                ((DPTXlator2ByteFloat) dptXlator).setValue((float) scaleAndInvertActorValue(message));
                break;

            case DPT10_001:
                // A plain number goes to the translator's long setter; "12:30:00" becomes day 0,
                // 12:30:00, and a four-part "1:12:30:00" sets the day first; any other form goes
                // to the translator's string parser.
                try {
                    ((DPTXlatorTime) dptXlator).setValue(Long.parseLong(message));
                } catch (NumberFormatException e) {
                    if (message.contains(":")) {
                        String[] split = message.split(":");
                        if (split.length == 3) {
                            ((DPTXlatorTime) dptXlator).setValue(0, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                        } else if (split.length == 4) {
                            ((DPTXlatorTime) dptXlator).setValue(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), Integer.parseInt(split[3]));
                        } else {
                            ((DPTXlatorTime) dptXlator).setValue(message);
                        }
                    } else {
                        ((DPTXlatorTime) dptXlator).setValue(message);
                    }
                }
                break;

            // Parsed as a double and truncated toward zero to a long before being passed to the
            // translator.
            case DPT11_001:
                ((DPTXlatorDate) dptXlator).setValue((long) Double.parseDouble(message));
                break;

            case DPT12_001:
                ((DPTXlator4ByteUnsigned) dptXlator).setValue(Math.round(scaleAndInvertActorValue(message)));
                break;

            case DPT13_010:
                ((DPTXlator4ByteSigned) dptXlator).setValue((int) Math.round(scaleAndInvertActorValue(message)));
                break;

            case DPT14_056:
                ((DPTXlator4ByteFloat) dptXlator).setValue((float) scaleAndInvertActorValue(message));
                break;

            case DPT16_000:
            case DPT16_001:
                // KNX strings of this type carry at most 14 characters, so a 20-character message
                // sends only its first 14.
                if (message.length() > 14) {
                    ((DPTXlatorString) dptXlator).setValue(message.substring(0, 14));
                } else {
                    ((DPTXlatorString) dptXlator).setValue(message);
                }
                break;

            case DPT20_102:
                // A number is parsed as float and truncated, so "2.7" sends 2; otherwise a mode
                // name is looked up case-insensitively, e.g. "economy" sends 3.
                try {
                    ((DPTXlator8BitUnsigned) dptXlator).setValue((int) Float.parseFloat(message));
                } catch (NumberFormatException e) {
                    for (int i = 0; i < HVAC_MODES.length; i++) {
                        if (message.equalsIgnoreCase(HVAC_MODES[i])) {
                            ((DPTXlator8BitUnsigned) dptXlator).setValue(i);
                        }
                    }
                }
                break;

            // Relies on the UNKNOWN type's translator being a DPTXlatorString, so the text is sent
            // as given.
            case UNKNOWN:
                ((DPTXlatorString) dptXlator).setValue(message);
                break;

            default:
                break;
            }
        } catch (NumberFormatException e) {
            LOG.warn("{} error while parsing value: {}", this.serviceConfiguration, message, e);
            return false;
        } catch (KNXFormatException e) {
            LOG.warn("{} could not apply data '{}' for DataPoint of type {}", this.serviceConfiguration, message, dptXlator.getClass().getName(), e);
            return false;
        }

        // The separate translator is sent; this.value is only updated if a frame comes back
        // through applyPayload.
        if (processCommunicator.write(this.serviceConfiguration.getGroupAddress(), dptXlator)) {
            LOG.debug("Successfully written message '{}' to {}", message, this.serviceConfiguration);
            return true;
        } else {
            LOG.warn("Failed to write message '{}' to {}", message, this.serviceConfiguration);
        }
        return false;
    }

    /**
     * Returns the ID of the DPT object held by the configured data point type.
     */
    protected final String getDPTID() {
        return this.serviceConfiguration.getDataPointType().getDpt().getID();
    }

    private void checkThreshold() {
        // Reset before the check so the condition below depends only on the threshold and the
        // current value.
        waitForData = false;
        /*
         * currently we only implement the temperature threshold (2-byte float values)
         */
        if (this.serviceConfiguration.getThreshold() != 0.0 && this.serviceConfiguration.getDataPointType().getMainNumber() == 9) {
            // Only main type 9 with a non-zero threshold reaches here; a reading of exactly 0.0
            // never triggers a re-read.
            DPTXlator2ByteFloat tmpValue = (DPTXlator2ByteFloat) this.value;
            if (waitForData == false && tmpValue.getValueFloat() != 0.0f && tmpValue.getValueFloat() < this.serviceConfiguration.getThreshold()) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug(new StringBuilder(this.serviceConfiguration.toString()).append(" value ").append(tmpValue.getValueFloat()).append(" is below treshold => request the actual value")
                            .toString());
                }
                waitForData = true;
                // With a threshold of 5.0 and a reading of 3.2, the flag is set and readValue runs
                // 3000 ms later; the answering payload then clears the flag without another check.
                scheduler.schedule(readValueRunnable, REREAD_DELAY, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Parses the message as a number, falling back to the text before the first space, and applies
     * the configuration's actor transform; throws NumberFormatException if neither yields a
     * number.
     */
    private double scaleAndInvertActorValue(@Nonnull String message) {
        double doubleValue;
        try {
            doubleValue = Double.parseDouble(message);
        } catch (NumberFormatException e) {
            // e.g. 50 % => 50.0
            LOG.warn("{} failed to parse float value from message '{}'", this.serviceConfiguration, message);
            // Trimming first keeps a leading space from giving index 0, so "  50 %" still yields
            // "50".
            String trimmedMessage = message.trim();
            int index = trimmedMessage.indexOf(" ");
            // No space at all means there is no leading number to take, so the original exception
            // is rethrown.
            if (index <= 0) {
                throw e;
            }
            doubleValue = Double.parseDouble(trimmedMessage.substring(0, index));
        }
        // The transform runs on every parsed value, so the caller always receives the scaled or
        // inverted number and never the raw text value.
        return this.serviceConfiguration.transformActorValue(doubleValue);
    }
}
