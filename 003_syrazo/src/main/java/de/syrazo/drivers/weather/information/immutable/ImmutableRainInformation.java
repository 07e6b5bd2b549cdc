/*
 * Carries a RainIntensity value in an object that cannot change after construction. Both factories
 * end in the private constructor, which rejects a null intensity, so a copy made from another
 * RainInformation gets the same check. accept hands the object to the visitor's overload for this
 * type, and equality, hashing and toString all derive from the intensity.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class is an immutable implementation of {@link RainInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableRainInformation implements RainInformation {

    @Nonnull
    private final RainIntensity rainIntensity;

    private ImmutableRainInformation(@Nonnull final RainIntensity intensity) {
        // The null check sits in the constructor, so it covers both factory paths;
        // Validate.notNull throws NullPointerException on null and otherwise returns the argument.
        rainIntensity = Validate.notNull(intensity, "'intensity' must not be null");
    }

    @Nonnull
    public static RainInformation create(@Nonnull final RainInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getRainIntensity());
    }

    @Nonnull
    public static RainInformation create(@Nonnull final RainIntensity intensity) {
        return new ImmutableRainInformation(intensity);
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof RainInformation)) {
            return false;
        }
        // Compares the intensity by identity with ==, and accepts any RainInformation
        // implementation.
        return rainIntensity == ((RainInformation) obj).getRainIntensity();
    }

    @Override
    @Nonnull
    public RainIntensity getRainIntensity() {
        return rainIntensity;
    }

    @Override
    public int hashCode() {
        // The hash is derived from the intensity alone through HashCodeBuilder.
        return new HashCodeBuilder(17, 37).append(rainIntensity).toHashCode();
    }

    @Override
    public String toString() {
        return String.format("%s{rainIntensity=%s}", getClass().getSimpleName(), rainIntensity);
    }
}
