/*
 * Holds a sunrise time as a positive long that is fixed at construction and printed as a localized
 * date and time. Both factories reach the private constructor through create(long), which rejects
 * zero and negative values, so a copy of another SunriseInformation is checked the same way.
 * toString formats the time through one shared DateFormat behind a synchronized helper, while
 * accept, equals and hashCode use the raw long.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.SunriseInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import java.text.DateFormat;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * This class is an immutable implementation of {@link SunriseInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableSunriseInformation implements SunriseInformation {

    /**
     * One DateFormat serves the whole class, with medium date style and long time style in the
     * default locale. DateFormat is not thread-safe, so it is only used inside the synchronized
     * formatDate.
     */
    @Nonnull
    private static final DateFormat TIMESTAMP_FORMAT = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);

    @Nonnegative
    private final long sunriseTime;

    private ImmutableSunriseInformation(@Nonnegative final long time) {
        sunriseTime = time;
    }

    @Nonnull
    public static SunriseInformation create(@Nonnegative final long time) {
        // Zero is rejected as well as negatives, so 1 is the smallest accepted value.
        Validate.isTrue(time > 0, "'time' must be greater than zero.");
        return new ImmutableSunriseInformation(time);
    }

    @Nonnull
    public static SunriseInformation create(@Nonnull final SunriseInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getSunriseTime());
    }

    /**
     * Synchronized on the class so that concurrent toString calls never use the shared formatter
     * at the same time. The long is boxed because DateFormat.format(Object) reads a Number as
     * milliseconds since the epoch.
     */
    private static synchronized String formatDate(final long timestamp) {
        return TIMESTAMP_FORMAT.format(Long.valueOf(timestamp));
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof SunriseInformation)) {
            return false;
        }
        return sunriseTime == ((SunriseInformation) obj).getSunriseTime();
    }

    @Override
    public long getSunriseTime() {
        return sunriseTime;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit value into an int by XORing its upper and lower halves, the same mixing
        // that Long.hashCode uses.
        return (int) (sunriseTime ^ (sunriseTime >>> 32));
    }

    @Override
    public String toString() {
        return String.format("%s{sunriseTime=%s}", getClass().getSimpleName(), formatDate(sunriseTime));
    }
}
