/*
 * Holds a rain intensity as an unchangeable value object. Both create methods end in the private
 * constructor, which rejects a null intensity. A copy made from any RainInformation prototype and
 * one made from an enum constant are therefore validated the same way. Equality, hashing and text
 * output use only the intensity.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@ThreadSafe
public final class ImmutableRainInformation implements RainInformation {

    @Nonnull
    private final RainInformation.RainIntensity rainIntensity;

    private ImmutableRainInformation(
        @Nonnull RainInformation.RainIntensity intensity) {
        // Checking here rather than in a factory covers every construction path.
        this.rainIntensity = Validate.notNull(intensity,
            "'intensity' must not be null");
    }

    @Nonnull
    public static RainInformation create(@Nonnull RainInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.getRainIntensity());
    }

    @Nonnull
    public static RainInformation create(
        @Nonnull RainInformation.RainIntensity intensity) {
        return new ImmutableRainInformation(intensity);
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RainInformation)) {
            return false;
        } else {
            // Enum constants are singletons, so == matches equal intensities from any
            // RainInformation.
            return (this.rainIntensity == 
                ((RainInformation) obj).getRainIntensity());
        }
    }

    @Override
    @Nonnull
    public RainInformation.RainIntensity getRainIntensity() {
        return rainIntensity;
    }

    @Override
    public int hashCode() {
        // Appending the enum mixes in its identity-based hash, so the value is stable within one
        // run but may differ between JVM runs.
        return new HashCodeBuilder(17, 37)
            .append(rainIntensity)
            .toHashCode();
    }

    @Override
    public String toString() {
        return String.format("%s{rainIntensity=%s}",
            getClass().getSimpleName(), this.rainIntensity);
    }

}
