package de.syrazo.drivers.enocean.eep;

/**
 * A representation of the model object '<em><b>Byte Range</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.syrazo.drivers.enocean.eep.ByteRange#getMinimum <em>Minimum</em>}
 * </li>
 * <li>{@link de.syrazo.drivers.enocean.eep.ByteRange#getMaximum <em>Maximum</em>}
 * </li>
 * </ul>
 * </p>
 */
public interface ByteRange extends FixedRange {

	/**
	 * Returns the value of the '<em><b>Minimum</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Minimum</em>' attribute.
	 * @see #setMinimum(long)
	 */
	long getMinimum();

	/**
	 * Sets the value of the '
	 * {@link de.syrazo.drivers.enocean.eep.ByteRange#getMinimum
	 * <em>Minimum</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Minimum</em>' attribute.
	 * @see #getMinimum()
	 */
	void setMinimum(long value);

	/**
	 * Returns the value of the '<em><b>Maximum</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Maximum</em>' attribute.
	 * @see #setMaximum(long)
	 */
	long getMaximum();

	/**
	 * Sets the value of the '
	 * {@link de.syrazo.drivers.enocean.eep.ByteRange#getMaximum
	 * <em>Maximum</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Maximum</em>' attribute.
	 * @see #getMaximum()
	 */
	void setMaximum(long value);

} // ByteRange
