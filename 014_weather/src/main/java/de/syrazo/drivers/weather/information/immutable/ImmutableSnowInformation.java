/*
 * Holds a snow intensity as an unchangeable value object. The prototype factory reads the
 * intensity from any SnowInformation and hands it to the enum factory, which rejects null before
 * the private constructor stores it. Equality, hashing and text output depend only on the
 * intensity.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
public final class ImmutableSnowInformation implements SnowInformation {

    @Nonnull
    private final SnowInformation.SnowIntensity snowIntensity;

    private ImmutableSnowInformation(
        @Nonnull SnowInformation.SnowIntensity intensity) {
        // The value is stored unchecked here, relying on the factory's null check.
        this.snowIntensity = intensity;
    }

    @Nonnull
    public static SnowInformation create(@Nonnull SnowInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.getSnowIntensity());
    }

    @Nonnull
    public static SnowInformation create(
        @Nonnull SnowInformation.SnowIntensity intensity) {
        return new ImmutableSnowInformation(Validate.notNull(intensity,
            "intensity must not be null"));
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SnowInformation)) {
            return false;
        } else {
            // Enum constants are unique, so == finds equal intensities from any SnowInformation.
            return (this.snowIntensity == 
                ((SnowInformation) obj).getSnowIntensity());
        }
    }

    @Override
    @Nonnull
    public SnowInformation.SnowIntensity getSnowIntensity() {
        return snowIntensity;
    }

    @Override
    public int hashCode() {
        // Uses the enum's identity hash, which is consistent with equals but not stable across JVM
        // runs.
        return snowIntensity.hashCode();
    }

    @Override
    public String toString() {
        // Example output: ImmutableSnowInformation{snowIntensity=LIGHT_SNOW}.
        return String.format("%s{snowIntensity=%s}",
            getClass().getSimpleName(), snowIntensity);
    }

}
