package de.syrazo.drivers.framework;

/**
 * Base interface for all {@code SYRAZO} driver data points.
 */
@FunctionalInterface
public interface DataPoint {
    /**
     * Throws no checked exception, so cleanup failures cannot be reported to the caller.
     */
    void destroy();
}
