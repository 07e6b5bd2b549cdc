package de.syrazo.drivers.miele.jxb;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Miele's JAXB objects implement this class.
 *
 * It mainly is responsible for (un-)marshalling of the elements to and
 * from XML. Note that this class is not defined as
 * {@code @XmlRootElement}, instead its implementors do implement this
 * annotation.
 */
public abstract class MieleJAXBElement implements Serializable {

	private static final long serialVersionUID = -2586705436726739895L;
	static Logger LOG = LoggerFactory.getLogger(MieleJAXBElement.class);
	
	/** Encoding for serialized messages. */
	private static final String ENCODING_NAME_UTF_8 = "UTF-8";
	
	/**
	 * Creates a new {@code Unmarshaller} for unmarshalling Miele XML objects.
	 * 
	 * @return new unmarshaller for unmarshalling Miele XML objects from XML to Java;
	 *         never {@code null}.
	 * @throws IllegalStateException
	 *             if {@code JAXBContext.newInstance(Device.class, ...)} failed.
	 */
	public static Unmarshaller createUnmarshaller() {

		try {
			// A new JAXBContext is built on every call. Every root type that is read must be
			// listed here, or unmarshalling it fails.
			return JAXBContext
					.newInstance(DevicesList.class, Device.class, Information.class, Key.class, Actions.class,
							ActionOK.class, ActionError.class).createUnmarshaller();
		} catch (JAXBException e) {
			throw new IllegalStateException(
					MessageFormat.format("Failed to create unmarshaller due to error: {0}", e.getMessage()), e);
		}
	}

	/**
	 * Creates a new {@code Marshaller} for marshalling Miele XML objects.
	 * 
	 * @return new marshaller for marshalling Miele XML objects from Java to XML;
	 *         never {@code null}.
	 * @throws IllegalStateException
	 *             if {@code JAXBContext.newInstance(Device.class, ...)} failed.
	 */
	public static Marshaller createMarshaller() {

		try {
			// Lists the same classes as createUnmarshaller so that every readable type can also be
			// written.
			return JAXBContext
					.newInstance(DevicesList.class, Device.class, Information.class, Key.class, Actions.class,
							ActionOK.class, ActionError.class).createMarshaller();
		} catch (JAXBException e) {
			throw new IllegalStateException(
					MessageFormat.format("Failed to create marshaller due to error: {0}", e.getMessage()), e);
		}
	}

