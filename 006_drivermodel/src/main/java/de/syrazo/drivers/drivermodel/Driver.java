package de.syrazo.drivers.drivermodel;

import de.syrazo.drivers.api.DriverActivationException;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.descriptor.SYRAZODriverDescriptor;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * A representation of the model object '<em><b>Driver</b></em>'. <!--
 * end-user-doc --> <!-- begin-model-doc --> Driver with dpts and configuration
 * objects. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getDescriptor
 * <em>Descriptor</em>}</li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#isActive <em>Active</em>} </li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getConfigurationProperties <em>Configuration Properties</em>}
 * </li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getIdentifier <em>Identifier</em>}</li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getInstalledAt <em>Installed At</em>}
 * </li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getJarURL <em>Jar URL</em>} </li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getSearchMode <em>Search Mode</em>}
 * </li>
 * <li>{@link de.syrazo.drivers.drivermodel.Driver#getStartedAt <em>Started At</em>}
 * </li>
 * </ul>
 * </p>
 * 
 * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver()
 * @model
 * 
 */
public interface Driver extends EObject {
  /**
   * Returns the value of the '<em><b>Descriptor</b></em>' reference. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Descriptor</em>' reference isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Descriptor</em>' reference.
   * @see #setDescriptor(SYRAZODriverDescriptor)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_Descriptor()
   * @model resolveProxies="false" required="true"
   * @generated
   */
  SYRAZODriverDescriptor getDescriptor();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#getDescriptor <em>Descriptor</em>}' reference. <!--
   * begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Descriptor</em>' reference.
   * @see #getDescriptor()
   * @generated
   */
  void setDescriptor(SYRAZODriverDescriptor value);

  /**
   * Returns the value of the '<em><b>Active</b></em>' attribute. The default
   * value is <code>"false"</code>. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Active</em>' attribute isn't clear, there really
   * should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Active</em>' attribute.
   * @see #setActive(boolean)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_Active()
   * @model default="false" unique="false" transient="true" dataType=
   *        "org.eclipse.emf.ecore.EBoolean"
   * @generated
   */
  boolean isActive();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#isActive <em>Active</em>}' attribute. <!--
   * begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Active</em>' attribute.
   * @see #isActive()
   * @generated
   */
  void setActive(boolean value);
  
  /**
   * Returns the value of the '<em><b>Configuration Properties</b></em>' containment reference list. The list contents are of type {@link de.syrazo.drivers.drivermodel.ConfigurationProperty}. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Configuration Properties</em>' containment reference list isn't clear, there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Configuration Properties</em>' containment reference list.
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_ConfigurationProperties()
   * @model containment="true"
   * @generated
   */
  List<ConfigurationProperty> getConfigurationProperties();

  /**
   * Returns the value of the '<em><b>Identifier</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Identifier</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Identifier</em>' attribute.
   * @see #setIdentifier(String)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_Identifier()
   * @model dataType="org.eclipse.emf.ecore.EString" required="true"
   * @generated
   */
  String getIdentifier();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#getIdentifier <em>Identifier</em>}' attribute. <!--
   * begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Identifier</em>' attribute.
   * @see #getIdentifier()
   * @generated
   */
  void setIdentifier(String value);

  /**
   * Returns the value of the '<em><b>Installed At</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Installed At</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Installed At</em>' attribute.
   * @see #setInstalledAt(Long)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_InstalledAt()
   * @model unique="false" transient="true" dataType=
   *        "org.eclipse.emf.ecore.ELong"
   * @generated
   */
  Long getInstalledAt();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#getInstalledAt <em>Installed At</em>}' attribute. <!--
   * begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Installed At</em>' attribute.
   * @see #getInstalledAt()
   * @generated
   */
  void setInstalledAt(Long value);

  /**
   * Returns the value of the '<em><b>Jar URL</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Jar URL</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Jar URL</em>' attribute.
   * @see #setJarURL(String)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_JarURL()
   * @model
   * @generated
   */
  String getJarURL();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#getJarURL <em>Jar URL</em>}' attribute. <!--
   * begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Jar URL</em>' attribute.
   * @see #getJarURL()
   * @generated
   */
  void setJarURL(String value);

  /**
   * Returns the value of the '<em><b>Search Mode</b></em>' attribute. The
   * default value is <code>"NotSupported"</code>. The literals are from the
   * enumeration {@link de.syrazo.drivers.drivermodel.SearchMode}. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Search Mode</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Search Mode</em>' attribute.
   * @see de.syrazo.drivers.drivermodel.SearchMode
   * @see #setSearchMode(SearchMode)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_SearchMode()
   * @model default="NotSupported" unique="false"
   * @generated
   */
  SearchMode getSearchMode();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#getSearchMode
   * <em>Search Mode</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @param value
   *          the new value of the '<em>Search Mode</em>' attribute.
   * @see de.syrazo.drivers.drivermodel.SearchMode
   * @see #getSearchMode()
   * @generated
   */
  void setSearchMode(SearchMode value);

  /**
   * Returns the value of the '<em><b>Started At</b></em>' attribute. <!--
   * begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Started At</em>' attribute isn't clear, there
   * really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Started At</em>' attribute.
   * @see #setStartedAt(Long)
   * @see de.syrazo.drivers.drivermodel.DriverModelPackage#getDriver_StartedAt()
   * @model unique="false" dataType="org.eclipse.emf.ecore.ELong"
   * @generated
   */
  Long getStartedAt();

  /**
   * Sets the value of the '{@link de.syrazo.drivers.drivermodel.Driver#getStartedAt <em>Started At</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Started At</em>' attribute.
   * @see #getStartedAt()
   * @generated
   */
  void setStartedAt(Long value);

  /**
   * Activate this driver by firing its activation request.
   * 
   * @model throws="de.syrazo.drivers.api.DriverActivationException"
   */
  void activate() throws DriverActivationException;

  /**
   * Deactivate this driver by firing its deactivation request.
   * 
   * @model throws="de.syrazo.drivers.api.DriverActivationException"
   */
  void deactivate() throws DriverActivationException;

  /**
   * Set the boolean configuration property identified by identifier to value.
   * 
   * @param identifier
   * @param value
   * 
   * @model throws=
   *        "de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException"
   */
  void setBooleanConfigurationPropertyValue(String identifier, boolean value) throws DriverConfigurationPropertyException;

  /**
   * Set the integer configuration property identified by identifier to value.
   * 
   * @param identifier
   * @param value
   * 
   * @model throws=
   *        "de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException"
   */
  void setIntegerConfigurationPropertyValue(String identifier, int value) throws DriverConfigurationPropertyException;

  /**
   * Set the string configuration property identified by identifier to value.
   * 
   * @param identifier
   * @param value
   * 
   * @model throws=
   *        "de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException"
   */
  void setStringConfigurationPropertyValue(String identifier, String value) throws DriverConfigurationPropertyException;

  /**
   * Set the request processor that handles all driver communication (add/remove
   * configurations & data points, (de)activation, setSearchMode)
   * 
   * @param requestProcessor
   */
  void setRequestProcessor(DriverRequestProcessor requestProcessor);

  /**
   * Starts the search mode if supported by the driver.
   */
  void startSearch();
  
  /**
   * Stops the search mode if supported by the driver.
   */
  void stopSearch();
} // Driver
