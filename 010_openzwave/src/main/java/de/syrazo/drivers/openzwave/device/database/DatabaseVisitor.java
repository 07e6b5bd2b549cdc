package de.syrazo.drivers.openzwave.device.database;

import javax.annotation.Nonnull;

/**
 * Basic visitor type for visiting the device database content.
 * 
 */
public interface DatabaseVisitor {

    /**
     * Visit the profile database.
     * 
     * @param profileDatabase
     *            profile database
     */
    void visit(@Nonnull ProfileDatabase profileDatabase);

    /**
     * Visit a device profile.
     * 
     * @param profile
     *            device profile
     */
    void visit(@Nonnull DeviceProfile profile);

    /**
     * Visit a value binding.
     * 
     * @param binding
     *            value binding
     */
    void visit(@Nonnull ValueBinding binding);

}
