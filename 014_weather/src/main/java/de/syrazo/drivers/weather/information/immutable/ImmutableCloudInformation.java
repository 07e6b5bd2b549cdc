/*
 * Holds a cloudiness percentage as an unchangeable value object created through static factories.
 * Both factories end in the int version, which accepts only 0 to 100 before calling the private
 * constructor, so every instance holds a value in that range.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.CloudInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

@ThreadSafe
public final class ImmutableCloudInformation implements CloudInformation {

    private static final int PERCENT_0 = 0;
    private static final int PERCENT_100 = 100;

    @Nonnegative
    private final int cloudiness;

    private ImmutableCloudInformation(@Nonnegative int cloudinessPercent) {
        this.cloudiness = cloudinessPercent;
    }

    @Nonnull
    public static CloudInformation create(
        @Nonnull CloudInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.getCloudiness());
    }

    @Nonnull
    public static CloudInformation create(@Nonnegative int cloudiness) {
        // Validate.inclusiveBetween throws IllegalArgumentException outside the range. Both ends
        // are allowed, so 0 and 100 pass while 101 fails.
        Validate.inclusiveBetween(PERCENT_0, PERCENT_100, cloudiness,
            "Cloudiness percentage must be between 0 and 100.");

        return new ImmutableCloudInformation(cloudiness);
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CloudInformation)) {
            return false;
        } else {
            // Any CloudInformation with the same percentage counts as equal, including copies made
            // from a prototype.
            return this.cloudiness == ((CloudInformation) obj).getCloudiness();
        }
    }

    @Override
    public int getCloudiness() {
        return cloudiness;
    }

    @Override
    public int hashCode() {
        // The percentage itself serves as the hash, which matches equals comparing only that
        // value.
        return cloudiness;
    }

    @Override
    public String toString() {
        return String.format("%s{cloudiness=%s}",
            getClass().getSimpleName(), cloudiness);
    }

}
