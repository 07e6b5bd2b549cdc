/*
 * Shared observer bookkeeping for Sonos data points: it keeps the latest string value and a set of
 * observers, sends the current value to each newly attached observer, and lets subclasses publish
 * through updateObservers, which stores the value before notifying every observer. Attach, detach
 * and update are synchronized on the instance, so an observer being attached cannot miss a value
 * published at the same moment.
 */
package de.syrazo.drivers.sonos.datapoint;

import de.syrazo.drivers.api.WriteFailedException;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public abstract class AbstractSonosDataPoint implements SonosDataPoint {
    @Nonnull
    private final Set<DataPointObserver> observers = new CopyOnWriteArraySet<>();
    @Nonnull
    private String currentValue;

    protected AbstractSonosDataPoint(@Nonnull final String initialValue) {
        this.currentValue = Validate.notNull(initialValue, "initialValue must not be null");
    }

    @Override
    public final synchronized boolean attachObserver(@Nonnull final DataPointObserver observer) {
        Validate.notNull(observer, "observer must not be null");
        final var isNewObserver = observers.add(observer);
        // A duplicate attach returns false and sends nothing, so each observer gets the current
        // value once per attachment.
        if (isNewObserver) {
            observer.update(this.currentValue);
        }

        return isNewObserver;
    }

    @Override
    public final synchronized boolean detachObserver(@Nonnull final DataPointObserver observer) {
        Validate.notNull(observer, "observer must not be null");
        return observers.remove(observer);
    }

    @Override
    public void write(@Nonnull final String value) throws WriteFailedException {
        /*
         * Writing is disabled by default.
         * To enable writing override this implementation.
         */
    }

    protected final synchronized void updateObservers(@Nonnull final String value) {
        Validate.notNull(value, "value must not be null");

        this.currentValue = value;
        observers.forEach(observer -> observer.update(value));
    }

    @Override
    public final String toString() {
        // Reports only how many observers are attached, not the current value.
        return String.format("%s{observers=%s}", getClass().getSimpleName(), observers.size());
    }
}
