/*
 * Gives a data point a scheduler that subclasses reach through getScheduler.
 */
package de.syrazo.drivers.api;

import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * A data point that runs its work on a {@link Scheduler}.
 */
public abstract class DataPointWithScheduler extends DataPoint {

    @Nonnull
    private final Scheduler scheduler;

    protected DataPointWithScheduler(@Nonnull final DataPointConfiguration dataPointConfiguration, @Nonnull final Scheduler dataPointScheduler) {
        super(dataPointConfiguration);
        // The scheduler is checked only after the superclass constructor has finished merging the
        // configuration defaults, so a null scheduler still fails the construction.
        this.scheduler = Validate.notNull(dataPointScheduler, "'dataPointScheduler' must not be null");
    }

    @Nonnull
    protected final Scheduler getScheduler() {
        return scheduler;
    }
}