	/**
	 * Unmarshals an XML object received from an input stream.
	 * 
	 * <i>This method will close/consume the stream.</i>
	 * 
	 * @param in
	 *            stream to unmarshal from.
	 * @return read object
	 * 
	 * @see MieleJAXBElement#createUnmarshaller()
	 */
	private static Object unmarshal(final InputStream in) {

		if (in == null) {

			throw new IllegalArgumentException("in is null");
		}

		try {

			// external entities and external DTDs are not resolved
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);
			// These features turn off external general and parameter entities and loading of
			// external DTDs, so the incoming XML cannot make the parser fetch outside resources.
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This is a Xerces-specific feature; a parser that does not know it throws
			// SAXException, which is reported as a parser creation failure.
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader reader = parserFactory.newSAXParser().getXMLReader();

			Unmarshaller unmarshaller = createUnmarshaller();

			// Parsing goes through the configured reader, not straight from the stream, so the
			// entity settings above apply.
			return unmarshaller.unmarshal(new SAXSource(reader, new InputSource(in)));

		} catch (JAXBException e) {

			// Also reached when the XML itself is malformed or does not map to a known type, not
			// only when the unmarshaller cannot be created.
			throw new IllegalStateException("Failed to create unmarshaller", e);

		} catch (ParserConfigurationException | SAXException e) {

			throw new IllegalStateException("Failed to create XML parser", e);

		} finally {

			try {

				// The stream is closed in every case, even after a failure; a failure on close is
				// ignored.
				in.close();

			} catch (IOException e) {
				// ignore
			}
		}
	}

	/**
	 * Unmarshals an XML object received from an input stream.
	 * 
	 * <i>This method will close/consume the stream.</i>
	 * 
	 * @param in
	 *            stream to unmarshal from.
	 * @return read object.
	 * @param type
	 *            type that the returned value is expected to have.
	 * @throws IllegalArgumentException
	 *             if the parsed XML object is not an instance 'type'.
	 * 
	 * @see MieleJAXBElement#createUnmarshaller()
	 */
	public static <M extends MieleJAXBElement> M unmarshal(final InputStream in, final Class<M> type) {

		if (type == null) {

			throw new IllegalArgumentException("type is null");
		}

		try {
			// A root element of another known type yields a ClassCastException, reported as
			// IllegalArgumentException.
			return type.cast(unmarshal(in));
		} catch (ClassCastException e) {

			throw new IllegalArgumentException("XML object in stream is not a " + type.getName()
					+ ". Unmarshalling failed due to error: " + e.getMessage(), e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * The default implementation returns {@code false} when {@code obj} is {@code null}. If both
	 * objects have the same hashcode, their Miele JAXB attributes (elements,
	 * attributes, ...) will be compared via {@link #equalsAttributes(Object)}.
	 * 
	 * @see #equalsAttributes(Object) 
	 */
	@Override
	public final boolean equals(Object obj) {

		if (obj == null) {

			return false;
		}

		// A cheap hash-code check rejects most unequal objects early; this is only correct because
		// every subclass hashes exactly the fields it compares.
		if (obj.hashCode() != hashCode()) {

			return false;
		}

		// A null object never reaches equalsAttributes, which is why that method may assume a
		// non-null argument.
		return equalsAttributes(obj);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * The Miele JAXB object will be marshalled into an XML string. If marshalling
	 * fails, the default JAVA {@code Object.toString()} result is returned. 
	 * <p>
	 * See {@link MieleJAXBElement#createMarshaller()}) for details about
	 * marshalling the object to string.
	 * </p>
	 * 
	 * @return marshalled Miele JAXB object.
	 * 
	 * @see #createMarshaller()
	 */
	@Override
	@SuppressFBWarnings(value="DM_DEFAULT_ENCODING",justification="Default encoding is used only as fallback if UTF-8 is not supported.")
	public final String toString() {

		Marshaller marshaller;
		try {

			marshaller = MieleJAXBElement.createMarshaller();

		} catch (IllegalStateException e) {

			LOG.error( "Failed to create marshaller, returning default toString result", e);
			// toString must not throw, so any marshalling failure falls back to Object.toString.
			return super.toString();
		}

		try {

			// Formatted output is optional; a provider that rejects this property still marshals,
			// only without indentation.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		} catch (PropertyException e) {

			// ok
		}

		ByteArrayOutputStream output = new ByteArrayOutputStream();

		try {

			// Marshalling needs an @XmlRootElement on the runtime class; Action, Actions,
			// Information and Key lack one, so for these objects it fails and the fallback result
			// is returned.
			marshaller.marshal(this, output);

		} catch (JAXBException e) {

			LOG.error( "Failed to marshal self, returning default toString result", e);
			return super.toString();

		}

		try {
			// The marshaller writes UTF-8 by default, so the bytes are decoded as UTF-8 to match.
			return output.toString(ENCODING_NAME_UTF_8);
		} catch (UnsupportedEncodingException e) {
			LOG.error( "Failed to encode message data as {}. Falling back to default platform encoding.", ENCODING_NAME_UTF_8, e);
			return output.toString();
		}
	}
	
	/**
	 * Returns whether two Miele JAXB attributes match, e.g. if both objects have the
	 * same value, attributes or elements. Called by
	 * {@link MieleJAXBElement#equals(Object)} if hash-code comparison reports the
	 * two objects to be likely to be equal.
	 * 
	 * @param obj
	 *            the object to compare to; never {@code null}.
	 * @return whether this object is equal to {@code obj}.
	 * @see #hashCode()
	 */
	protected abstract boolean equalsAttributes(Object obj);
}
