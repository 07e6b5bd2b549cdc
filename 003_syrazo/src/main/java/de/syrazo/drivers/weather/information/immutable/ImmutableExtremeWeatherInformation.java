/*
 * Represents a yes/no flag for extreme weather using exactly two shared instances, one per boolean
 * value, created when the class loads. Both create factories return one of these constants instead
 * of allocating, so callers get the same object for the same flag. The prototype factory reads the
 * flag from any other ExtremeWeatherInformation and delegates to create(boolean). accept passes
 * the instance to the visitor, and equals, hashCode and toString each depend only on the flag.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.ExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class is an immutable implementation of {@link ExtremeWeatherInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableExtremeWeatherInformation implements ExtremeWeatherInformation {

    /**
     * These shared instances are returned by create, and because their field never changes they
     * can be handed to any number of callers.
     */
    @Nonnull
    private static final ExtremeWeatherInformation EXTREME = new ImmutableExtremeWeatherInformation(true);

    @Nonnull
    private static final ExtremeWeatherInformation NOT_EXTREME = new ImmutableExtremeWeatherInformation(false);

    private final boolean extreme;

    private ImmutableExtremeWeatherInformation(final boolean isExtreme) {
        extreme = isExtreme;
    }

    @Nonnull
    public static ExtremeWeatherInformation create(final boolean isExtreme) {
        // Picks the cached constant matching the flag, so no new object is made per call.
        if (isExtreme) {
            return EXTREME;
        }
        else {
            return NOT_EXTREME;
        }
    }

    @Nonnull
    public static ExtremeWeatherInformation create(@Nonnull final ExtremeWeatherInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.isExtreme());
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ExtremeWeatherInformation)) {
            return false;
        }
        // Compares only the flag, so any ExtremeWeatherInformation with the same value is equal,
        // even one from another class.
        return ((ExtremeWeatherInformation) obj).isExtreme() == extreme;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder with seeds 17 and 37 turns the boolean into a fixed hash, one value for
        // true and another for false.
        return new HashCodeBuilder(17, 37).append(extreme).toHashCode();
    }

    @Override
    public boolean isExtreme() {
        return extreme;
    }

    @Override
    public String toString() {
        if (extreme) {
            return String.format("%s{extreme}", getClass().getSimpleName());
        }
        else {
            return String.format("%s{not extreme}", getClass().getSimpleName());
        }
    }
}
