package de.syrazo.drivers.miele.configuration;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps one device data point to an syrazo property. It carries an extractor for reading and, when
 * writable, actions for writing.
 */
public interface MieleDataPointConfiguration extends EObject {

  String getSyrazoPropertyIdentifier();

  void setSyrazoPropertyIdentifier(String syrazoPropertyIdentifier);

  String getName();

  void setName(String name);

  DataExtractor getExtractor();

  void setExtractor(DataExtractor extractor);

  boolean isWritable();

  void setWritable(boolean writable);

  EList<ActionConfiguration> getActions();

  /**
   * Selects the action configuration for a requested value, presumably by matching each action's
   * value regex.
   */
  ActionConfiguration getActionForRequestedValue(String requestedValue);

}
