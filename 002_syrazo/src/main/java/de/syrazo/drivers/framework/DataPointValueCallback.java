/*
 * Callback for handing boolean, double, int and String data point values to the framework. Each
 * one-argument default forwards to its two-argument abstract variant with
 * System.currentTimeMillis() as the creation time, so implementers only write the timestamped
 * methods.
 */
package de.syrazo.drivers.framework;

import de.syrazo.drivers.framework.exception.IllegalValueException;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Callback that allows to submit new data point values to the framework.
 * The variants without a creation time use the current time.
 */
public interface DataPointValueCallback {
    default void newBooleanValue(boolean value) throws IllegalValueException {
        newBooleanValue(value, System.currentTimeMillis());
    }

    /**
     * The defaults pass System.currentTimeMillis() here, which is milliseconds since the Unix
     * epoch.
     */
    void newBooleanValue(boolean value, long creationTime) throws IllegalValueException;

    default void newDoubleValue(double value) throws IllegalValueException {
        newDoubleValue(value, System.currentTimeMillis());
    }

    void newDoubleValue(double value, long creationTime) throws IllegalValueException;

    default void newIntValue(int value) throws IllegalValueException {
        newIntValue(value, System.currentTimeMillis());
    }

    void newIntValue(int value, long creationTime) throws IllegalValueException;

    default void newStringValue(@Nonnull String value) throws IllegalValueException {
        // Only the String variant needs this check, since the primitive variants cannot receive
        // null; a null value fails before a timestamp is taken or the abstract method is reached.
        Validate.notNull(value, "'value' must not be null");
        newStringValue(value, System.currentTimeMillis());
    }

    void newStringValue(@Nonnull String value, long creationTime) throws IllegalValueException;
}
