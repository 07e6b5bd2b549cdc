package de.syrazo.utilities.disposeable;

/**
 * Something that holds resources until it is disposed.
 */
public interface Disposeable {

    void dispose();

    boolean isDisposed();
}
