/*
 * Records whether fog is present using two instances built at class load time, one for fog and one
 * for no fog. create(boolean) hands back the matching instance, and create(prototype) reads isFog
 * from another FogInformation and takes the same path, so no objects are made after loading.
 * accept calls the visitor with this instance, and equals, hashCode and toString depend only on
 * the flag.
 */
package de.syrazo.drivers.weather.information.immutable;

import de.syrazo.drivers.weather.information.FogInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class is an immutable implementation of {@link FogInformation}.
 * 
 */
@ThreadSafe
public final class ImmutableFogInformation implements FogInformation {

    /**
     * Every call to create returns one of these two shared constants.
     */
    @Nonnull
    private static final FogInformation FOG = new ImmutableFogInformation(true);

    @Nonnull
    private static final FogInformation NO_FOG = new ImmutableFogInformation(false);

    private final boolean fog;

    private ImmutableFogInformation(final boolean isFog) {
        fog = isFog;
    }

    @Nonnull
    public static FogInformation create(final boolean isFog) {
        if (isFog) {
            return FOG;
        }
        else {
            return NO_FOG;
        }
    }

    @Nonnull
    public static FogInformation create(@Nonnull final FogInformation prototype) {
        Validate.notNull(prototype, "'prototype' must not be null");
        return create(prototype.isFog());
    }

    @Override
    public void accept(@Nonnull final WeatherInformationVisitor visitor) {
        Validate.notNull(visitor, "'visitor' must not be null");
        visitor.visit(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof FogInformation)) {
            return false;
        }
        // Uses the getter on both sides, so any FogInformation with the same flag is equal.
        return ((FogInformation) obj).isFog() == isFog();
    }

    @Override
    public int hashCode() {
        // Builds the hash from the flag alone, giving one value per state.
        return new HashCodeBuilder(17, 37).append(fog).toHashCode();
    }

    @Override
    public boolean isFog() {
        return fog;
    }

    @Override
    public String toString() {
        // Prints {fog} or {no fog} after the simple class name instead of the raw boolean.
        if (fog) {
            return String.format("%s{fog}", getClass().getSimpleName());
        }
        else {
            return String.format("%s{no fog}", getClass().getSimpleName());
        }
    }
}
