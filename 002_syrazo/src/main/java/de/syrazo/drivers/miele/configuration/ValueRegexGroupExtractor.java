package de.syrazo.drivers.miele.configuration;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Regex Group Extractor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor#getRegex <em>Regex</em>}</li>
 *   <li>{@link de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor#getRegexGroupIndex <em>Regex Group Index</em>}</li>
 * </ul>
 *
 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueRegexGroupExtractor()
 * @model
 * @generated
 */
public interface ValueRegexGroupExtractor extends ValueTransformation {
	/**
	 * Returns the value of the '<em><b>Regex</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Regex</em>' attribute.
	 * @see #setRegex(String)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueRegexGroupExtractor_Regex()
	 * @model required="true"
	 * @generated
	 */
	String getRegex();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor#getRegex <em>Regex</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Regex</em>' attribute.
	 * @see #getRegex()
	 * @generated
	 */
	void setRegex(String value);

	/**
	 * Returns the value of the '<em><b>Regex Group Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Regex Group Index</em>' attribute.
	 * @see #setRegexGroupIndex(int)
	 * @see de.syrazo.drivers.miele.configuration.MieleDriverConfigurationPackage#getValueRegexGroupExtractor_RegexGroupIndex()
	 * @model
	 * @generated
	 */
	int getRegexGroupIndex();

	/**
	 * Sets the value of the '{@link de.syrazo.drivers.miele.configuration.ValueRegexGroupExtractor#getRegexGroupIndex <em>Regex Group Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Regex Group Index</em>' attribute.
	 * @see #getRegexGroupIndex()
	 * @generated
	 */
	void setRegexGroupIndex(int value);

} // ValueRegexGroupExtractor
