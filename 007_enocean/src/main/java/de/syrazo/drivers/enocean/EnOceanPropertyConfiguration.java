package de.syrazo.drivers.enocean;

import static de.syrazo.drivers.api.StringEntry.entry;
import static org.apache.commons.lang3.Validate.notNull;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.enocean.eep.BitValueRequirement;
import de.syrazo.drivers.enocean.eep.EnOceanEquipmentProfile;
import de.syrazo.drivers.enocean.eep.TelegramDataPart;
import de.syrazo.drivers.enocean.eep.TelegramType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The EnOcean specific property configurations.
 * 
 */
public class EnOceanPropertyConfiguration implements DataPointConfiguration {
	/**
	 * The keys are shared by the create methods and the getters, so renaming one orphans values
	 * already stored under the old name.
	 */
	private static final String KEY_DEVICE_IDENTIFIER = "enocean-sender-id";
	private static final String KEY_EEP_RORG = "eep-rorg";
	private static final String KEY_EEP_FUNC = "eep-func";
	private static final String KEY_EEP_TYPE = "eep-type";
	private static final String KEY_RECEIVER_NU_BIT = "eep-nu-bit-receiver";
	private static final String KEY_RECEIVER_T_21_BIT = "eep-t-21-bit-receiver";
	private static final String KEY_TELEGRAM_RECEIVE_DATA_PART_SHORTCUT = "telegram-receive-data-part-shortcut";
	private static final String KEY_INITIAL_VALUE = "initial-value";
	private static final String KEY_DATA_POINT_TYPE = "data-point-type";
	private static final String KEY_SENDER_ADDRESS = "sender-address";
	/**
	 * Sender addresses are offsets in 0 to 127; both sender factories reject anything outside that
	 * range before building entries.
	 */
	private static final int MAX_SENDER_ADDRESS = 0x7F;
	private final DataPointConfiguration configuration;
	
	public static final String KEY_CENTRAL_COMMAND_SUPPORT = "datapointSupportsCentralCommand";

	/**
	 * Creates a new EnOcean specific property configuration which encapsulates
	 * the specified generic configuration.
	 * 
	 * @param config
	 *            the generic {@link DataPointConfiguration} to wrap. Must not
	 *            be <code>null</code>.
	 */
	public EnOceanPropertyConfiguration(DataPointConfiguration config) {
		// Every getter delegates to this wrapped configuration, so a missing key yields whatever
		// the wrapped configuration returns for unknown keys.
		this.configuration = notNull(config, "config must not be null");
	}

	/**
	 * Creates a new configuration for a receiver property.
	 * 
	 * @param deviceIdentifier
	 *            the attached device identifier. Must not be <code>null</code>.
	 * @param eep
	 *            the EEP to be used. Must not be <code>null</code>.
	 * @param dataPart
	 *            the EEP specific data part of the property. Must not be <code>null</code>.
	 * @param telegramType
	 *            the type of telegram to be used. Must not be <code>null</code>.
	 * @param initialValue
	 *            the property will update its value with this.
	 * @return the newly created list of {@link StringEntry}.
	 */
	public static List<StringEntry> createReceiverConfiguration(String deviceIdentifier, EnOceanEquipmentProfile eep,
			TelegramDataPart dataPart, TelegramType telegramType, DataPointValue initialValue) {
		// initialValue is not checked here, yet it is dereferenced below, so a null initialValue
		// fails with a NullPointerException rather than this message.
		notNull(deviceIdentifier, "deviceIdentifier must not be null");
		notNull(eep, "eep must not be null");
		notNull(dataPart, "dataPart must not be null");
		notNull(telegramType, "telegramType must not be null");

		// The shared EEP entries come first, and the receiver-only entries are appended to the
		// same mutable list.
		List<StringEntry> stringEntries = createEEPConfiguration(deviceIdentifier, eep);
		stringEntries.add(entry(KEY_RECEIVER_NU_BIT, telegramType.getNu().getLiteral()));
		stringEntries.add(entry(KEY_RECEIVER_T_21_BIT, telegramType.getT21().getLiteral()));
		stringEntries.add(entry(KEY_TELEGRAM_RECEIVE_DATA_PART_SHORTCUT, dataPart.getShortcut()));

		// The initial-value entry is added only when the value has a string form, so
		// getInitialValue can return nothing for such receivers.
		if (initialValue.asString() != null) {
			stringEntries.add(entry(KEY_INITIAL_VALUE, initialValue.asString()));
		}
		return stringEntries;
	}

	/**
	 * Returns a fresh ArrayList so callers can append their role-specific entries; func and type
	 * are stored as decimal strings.
	 */
	private static List<StringEntry> createEEPConfiguration(String deviceIdentifier, EnOceanEquipmentProfile eep) {
		assert deviceIdentifier != null : "deviceIdentifier must not be null";
		assert eep != null : "eep must not be null";
		List<StringEntry> stringEntries = new ArrayList<>();
		stringEntries.add(entry(KEY_DEVICE_IDENTIFIER, deviceIdentifier));
		stringEntries.add(entry(KEY_EEP_RORG, eep.getRorg().getLiteral()));
		stringEntries.add(entry(KEY_EEP_FUNC, String.valueOf(eep.getFunc())));
		stringEntries.add(entry(KEY_EEP_TYPE, String.valueOf(eep.getType())));
		return stringEntries;
	}

