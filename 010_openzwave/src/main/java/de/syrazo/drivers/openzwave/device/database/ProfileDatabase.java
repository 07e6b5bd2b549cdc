package de.syrazo.drivers.openzwave.device.database;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * Collection of available profiles.
 * 
 */
public class ProfileDatabase {

    /**
     * Collection of device profiles for different manufacturers and product types.
     */
    @Nullable
    private Collection<DeviceProfile> profiles = null;

    /**
     * Visit this profile database.
     * 
     * @param visitor
     *            visitor that visits this profile
     */
    public final void accept(@Nonnull final DatabaseVisitor visitor) {

        Validate.notNull(visitor, "visitor must not be null");
        visitor.visit(this);
    }

    /**
     * Visit given visitor with the matching device profile.
     * 
     * @param visitor
     *            visitor to visit a device profile
     * @param deviceIdentifier
     *            identification of a product
     */
    public final void visitProfile(@Nonnull final DatabaseVisitor visitor, @Nonnull final ProductIdentifier deviceIdentifier) {

        Validate.notNull(visitor, "visitor must not be null");
        Validate.notNull(deviceIdentifier, "deviceIdentifier must not be null");

        // A database without a "profiles" key is treated as empty; the visitor then is never
        // called.
        if (profiles == null) {

            return;
        }

        // Only the first matching profile in collection order is visited, so a type-wide profile
        // listed before a product-specific one hides it.
        for (final DeviceProfile profile : profiles) {

            if (profile.isProfile(deviceIdentifier)) {

                profile.accept(visitor);
                return;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {

        return String.format("ProfileDatabase{profiles=%s}", profiles);
    }
}
