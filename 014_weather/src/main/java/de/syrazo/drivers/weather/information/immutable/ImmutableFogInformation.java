/*
 * Represents whether fog is present as one of two shared, unchangeable instances. The boolean and
 * prototype factories both resolve to these constants, so nothing is allocated after class
 * initialisation. Equality and hashing depend only on the fog flag.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.FogInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@ThreadSafe
public final class ImmutableFogInformation implements FogInformation {

    /**
     * Constructed once during class initialisation, and create returns one of them on every call.
     */
    @Nonnull
    private static final FogInformation FOG = new ImmutableFogInformation(true);
    @Nonnull
    private static final FogInformation NO_FOG = new ImmutableFogInformation(false);

    private final boolean fog;

    private ImmutableFogInformation(boolean isFog) {
        this.fog = isFog;
    }

    @Nonnull
    public static FogInformation create(boolean isFog) {
        if (isFog) {
            return FOG;
        } else {
            return NO_FOG;
        }
    }

    @Nonnull
    public static FogInformation create(@Nonnull FogInformation prototype) {
        // A null prototype fails with NullPointerException before its flag is read.
        Validate.notNull(prototype, "'prototype' must not be null");

        return create(prototype.isFog());
    }

    @Override
    public void accept(@Nonnull WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FogInformation)) {
            return false;
        } else {
            // Compares with any FogInformation by its flag, so a prototype and its copy are equal.
            return (((FogInformation) obj).isFog() == isFog());
        }
    }

    @Override
    public int hashCode() {
        // Appending a boolean adds 0 for true and 1 for false, so fog hashes to 629 and no fog to
        // 630.
        return new HashCodeBuilder(17, 37)
            .append(fog)
            .toHashCode();
    }

    @Override
    public boolean isFog() {
        return fog;
    }

    @Override
    public String toString() {
        if (fog) {
            return String.format("%s{fog}",
                getClass().getSimpleName());
        } else {
            return String.format("%s{no fog}",
                getClass().getSimpleName());
        }
    }

}
