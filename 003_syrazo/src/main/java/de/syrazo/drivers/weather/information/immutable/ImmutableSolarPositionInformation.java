/*
 * Records the sun's position as an azimuth and an elevation angle that cannot change once set.
 * create(double, double) checks both ranges before calling the private constructor, and the
 * prototype factory copies another SolarPositionInformation through those same checks. accept
 * passes the instance to the visitor, and equals compares both angles with == against any
 * SolarPositionInformation.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.SolarPositionInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;

/**
 * This class is an immutable implementation of {@link SolarPositionInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableSolarPositionInformation implements SolarPositionInformation {

    @Nonnegative
    private final double azimuth;

    @Nonnegative
    private final double elevationAngle;

    private ImmutableSolarPositionInformation(@Nonnegative final double pAzimuth, @Nonnegative final double pElevationAngle) {
        azimuth = pAzimuth;
        elevationAngle = pElevationAngle;
    }

    @Nonnull
    public static SolarPositionInformation create(@Nonnegative final double pAzimuth, final double pElevationAngle) {
        // Azimuth must lie in the half-open range [0, 360), so 0 passes and 360 is rejected; each
        // failed check throws IllegalArgumentException with its message.
        Validate.isTrue(pAzimuth >= 0.0, "'pAzimuth' must be greater or equal to zero.");
        Validate.isTrue(pAzimuth < 360.0, "'pAzimuth' must be less than 360.");
        // Elevation must lie in the closed range [-90, 90], so both -90 and 90 pass and negative
        // elevations are allowed.
        Validate.isTrue(pElevationAngle >= -90.0, "'pElevationAngle' must be greater than or equal -90.");
        Validate.isTrue(pElevationAngle <= 90.0, "'pElevationAngle' must be less than or equal 90.");
        return new ImmutableSolarPositionInformation(pAzimuth, pElevationAngle);
    }

    @Nonnull
    public static SolarPositionInformation create(@Nonnull final SolarPositionInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.getAzimuth(), prototype.getElevationAngle());
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof SolarPositionInformation)) {
            return false;
        }
        // Both angles are compared with ==, so any SolarPositionInformation holding the same two
        // values is equal.
        return azimuth == ((SolarPositionInformation) obj).getAzimuth() && elevationAngle == ((SolarPositionInformation) obj).getElevationAngle();
    }

    @Override
    public double getAzimuth() {
        return azimuth;
    }

    @Override
    public double getElevationAngle() {
        return elevationAngle;
    }

    @Override
    public int hashCode() {
        // Adds both angles times 31 and truncates the sum to an int. For azimuth 180.0 and
        // elevation 30.5 this gives 5580 + 945.5 = 6525.5, which becomes 6525.
        return (int) ((azimuth * 31) + elevationAngle * 31);
    }

    @Override
    public String toString() {
        return String.format("%s{azimuth=%s,elevationAngle=%s}", getClass().getSimpleName(), azimuth, elevationAngle);
    }
}
