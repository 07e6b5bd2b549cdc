package de.syrazo.models.common.serialization.json;

import de.syrazo.models.common.notify.FeatureAdapterFactory;
import de.syrazo.models.common.notify.ManyFeatureAdapter;
import de.syrazo.models.common.notify.SingleFeatureAdapter;
import de.syrazo.models.common.serialization.EObjectSerializerFactory;
import de.syrazo.models.common.serialization.EObjectWithSerializer;
import de.syrazo.models.common.serialization.cache.EObjectSerializerWithCache;
import de.syrazo.models.common.serialization.cache.locking.FeatureAdapterFactoryLockingDecorator;
import de.syrazo.utilities.cachingparts.AtomicOperation;
import de.syrazo.utilities.cachingparts.GroupPart;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Serializer that serializes an {@link EObject} into a proprietary JSON string format. To access the created content,
 * {@link de.syrazo.models.common.serialization.EObjectSerializer#getSerializedForm()} must be called when the element
 * was serialized completely.
 *
 */
@ThreadSafe
final class JSONSerializer extends EObjectSerializerWithCache {

    /** Operation that creates a group part for a feature at the end of the features group, followed by an element separator. */
    private static final class CreateFeatureGroupPart implements AtomicOperation<GroupPart> {

        /** The group part whose feature group part should be created. */
        @Nonnull
        private final GroupPart groupPart;

        /**
         * Constructor.
         *
         * @param featuresGroupPart
         *            the cache with only features to consecutively add the created group to
         */
        private CreateFeatureGroupPart(@Nonnull final GroupPart featuresGroupPart) {
            this.groupPart = Validate.notNull(featuresGroupPart, "'featuresGroupPart' must not be null");
        }

        @Nonnull
        @Override
        public GroupPart execute() {
            // The new feature group goes before the separator added next, so each feature ends up
            // followed by a separator and the fixed properties written after the features group
            // stay valid JSON.
            GroupPart featureGroupPart = this.groupPart.createGroupPartAtEnd();
            this.groupPart.addConstantValuePartAtEnd(JSONSyntax.STRING_ELEMENT_SEPARATOR);
            return featureGroupPart;
        }

    }

    /**
     * Constructor for a JSON serializer.
     *
     * @param serializerCache
     *            the cache for the serialized object
     * @param featureSerializerFactory
     *            the factory creating the serializer for features
     * @param eObject
     *            the underlying object with the features to serialize
     */
    private JSONSerializer(@Nonnull final GroupPart serializerCache,
            @Nonnull final FeatureAdapterFactory featureSerializerFactory, @Nonnull final EObject eObject) {
        super(serializerCache, featureSerializerFactory);
        EClass eClass = Validate.notNull(eObject.eClass(), "'eClass' must not be null");

        // initialize with current content
        for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
            if (feature.isMany()) {
                ManyFeatureAdapter featrureSerializer = forManyFeature(feature);
                @SuppressWarnings("unchecked")
                Collection<?> values = new ArrayList<>((Collection<Object>) eObject.eGet(feature));
                // Indices count up from 0 in list order, as if each element had been appended in
                // turn; for a list of 3 values, added is called with 0, 1 and 2.
                int index = 0;
                for (Object value : values) {
                    featrureSerializer.added(value, index++);
                }
            } else {
                SingleFeatureAdapter featrureSerializer = forSingleFeature(feature);
                Object value = eObject.eGet(feature);
                // Null single values are skipped, matching the adapter, which ignores null-to-null
                // changes.
                if (value != null) {
                    featrureSerializer.newValueSet(null, value);
                }
            }
        }

    }

    /**
     * Creates a serializer serializing a an {@link EObjectWithSerializer object} to a <a href="www.json.org">JSON</a>-conform string.
     *
     * @param eObject
     *            the element to be serialized
     * @param cacheForSerializer
     *            the cache for the serialized object
     * @param childrenFactory
     *            the factory to create serializers for the element's children which might be used to get the children's serialized form
     * @return a non-null serializer for the given {@link EObject}
     *
     * @see EObjectWithSerializer
     */
    @Nonnull
    static EObjectSerializerWithCache create(@Nonnull final EObjectWithSerializer eObject,
            @Nonnull final GroupPart cacheForSerializer, @Nonnull final EObjectSerializerFactory<GroupPart> childrenFactory) {
        Validate.notNull(eObject, "'eObjectWithSerializer' must not be null");
        Validate.notNull(cacheForSerializer, "'cacheForSerializer' must not be null");
        Validate.notNull(childrenFactory, "'childrenFactory' must not be null");

        // Initialize the serialized form. The JSON string is represented by an object whose features' names
        // and values will be collected in a group.
        GroupPart featuresGroupPart = JSONSerializer.initializeJSONObject(eObject, cacheForSerializer);

        FeatureAdapterFactory featureSerializerFactory = new JSONFeatureSerializerFactory(childrenFactory,
                new CreateFeatureGroupPart(featuresGroupPart));

        // The feature serializers are wrapped in a decorator that locks the cache.
        return new JSONSerializer(cacheForSerializer,
                new FeatureAdapterFactoryLockingDecorator(cacheForSerializer, featureSerializerFactory), eObject);
    }

    /**
     * Initialize the object part and the corresponding group part of a JSON structure.
     *
     * @param eObject
     *            the EObject of which which a serialized form should be created
     * @param cache
     *            the cache for the object's serialized form
     * @return a non-null group part to represent the object part
     */

    @Nonnull
    private static GroupPart initializeJSONObject(@Nonnull final EObject eObject, @Nonnull final GroupPart cache) {
        EClass eClass = eObject.eClass();
        Validate.notNull(eClass, "'eClass' must not be null");
        // The cache ends up laid out as the object prefix, then the features group, then the fixed
        // properties and the closing brace. Features added later fall inside the object because
        // they go into the group, not at the end of the cache.
        cache.addConstantValuePartAtEnd(JSONSyntax.STRING_OBJECT_PREFIX);
        // the object part containing its features (a group part to later add new features)
        GroupPart featuresGroupPart = cache.createGroupPartAtEnd();

        // Add the object's properties to distinguish it from other objects with the same features
        StringBuilder constantPartsBuilder = new StringBuilder();

        // hashCode is the identity hash unless a subclass overrides it; together with class name
        // and package URI it tells apart objects whose features are equal.
        JSONSyntax.property(constantPartsBuilder, "hashCode", eObject.hashCode());
        constantPartsBuilder.append(',');
        JSONSyntax.property(constantPartsBuilder, "class", eClass.getName());
        constantPartsBuilder.append(',');
        // The last property has no separator after it, which is why each feature group is followed
        // by one: the final feature's separator leads into these properties.
        JSONSyntax.property(constantPartsBuilder, "ePackageURI", eClass.getEPackage().getNsURI());
        // No separator follows the last property.

        constantPartsBuilder.append('}');
        cache.addConstantValuePartAtEnd(constantPartsBuilder.toString());

        return featuresGroupPart;
    }

}
