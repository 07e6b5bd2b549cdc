/*
 * Holds one air pressure reading as an unchangeable value object. Instances come only from the
 * static create methods. One copies pressure and trend out of any AirPressureInformation; the
 * other takes them directly and rejects a null trend before the private constructor stores them.
 * Equality, hashing and toString are all derived from those two values.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.AirPressureInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
public final class ImmutableAirPressureInformation implements AirPressureInformation {

    @Nonnegative
    private final double pressure;
    @Nonnull
    private final AirPressureInformation.Trend trend;

    private ImmutableAirPressureInformation(@Nonnegative double barometricPressure,
        @Nonnull AirPressureInformation.Trend barometricTrend) {
        pressure = barometricPressure;
        trend = barometricTrend;
    }

    @Nonnull
    public static AirPressureInformation create(
        @Nonnull AirPressureInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.getBarometricPressure(),
            prototype.getBarometricTrend());
    }

    @Nonnull
    public static AirPressureInformation create(
        @Nonnegative double barometricPressure,
        @Nonnull AirPressureInformation.Trend barometricTrend) {
        // Validate.notNull checks the trend here and throws NullPointerException if it is null;
        // the pressure is stored as given.
        return new ImmutableAirPressureInformation(barometricPressure, Validate
            .notNull(barometricTrend,
                "'barometricTrend' must not be null"));
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AirPressureInformation)) {
            return false;
        } else {
            AirPressureInformation other = (AirPressureInformation) obj;
            
            // Compares against any AirPressureInformation through its getters, so a copy equals
            // its prototype. Comparing bit patterns makes NaN equal to NaN, while 0.0 and -0.0
            // differ.
            return (
                Double.doubleToLongBits(this.pressure) == 
                Double.doubleToLongBits(other.getBarometricPressure()) && 
                this.trend.equals(other.getBarometricTrend()));
        }
    }

    @Override
    public double getBarometricPressure() {
        return pressure;
    }

    @Override
    @Nonnull
    public AirPressureInformation.Trend getBarometricTrend() {
        return trend;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(pressure);
        // Folds the pressure bits into an int as Double.hashCode does and then adds the trend,
        // which keeps the hash consistent with the bitwise equality above.
        return 31 * (int) (temp ^ (temp >>> 32)) + trend.hashCode();
    }

    @Override
    public String toString() {
        // Example output:
        // ImmutableAirPressureInformation{barometricPressure='1013.25',barometricTrend='STEADY'}.
        return String.format("%s{barometricPressure='%s',barometricTrend='%s'}",
            getClass().getSimpleName(), 
            pressure, 
            trend);
    }

}
