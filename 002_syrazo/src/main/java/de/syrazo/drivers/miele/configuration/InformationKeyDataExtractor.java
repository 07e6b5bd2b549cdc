/*
 * Data extractor configured by a list of key names and a details flag.
 */
package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;

public interface InformationKeyDataExtractor extends DataExtractor {

  boolean isDetails();

  void setDetails(boolean details);

  EList<String> getKeyNames();

}
