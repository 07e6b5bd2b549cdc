package de.syrazo.models.common.notify;

/**
 * Receives the changes of a feature with a single value.
 */
public interface SingleFeatureAdapter {

    /** The feature was set to a non-null value; the old value may be <code>null</code>. */
    void newValueSet(Object oldValue, Object newValue);

    /** The feature was set to <code>null</code>. */
    void nullValueSet(Object oldValue);
}
