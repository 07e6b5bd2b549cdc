/*
 * Defines a data point that reports whatever is written to it as its current value and can start
 * out with a value taken from its configuration. The constructor publishes that initial value
 * through the inherited valueUpdate only when the configuration marks the point readable and
 * supplies the InitialValue entry. write publishes each message the same way, so the last written
 * string becomes the reported value.
 */
package de.syrazo.drivers.example;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.SYRAZODriverManagement;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ConfigurationEntries(value = {
        @ConfigurationEntry(key = ExampleDataPoint.KEY_INITIAL_VALUE, documentation = "Initial value to report", optional = true)
})
public class ExampleDataPoint extends DataPoint {

	private final static transient Logger LOG = LoggerFactory.getLogger(ExampleDataPoint.class);
	
	// Both the ConfigurationEntry annotation and the constructor's lookup refer to this constant,
	// so the declared key and the key read always match.
	public final static transient String KEY_INITIAL_VALUE = "InitialValue";

	ExampleDataPoint(DataPointConfiguration dataPointConfiguration, SYRAZODriverManagement syrazoDriverManagement) {
		super(dataPointConfiguration);
		//Report an initial value if configured and readable
		if (dataPointConfiguration.isReadable()) {
			String value = dataPointConfiguration.getConfigurationValue(KEY_INITIAL_VALUE);
			if (value != null) {
				super.valueUpdate(DataPointValue.create(value));
				LOG.trace("'{}' reported initial value '{}'", this.getIdentifier(), value);
			}
		}
	}

	// Write to datapoint
	public void write(String message) throws NotWritableException, WriteFailedException {
		LOG.trace("'{}' writing value '{}'", this.getIdentifier(), message);
		// Report the written value as the data point's new value
		super.valueUpdate(DataPointValue.create(message));
		LOG.trace("'{}' wrote value '{}'", this.getIdentifier(), message);
	}
	
}
