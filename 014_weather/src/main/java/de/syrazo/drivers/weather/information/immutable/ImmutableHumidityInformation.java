/*
 * Holds a relative humidity percentage as an unchangeable value object. The prototype factory
 * reads the value from any HumidityInformation and passes it to the int factory. That factory
 * checks the range before the private constructor stores the value, so each instance holds 0 to
 * 100.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.HumidityInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
public final class ImmutableHumidityInformation implements HumidityInformation {

    private static final int PERCENT_0 = 0;
    private static final int PERCENT_100 = 100;
    @Nonnegative
    private final int relativeHumidity;

    private ImmutableHumidityInformation(@Nonnegative int humidity) {
        this.relativeHumidity = humidity;
    }

    @Nonnull
    public static HumidityInformation create(
        @Nonnull HumidityInformation prototype) {
        // A null prototype throws NullPointerException before its value is read.
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.getRelativeHumidity());
    }

    @Nonnull
    public static HumidityInformation create(@Nonnegative int relativeHumidity) {
        // The bounds are inclusive: 0 and 100 are accepted, while -1 or 101 raise
        // IllegalArgumentException.
        Validate.inclusiveBetween(PERCENT_0, PERCENT_100, relativeHumidity,
            "Relative humidity percentage must be between 0 and 100.");

        return new ImmutableHumidityInformation(relativeHumidity);
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HumidityInformation)) {
            return false;
        } else {
            // Equal to any HumidityInformation that reports the same percentage, whatever its
            // class.
            return (this.relativeHumidity == 
                ((HumidityInformation) obj).getRelativeHumidity());
        }
    }

    @Override
    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps the hash consistent with equals; 45 percent hashes to 1395.
        return relativeHumidity * 31;
    }

    @Override
    public String toString() {
        // Example output: ImmutableHumidityInformation{relativeHumidity=45}.
        return String.format("%s{relativeHumidity=%s}",
            getClass().getSimpleName(), relativeHumidity);
    }

}
