package de.syrazo.drivers.openzwave.mapping;

import static java.lang.String.format;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Builds a chain of {@link ValueMapping}s ending in a {@link NoMapping}. A
 * {@link BooleanInversionValueMapping} directly precedes the {@code NoMapping}
 * if enabled, a {@link ReplacementValueMapping} is added if at least one
 * concrete value mapping was added, and a {@link ScalingValueMapping} is put
 * in front if a scale factor was set.
 */
public class MapperBuilder {
    @Nonnull private static final NoMapping DEFAULT_MAPPING = new NoMapping();
    @Nonnull private final Map<String, String> concreteValueMap = new HashMap<String, String>();
    private boolean invertBoolean = false;
    // -1 marks that no scale factor was set
    private float scaleFactor = -1;

    /**
     * Builds a {@code ValueMapping} using the current state of the builder
     * instance. The chain always ends with a {@link NoMapping} serving as the
     * default mapping. Enabling the inversion of {@code boolean} values causes
     * the default mapping to be preceded by a {@code
     * BooleanInversionValueMapping}.
     *
     * @return A {@code ValueMapping} instance reflecting the current state of
     * this {@code MapperBuilder} instance, never {@code null}.
     */
    @Nonnull
    public final synchronized ValueMapping build() {
        // Order of wrapping sets the order of application: scaling is outermost, then replacement,
        // then inversion, and NoMapping last.
        ValueMapping chain = invertBoolean ? new BooleanInversionValueMapping(DEFAULT_MAPPING) : DEFAULT_MAPPING;
        if(!concreteValueMap.isEmpty()) {
            // The map is copied inside ReplacementValueMapping, so later calls to with(..) do not
            // change chains already built.
            chain = new ReplacementValueMapping(chain, concreteValueMap);
        }
        // A factor of exactly -1 cannot be set as a real scale factor, because it is taken as
        // unset.
        if(scaleFactor != -1) {
            chain = new ScalingValueMapping(chain, scaleFactor);
        }
        return chain;
    }

    /**
     * Enables scaling given values with the provided factor.
     * @param factor Factor used for multiplying every given value
     * @return This {@code MapperBuilder} instance for further modification,
     * never {@code null}.
     */
    public final synchronized MapperBuilder withScaleFactor(final float factor) {
        // Repeated calls keep only the last factor.
        this.scaleFactor = factor;
        return this;
    }

    /**
     * Adds a single concrete value to concrete value mapping.
     *
     * @param key   The concrete value to map, must not be {@code null}.
     * @param value The result of mapping {@code key}, must not be {@code
     *              null}.
     * @return This {@code MapperBuilder} instance for further modification,
     * never {@code null}.
     */
    @Nonnull
    public final synchronized MapperBuilder with(@Nonnull final String key, @Nonnull final String value) {
        // A duplicate key replaces the earlier mapping for that key.
        concreteValueMap.put(key, value);
        return this;
    }

    /**
     * Enables mapping for the inversion of {@code boolean} values.
     *
     * @return This {@code MapperBuilder} instance for further modification,
     * never {@code null}.
     */
    @Nonnull
    public final synchronized MapperBuilder withInvertedBoolean() {
        invertBoolean = true;
        return this;
    }

    @Override
    public final String toString() {
        return format("%s{concreteValueMap=%s, invertBoolean=%s, scaleFactor=%s}", getClass().getSimpleName(), concreteValueMap, invertBoolean, scaleFactor);
    }
}
