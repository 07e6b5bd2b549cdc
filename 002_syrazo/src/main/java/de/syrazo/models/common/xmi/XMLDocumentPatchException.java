/*
 * Checked exception thrown while selecting or patching XML nodes. Both constructors pass their
 * arguments straight to Exception.
 */
package de.syrazo.models.common.xmi;

public final class XMLDocumentPatchException extends Exception {

    private static final long serialVersionUID = 1236246567547117062L;

    public XMLDocumentPatchException(String message) {
        super(message);
    }

    public XMLDocumentPatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
