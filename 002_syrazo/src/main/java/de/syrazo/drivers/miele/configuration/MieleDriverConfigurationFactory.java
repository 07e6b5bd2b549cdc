/*
 * Declares the EMF create methods for the driver configuration model's object types, plus access
 * to the model's package metadata through getMieleDriverConfigurationPackage.
 */
package de.syrazo.drivers.miele.configuration;

import de.syrazo.drivers.miele.configuration.impl.MieleDriverConfigurationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MieleDriverConfigurationFactory extends EFactory {

  /**
   * Being an interface field, eINSTANCE is static and final and is set once, when the interface is
   * initialised, from MieleDriverConfigurationFactoryImpl.init(). Every caller shares that one
   * returned instance.
   */
  MieleDriverConfigurationFactory eINSTANCE = MieleDriverConfigurationFactoryImpl.init();

  MieleDriverConfiguration createMieleDriverConfiguration();

  MieleDeviceClass createMieleDeviceClass();

  MieleDeviceAction createMieleDeviceAction();

  MieleDeviceClassConfiguration createMieleDeviceClassConfiguration();

  MieleDataPointConfiguration createMieleDataPointConfiguration();

  DeviceStateExtractor createDeviceStateExtractor();

  InformationKeyDataExtractor createInformationKeyDataExtractor();

  ValueMapper createValueMapper();

  ValueMapping createValueMapping();

  ValueRegexGroupExtractor createValueRegexGroupExtractor();

  ActionConfiguration createActionConfiguration();

  NumericalOperation createNumericalOperation();

  ValuesOperation createValuesOperation();

  TransformationChain createTransformationChain();

  NullValueTransformation createNullValueTransformation();

  MieleDriverConfigurationPackage getMieleDriverConfigurationPackage();
}
