/*
 * Identifier of a model, made only by prefixing a name with one fixed namespace string, so every
 * instance lies in that namespace.
 */
package de.syrazo.models.common;

import de.syrazo.common.identifier.EntityIdentifier;
import javax.annotation.Nonnull;

/**
 * Identifier of a model.
 */
public final class ModelIdentifier extends EntityIdentifier {

    private static final long serialVersionUID = -6523405718394521907L;

    private static final String SYRAZO_NAMESPACE = "http://syrazo.de/models#";

    /**
     * Private, so identifiers come only from the factory method below.
     */
    private ModelIdentifier(@Nonnull final String identifierValue) {
        super(identifierValue);
    }

    @Nonnull
    public static ModelIdentifier createInSYRAZONamespace(@Nonnull final String name) {
        // No separator is added; the name follows the namespace string directly.
        return new ModelIdentifier(SYRAZO_NAMESPACE + name);
    }
}
