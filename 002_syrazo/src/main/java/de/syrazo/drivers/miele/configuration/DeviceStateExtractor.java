/*
 * Marks a data extractor kind that adds no members of its own.
 */
package de.syrazo.drivers.miele.configuration;

public interface DeviceStateExtractor extends DataExtractor {

}
