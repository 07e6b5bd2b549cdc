package de.syrazo.drivers.miele.jxb;

import de.syrazo.drivers.miele.MieleAction;
import de.syrazo.drivers.miele.MieleDeviceClass;
import de.syrazo.drivers.miele.util.ObjectUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Describes a physical device such as an intelligent dishwasher or fridge.
 */
@XmlRootElement
public final class Device extends MieleJAXBElement {

	private static final long serialVersionUID = -3061841829685198783L;
	
	/** URL parameters are escaped in UTF-8. */
	private static final String ENCODING_UTF8 = "UTF-8";
	
	private static final char DELIMETER_KEY_VALUE = '=';
	private static final String DELIMETER_URL_PARAMETER = "&";

	public Actions getActions() {

		return this.actions;
	}

	public String getAdditionalName() {

		return this.additionalName;
	}

	@XmlElement(name = "class")
	public String getDeviceClass() {

		return this.deviceClass;
	}

	public String getName() {

		return this.name;
	}

	public String getRoom() {

		return this.room;
	}

	public String getState() {

		return this.state;
	}

	public String getType() {

		return this.type;
	}

	public String getUID() {

		return this.UID;
	}

	public void setActions(Actions newActions) {

		this.actions = newActions;
	}

	public void setAdditionalName(String newAdditionalName) {

		this.additionalName = newAdditionalName;
	}

	public void setDeviceClass(String newDeviceClass) {

		this.deviceClass = newDeviceClass;
	}

	public void setName(final String newName) {

		this.name = newName;
	}

	public void setRoom(final String newRoom) {

		this.room = newRoom;
	}

	public void setState(final String newState) {

		this.state = newState;
	}

	public void setType(final String newType) {

		this.type = newType;
	}

	public void setUID(String uid) {

		this.UID = uid;
	}

	public void setInformation(Information newInformation) {

		this.information = newInformation;
	}

	public Information getInformation() {

		return this.information;
	}

	public Action getAction(final String actionName) {

		Actions actionsSnapshot = this.actions;

		// Copies the field to a local first so a concurrent setActions cannot null it between the
		// check and the call.
		return (actionsSnapshot == null) ? null : actionsSnapshot.getAction(actionName);
	}
	
	/**
	 * Parses the device class to an {@link MieleDeviceClass} enumeration.
	 * 
	 * @return parsed value as an {@link MieleDeviceClass} enumeration; {@code null} if the device class could not yet be determined.
	 */
	public MieleDeviceClass getMieleDeviceClass() {
		String deviceClassReference = this.deviceClass;
		if (deviceClassReference == null) {
			return null;
		}
		
		// Null is returned before forCode is called, so forCode never sees a null code.
		return MieleDeviceClass.forCode(deviceClassReference);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	public int hashCode() {

		// Keep these nine fields identical to the ones equalsAttributes compares; equals rejects
		// on differing hash codes first.
		return ObjectUtils.hashCodeMulti(this.actions, this.additionalName, this.deviceClass, this.information,
				this.name, this.room, this.state, this.type, this.UID);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MieleJAXBElement#equalsAttributes(Object)
	 */
	@Override
	protected boolean equalsAttributes(Object obj) {

		if (!(obj instanceof Device)) {

			return false;
		}

		Device device = (Device) obj;

		return ObjectUtils.equals(this.name, device.getName()) && ObjectUtils.equals(this.UID, device.getUID())
				&& ObjectUtils.equals(this.information, device.getInformation())
				&& ObjectUtils.equals(this.deviceClass, device.getDeviceClass())
				&& ObjectUtils.equals(this.actions, device.getActions())
				&& ObjectUtils.equals(this.additionalName, device.getAdditionalName())
				&& ObjectUtils.equals(this.room, device.getRoom()) && ObjectUtils.equals(this.state, device.getState())
				&& ObjectUtils.equals(this.type, device.getType());
	}
	
	/**
	 * Extracts query parameter value from a query string.
	 * 
	 * @param url query string, escaped in UTF-8; never {@code null}.
	 * @param propertyKey key of the property to query; never {@code null}.
	 * @return value of the first query parameter property that matches the given key; empty if the value is empty; {@code null} if no property matches the key.
	 */
	private static String getQueryParameterValue(final String url, final String propertyKey) throws UnsupportedEncodingException {
		if (url == null) {
			throw new IllegalArgumentException("'url' argument must not be null");
		}
		if (propertyKey == null) {
			throw new IllegalArgumentException("'propertyKey' argument must not be null");
		}
		
		// Splits on every "&"; a pair without "=" is skipped. Example: "a=1&id=7" gives "a=1" and
		// "id=7", and key "id" yields "7".
		String[] properties = url.split(DELIMETER_URL_PARAMETER);
		for (String propertyString : properties) {		
			int indexOfKeyValueDelimeter = propertyString.indexOf(DELIMETER_KEY_VALUE);
			if (indexOfKeyValueDelimeter < 0) {
				continue;
			}
			
			// The key is decoded before the compare, so an escaped key such as "i%64" still
			// matches "id".
			String key = URLDecoder.decode(propertyString.substring(0, indexOfKeyValueDelimeter), ENCODING_UTF8);
			if (propertyKey.equals(key)) {
				// If property value is empty, just return empty string (instead of null)
				if (indexOfKeyValueDelimeter == propertyString.length()) {
					return "";
				}
				return URLDecoder.decode( propertyString.substring( indexOfKeyValueDelimeter + 1 ), ENCODING_UTF8);
			}
		}
		return null;
	}
	
	private static final Logger LOG = LoggerFactory.getLogger(Device.class);
	
	/**
	 * Extracts the device id from the 'id' query parameter of the URL of this
	 * device's MieleAction.Details action.
	 * 
	 * @return id of the device; {@code null} if the id could not be determined.
	 */
	public String getId() {
		// The id is taken from the URL of the Details action; a device without that action has no
		// id.
		final String nameOfActionToGetTheURLFrom = MieleAction.Details.name;
		Action action = getAction(nameOfActionToGetTheURLFrom);
		if (action == null) {
			LOG.warn("Cannot retrieve {} because device '{}' has no '{}' action", MIELE_URL_PARAMETER_ID, getUID(),
					nameOfActionToGetTheURLFrom);
			return null;
		}
		
		String actionURL = action.getURL();
		try {
			// A null URL makes getQueryParameterValue throw IllegalArgumentException, which this
			// catch does not handle.
			return Device.getQueryParameterValue(actionURL, MIELE_URL_PARAMETER_ID);
		} catch (UnsupportedEncodingException e) {
			LOG.warn("Failed to decode action url parameters due to an encoding problem: {}", e.getMessage(), e);
			return null;
		}
	}
	private static final String MIELE_URL_PARAMETER_ID =  "id";

	private String deviceClass;

	private String UID;

	private String type;

	private String name;

	private String additionalName;

	private String state;

	private String room;

	private Actions actions;

	private Information information;
}
