package de.syrazo.drivers.openzwave.device.datapoint;

import javax.annotation.Nonnull;

/**
 * Specifies methods used to update a data point with data from notifications and device updates.
 * 
 */
interface UpdatableValue {

    /**
     * Update with a string value.
     * 
     * @param value
     *            updated value
     */
    void update(@Nonnull final String value);

    /**
     * Update with a boolean value.
     * 
     * @param value
     *            updated value
     */
    void update(final boolean value);

    /**
     * Update with an integer value.
     * 
     * @param value
     *            updated value
     */
    void update(final int value);

    /**
     * Update with a short value.
     * 
     * @param value
     *            updated value
     */
    void update(final short value);

    /**
     * Update with a float value.
     * 
     * @param value
     *            updated value
     */
    void update(final float value);

    /**
     * Update with a byte value.
     * 
     * @param value
     *            updated value
     */
    void update(final byte value);

    /**
     * Update with a short array value.
     * 
     * @param value
     *            updated value
     */
    void update(@Nonnull final short[] value);

}
