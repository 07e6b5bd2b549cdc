package de.syrazo.models.common.notify;

import javax.annotation.Nonnull;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Gives the one adapter per feature that receives the feature's changes.
 */
public interface FeatureAdapterMultiton {

    /**
     * Callers pick this or forSingleFeature by whether the feature holds many values.
     */
    @Nonnull
    ManyFeatureAdapter forManyFeature(@Nonnull EStructuralFeature feature);

    @Nonnull
    SingleFeatureAdapter forSingleFeature(@Nonnull EStructuralFeature feature);
}
