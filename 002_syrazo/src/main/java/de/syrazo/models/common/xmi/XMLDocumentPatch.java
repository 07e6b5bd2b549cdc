package de.syrazo.models.common.xmi;

import javax.annotation.Nonnull;

import org.w3c.dom.Document;

/**
 * A single document patch; implementations change the DOM in place and report whether anything
 * changed.
 */
@FunctionalInterface
public interface XMLDocumentPatch {

    /**
     * Patches the given document when necessary.
     *
     * @param document The document to patch.
     * @return The result of the patch operation.
     * @throws XMLDocumentPatchException If an error occurs during the patching process.
     */
    @Nonnull
    public Result apply(@Nonnull Document document) throws XMLDocumentPatchException;

    /**
     * Result codes for a {@link XMLDocumentPatch} invocation.
     */
    public enum Result {
        /**
         * Indicates that the patch was not applicable.
         * <p/>
         * The patch is considered not applicable when nothing in the document needed to be patched.
         */
        PatchNotApplicable,

        /**
         * Indicates that the patch was successful.
         * </p>
         * A patch is considered as successful when no exception was thrown during application and at least one change
         * was done to the XML document.
         */
        PatchSuccess
    }
}
