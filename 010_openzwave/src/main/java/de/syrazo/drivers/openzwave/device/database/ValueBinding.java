package de.syrazo.drivers.openzwave.device.database;

import de.syrazo.drivers.openzwave.mapping.MapperBuilder;
import de.syrazo.drivers.openzwave.mapping.ValueMapping;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.zwave4j.ValueId;

/**
 * This class represents the mapping information for one property (value).
 * 
 */
public class ValueBinding {

    /**
     * Mapping information of reading property values.
     */
    @Nullable
    private MapperBuilder readMapping = null;

    /**
     * Mapping information of writing property values.
     */
    @Nullable
    private MapperBuilder writeMapping = null;

    /**
     * Flag whether property is readable.
     */
    private boolean readProperty = true;

    /**
     * Flag whether property is writable.
     */
    private boolean writeProperty = false;

    /**
     * Array index of property value.
     */
    private short index = -1;

    /**
     * Check if this property can be read.
     * 
     * @return {@code true} when this property can be read and {@code false} otherwise
     */
    public final boolean isReading() {

        return readProperty;
    }

    /**
     * Check if this property can be written.
     * 
     * @return {@code true} when this property can be written and {@code false} otherwise
     */
    public final boolean isWriting() {

        return writeProperty;
    }

    /**
     * Mapping information of reading values for this property.
     * 
     * @return value mapping
     */
    @Nonnull
    public final ValueMapping getReadMapping() {

        // Without a configured mapping, a default MapperBuilder is used, so callers always receive
        // a mapping object.
        return readMapping == null ? (new MapperBuilder()).build() : readMapping.build();
    }

    /**
     * Mapping information of writing values for this property.
     * 
     * @return value mapping
     */
    @Nonnull
    public final ValueMapping getWriteMapping() {

        // A new mapping is built on every call, not cached.
        return writeMapping == null ? (new MapperBuilder()).build() : writeMapping.build();
    }

    /**
     * Get the converted value ID with the configured array index, or the given value ID when no index is configured.
     * 
     * @param valueId
     *            base value ID
     * @return new value ID with the configured index, or the base value ID
     */
    @Nonnull
    public final ValueId convertValueId(@Nonnull final ValueId valueId) {

        // The default index of -1 means no index is configured; any value from 0 upward replaces
        // the index of the incoming value ID.
        if (index < 0) {

            return valueId;
        }

        // Only the index changes; home, node, genre, command class, instance and type are copied
        // from the base value ID.
        return new ValueId(valueId.getHomeId(), valueId.getNodeId(), valueId.getGenre(), valueId.getCommandClassId(),
            valueId.getInstance(), index, valueId.getType());
    }

    /**
     * Visit this value binding.
     * 
     * @param visitor
     *            visitors that visits this value binding
     */
    public final void accept(@Nonnull final DatabaseVisitor visitor) {

        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {

        return String.format("ValueBinding{readMapping=%s, writeMapping=%s}", readMapping, writeMapping);
    }
}
