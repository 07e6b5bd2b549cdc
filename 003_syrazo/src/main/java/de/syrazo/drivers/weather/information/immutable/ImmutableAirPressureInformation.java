/*
 * Holds a barometric pressure reading and its trend in an object whose fields cannot change after
 * construction. Callers build instances only through the two create factories. One factory copies
 * the values of any other AirPressureInformation, and the other takes raw values and checks only
 * that the trend is non-null before calling the private constructor. accept hands the instance to
 * a WeatherInformationVisitor, and equality compares against any AirPressureInformation by
 * pressure bits and trend.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.AirPressureInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * This class is an immutable implementation of {@link AirPressureInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableAirPressureInformation implements AirPressureInformation {

    @Nonnegative
    private final double pressure;

    @Nonnull
    private final Trend trend;

    /**
     * Private, so every instance passes through create, which performs the null check on the
     * trend.
     */
    private ImmutableAirPressureInformation(@Nonnegative final double barometricPressure, @Nonnull final Trend barometricTrend) {
        this.pressure = barometricPressure;
        this.trend = barometricTrend;
    }

    @Nonnull
    public static AirPressureInformation create(@Nonnull final AirPressureInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        // Reads both values from the prototype and routes them through the raw-value factory, so
        // the copy gets the same trend check.
        return create(prototype.getBarometricPressure(), prototype.getBarometricTrend());
    }

    @Nonnull
    public static AirPressureInformation create(@Nonnegative final double barometricPressure, @Nonnull final Trend barometricTrend) {
        return new ImmutableAirPressureInformation(barometricPressure, Validate.notNull(barometricTrend, "'barometricTrend' must not be null"));
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof AirPressureInformation)) {
            return false;
        }
        final AirPressureInformation other = (AirPressureInformation) obj;
        // Comparing the raw long bits rather than using == makes NaN equal to NaN and treats 0.0
        // and -0.0 as different, which matches how hashCode mixes the same bits.
        return Double.doubleToLongBits(pressure) == Double.doubleToLongBits(other.getBarometricPressure()) && trend.equals(other.getBarometricTrend());
    }

    @Override
    public double getBarometricPressure() {
        return pressure;
    }

    @Override
    @Nonnull
    public Trend getBarometricTrend() {
        return trend;
    }

    @Override
    public int hashCode() {
        final long temp = Double.doubleToLongBits(pressure);
        // Folds the 64-bit pattern of the pressure into an int by XORing its high and low halves,
        // then combines it with the trend hash using the multiplier 31.
        return 31 * (int) (temp ^ temp >>> 32) + trend.hashCode();
    }

    @Override
    public String toString() {
        return String.format("%s{barometricPressure='%s',barometricTrend='%s'}", getClass().getSimpleName(), pressure, trend);
    }
}
