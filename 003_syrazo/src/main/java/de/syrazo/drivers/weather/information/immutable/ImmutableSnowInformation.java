/*
 * Carries a SnowIntensity in an object whose single field is set once. The null check sits in
 * create(SnowIntensity) rather than the constructor, and the prototype factory also goes through
 * that method, so every instance holds a non-null intensity. accept dispatches to the visitor, and
 * equality, hashing and toString use only the intensity.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * This class is an immutable implementation of {@link SnowInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableSnowInformation implements SnowInformation {

    @Nonnull
    private final SnowIntensity snowIntensity;

    private ImmutableSnowInformation(@Nonnull final SnowIntensity intensity) {
        // Stores the argument without a check, which relies on callers reaching this constructor
        // only through create, where null is rejected.
        snowIntensity = intensity;
    }

    @Nonnull
    public static SnowInformation create(@Nonnull final SnowInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getSnowIntensity());
    }

    @Nonnull
    public static SnowInformation create(@Nonnull final SnowIntensity intensity) {
        // Validate.notNull throws NullPointerException for null and otherwise returns the
        // argument, which is then passed on to the constructor.
        return new ImmutableSnowInformation(Validate.notNull(intensity, "intensity must not be null"));
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof SnowInformation)) {
            return false;
        }

        // Compares the intensity by identity with ==, and accepts any SnowInformation
        // implementation.
        return snowIntensity == ((SnowInformation) obj).getSnowIntensity();
    }

    @Override
    @Nonnull
    public SnowIntensity getSnowIntensity() {
        return snowIntensity;
    }

    @Override
    public int hashCode() {
        // Uses the intensity's own hashCode, which cannot hit a null here because create rejects
        // null.
        return snowIntensity.hashCode();
    }

    @Override
    public String toString() {
        return String.format("%s{snowIntensity=%s}", getClass().getSimpleName(), snowIntensity);
    }
}