	/**
	 * Create a new sender property configuration list.
	 * 
	 * @param deviceIdentifier
	 *            the attached device identifier. Must not be <code>null</code>.
	 * @param eep
	 *            the EEP to be used. Must not be <code>null</code>.
	 * @param dataPointType
	 *            the {@link OutboundDataPointType}. Must not be <code>null</code>.
	 * @param senderAddress
	 *            the sender address that should be used.
	 * @return the newly created list of {@link StringEntry}.
	 */
	public static List<StringEntry> createSenderConfiguration(String deviceIdentifier, EnOceanEquipmentProfile eep,
			String dataPointType, int senderAddress) {
		notNull(deviceIdentifier, "deviceIdentifier must not be null");
		notNull(eep, "eep must not be null");
		notNull(dataPointType, "dataPointType must not be null");
		// Checked before any entry is built, so an out-of-range address never yields a partial
		// configuration.
		if (senderAddress < 0 || senderAddress > MAX_SENDER_ADDRESS) {
			throw new IllegalArgumentException("Invalid sender addresss: " + senderAddress);
		}

		List<StringEntry> stringEntries = createEEPConfiguration(deviceIdentifier, eep);
		stringEntries.add(entry(KEY_DATA_POINT_TYPE, dataPointType));
		// Stored in decimal, so for example address 5 becomes "5"; getSenderAddress returns this
		// string unparsed.
		stringEntries.add(entry(KEY_SENDER_ADDRESS, Integer.toString(senderAddress)));
		return stringEntries;
	}

	public final String getDeviceIdentifier() {
		return this.configuration.getConfigurationValue(KEY_DEVICE_IDENTIFIER);
	}

	public final String getRorg() {
		return this.configuration.getConfigurationValue(KEY_EEP_RORG);
	}

	public final String getFunc() {
		return this.configuration.getConfigurationValue(KEY_EEP_FUNC);
	}

	public final String getType() {
		return this.configuration.getConfigurationValue(KEY_EEP_TYPE);
	}

	/**
	 * Gets the {@link OutboundDataPointType}.
	 * 
	 * @return the {@link OutboundDataPointType}.
	 */
	public final String getDataPointType() {
		return this.configuration.getConfigurationValue(KEY_DATA_POINT_TYPE);
	}

	public final BitValueRequirement getReceiverNuBit() {
		// The stored literal comes from getLiteral in createReceiverConfiguration and is mapped
		// back to the enum here.
		return BitValueRequirement.get(this.configuration.getConfigurationValue(KEY_RECEIVER_NU_BIT));
	}

	public final BitValueRequirement getReceiverT21Bit() {
		return BitValueRequirement.get(this.configuration.getConfigurationValue(KEY_RECEIVER_T_21_BIT));
	}

	public final String getReceiveShortcut() {
		return this.configuration.getConfigurationValue(KEY_TELEGRAM_RECEIVE_DATA_PART_SHORTCUT);
	}

	public final String getInitialValue() {
		return this.configuration.getConfigurationValue(KEY_INITIAL_VALUE);
	}

	@Override
	public final boolean isWritable() {
		return this.configuration.isWritable();
	}

	@Override
	public final boolean isReadable() {
		return this.configuration.isReadable();
	}

	@Override
	@Nonnull
	public final Set<String> getConfigurationKeys() {
		return this.configuration.getConfigurationKeys();
	}

	@Override
	public final String getConfigurationValue(String key) {
		return this.configuration.getConfigurationValue(key);
	}

	@Override
	@Nonnull
	public final DataPointIdentifier getIdentifier() {
		return this.configuration.getIdentifier();
	}

	/**
	 * Gets the EnOcean sender address.
	 * 
	 * @return the EnOcean sender address
	 */
	public final String getSenderAddress() {
		return this.configuration.getConfigurationValue(KEY_SENDER_ADDRESS);
	}

	/**
	 * Create a new sender property configuration list with central command capabilities.
	 * 
	 * @param deviceIdentifier
	 *            the attached device identifier. Must not be <code>null</code>.
	 * @param eep
	 *            the EEP to be used. Must not be <code>null</code>.
	 * @param dataPointType
	 *            the {@link OutboundDataPointType}. Must not be <code>null</code>.
	 * @param senderAddress
	 *            the sender address that should be used.
	 * @return the newly created list of {@link StringEntry}.
	 */
	public static Collection<? extends StringEntry> createCentralCommandConfiguration(String deviceIdentifier,
			EnOceanEquipmentProfile eep, String dataPointType, int senderAddress) {
		notNull(deviceIdentifier, "deviceIdentifier must not be null");
		notNull(eep, "eep must not be null");
		notNull(dataPointType, "dataPointType must not be null");
		if (senderAddress < 0 || senderAddress > MAX_SENDER_ADDRESS) {
			throw new IllegalArgumentException("Invalid sender addresss: " + senderAddress);
		}

		List<StringEntry> stringEntries = createEEPConfiguration(deviceIdentifier, eep);
		stringEntries.add(entry(KEY_DATA_POINT_TYPE, dataPointType));
		stringEntries.add(entry(KEY_SENDER_ADDRESS, Integer.toString(senderAddress)));
		// Same entries as createSenderConfiguration plus a flag set to "true"; the key is public
		// so other classes can look it up.
		stringEntries.add(entry(KEY_CENTRAL_COMMAND_SUPPORT, Boolean.toString(true)));
		return stringEntries;
	}
}
