package de.syrazo.models.common.serialization;

import de.syrazo.models.common.notify.FeatureAdapterMultiton;

import javax.annotation.Nonnull;

/**
 * Serializer of an element that follows the element's changes through the feature adapters it gives.
 *
 * @param <C> the type of the serialized form
 */
public interface EObjectSerializer<C> extends FeatureAdapterMultiton {

    /**
     * @return the current serialized form of the element
     */
    @Nonnull
    Object getSerializedForm();
}
