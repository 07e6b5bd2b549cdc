package de.syrazo.models.common.serialization;

import javax.annotation.Nonnull;

/**
 * Populates a given object with the serialized form of an element, e.g. passed to nested serializers to serialize
 * child elements.
 *
 * @param <C>
 *            the type of the object that is populated
 */
@FunctionalInterface
public interface EObjectSerializerFactory<C> {

    /**
     * Populates the given object with the serialized form of the given element.
     *
     * @param eObject
     *            the element whose serialized form is needed
     * @param result
     *            the object in which the serialized form should be populated
     */
    void populate(@Nonnull EObjectWithSerializer eObject, @Nonnull C result);

}
