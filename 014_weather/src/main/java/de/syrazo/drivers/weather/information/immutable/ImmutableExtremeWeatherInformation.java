/*
 * Represents whether weather is extreme as one of two shared, unchangeable instances. Both create
 * methods return one of these constants instead of allocating; the prototype version copies only
 * the flag from any ExtremeWeatherInformation. Equality and hashing depend solely on the flag.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.ExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@ThreadSafe
public final class ImmutableExtremeWeatherInformation implements ExtremeWeatherInformation {

    /**
     * Created once when the class initialises, and every create call returns one of these two.
     */
    @Nonnull
    private static final ExtremeWeatherInformation EXTREME = new ImmutableExtremeWeatherInformation(true);
    @Nonnull
    private static final ExtremeWeatherInformation NOT_EXTREME = new ImmutableExtremeWeatherInformation(false);

    private final boolean extreme;

    private ImmutableExtremeWeatherInformation(boolean isExtreme) {
        this.extreme = isExtreme;
    }

    @Nonnull
    public static ExtremeWeatherInformation create(boolean isExtreme) {
        if (isExtreme) {
            return EXTREME;
        } else {
            return NOT_EXTREME;
        }
    }

    @Nonnull
    public static ExtremeWeatherInformation create(
        @Nonnull ExtremeWeatherInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.isExtreme());
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExtremeWeatherInformation)) {
            return false;
        } else {
            // Compares only the flag, so any implementation reporting the same value is equal;
            // equality does not rely on identity.
            return (((ExtremeWeatherInformation) obj).isExtreme() == 
                this.extreme);
        }
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder appends 0 for true and 1 for false, giving 17 * 37 + 0 = 629 for extreme
        // and 630 otherwise.
        return new HashCodeBuilder(17, 37)
            .append(extreme)
            .toHashCode();
    }

    @Override
    public boolean isExtreme() {
        return extreme;
    }

    @Override
    public String toString() {
        // Prints the flag as a word, for example ImmutableExtremeWeatherInformation{not extreme}.
        if (extreme) {
            return String.format("%s{extreme}",
                getClass().getSimpleName());
        } else {
            return String.format("%s{not extreme}",
                getClass().getSimpleName());
        }
    }

}
