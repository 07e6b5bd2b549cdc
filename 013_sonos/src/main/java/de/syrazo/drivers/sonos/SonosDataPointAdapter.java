/*
 * Bridges the driver framework's DataPoint and a SonosDataPoint in both directions: framework
 * writes are passed on to the Sonos data point, and values it reports through the observer
 * callback are passed back up via valueUpdate. The adapter registers itself as that observer while
 * it is being constructed.
 */
package de.syrazo.drivers.sonos;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.sonos.datapoint.SonosDataPoint;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * An adapter between {@link DataPoint} and {@link SonosDataPoint} required by the {@link AbstractSYRAZODriver}.
 *
 */
class SonosDataPointAdapter extends DataPoint implements SonosDataPoint.DataPointObserver {

    @Nonnull
    private final SonosDataPoint sonosDataPoint;

    SonosDataPointAdapter(@Nonnull DataPointConfiguration cfg, @Nonnull SonosDataPoint dataPoint) {
        super(Validate.notNull(cfg, "cfg must not be null"));

        this.sonosDataPoint = Validate.notNull(dataPoint, "dataPoint must not be null");
        // Registration comes after the field is assigned; from here on, each value the Sonos data
        // point reports arrives in update.
        sonosDataPoint.attachObserver(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void write(String value) throws WriteFailedException {
        Validate.notNull(value, "value must not be null");

        sonosDataPoint.write(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void update(@Nonnull String value) {
        // Validate.notNull throws a NullPointerException on null, so only non-null values reach
        // valueUpdate.
        super.valueUpdate(Validate.notNull(value, "value must not be null"));
    }

    @Override
    public final String toString() {
        return String.format("%s{sonosDataPoint=%s}",
            this.getClass().getSimpleName(),
            sonosDataPoint);
    }

}
