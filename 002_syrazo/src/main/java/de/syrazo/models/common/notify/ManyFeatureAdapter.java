package de.syrazo.models.common.notify;

/**
 * Receives the changes of a feature with multiple values, one element at a time.
 */
public interface ManyFeatureAdapter {

    /** The element was added at the given index. */
    void added(Object element, int index);

    /** The element was removed from the given index. */
    void removed(Object element, int index);
}
