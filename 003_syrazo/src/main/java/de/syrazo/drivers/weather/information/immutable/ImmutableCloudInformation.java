/*
 * Wraps a cloudiness percentage in an object that cannot change, built only after a check that the
 * value lies between 0 and 100 inclusive. The prototype factory copies another CloudInformation
 * through the same range check. accept dispatches to the visitor's overload for this type, and
 * equality and hashing both rest on the single int.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.CloudInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * This class is an immutable implementation of {@link CloudInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableCloudInformation implements CloudInformation {

    /**
     * Lower bound handed to Validate.inclusiveBetween in create.
     */
    private static final int PERCENT_0 = 0;

    /**
     * Upper bound handed to Validate.inclusiveBetween in create.
     */
    private static final int PERCENT_100 = 100;

    @Nonnegative
    private final int cloudiness;

    private ImmutableCloudInformation(@Nonnegative final int cloudinessPercent) {
        cloudiness = cloudinessPercent;
    }

    @Nonnull
    public static CloudInformation create(@Nonnull final CloudInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getCloudiness());
    }

    @Nonnull
    public static CloudInformation create(@Nonnegative final int cloudiness) {
        // Throws IllegalArgumentException for values such as -1 or 101, while 0 and 100 are both
        // accepted.
        Validate.inclusiveBetween(PERCENT_0, PERCENT_100, cloudiness);
        return new ImmutableCloudInformation(cloudiness);
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CloudInformation)) {
            return false;
        }

        // Any CloudInformation implementation with the same percentage counts as equal, not only
        // this class.
        return cloudiness == ((CloudInformation) obj).getCloudiness();
    }

    @Override
    public int getCloudiness() {
        return cloudiness;
    }

    @Override
    public int hashCode() {
        // The percentage itself serves as the hash, so equal values give equal hashes.
        return cloudiness;
    }

    @Override
    public String toString() {
        return String.format("%s{cloudiness=%s}", getClass().getSimpleName(), cloudiness);
    }
}
