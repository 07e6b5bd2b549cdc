/*
 * Holds one mutable RGB color behind the instance lock. After each change to a single red, green
 * or blue component, it sends a new RGBColor built from the state to every attached observer.
 * Setting all three components in turn therefore notifies three times, and the first two
 * notifications carry intermediate mixes. Observers are kept in a copy-on-write set, so each is
 * registered at most once.
 */
package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.knx.util.color.hsv.RGBColor;
import de.syrazo.drivers.knx.util.observable.SubjectObserver;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * A thread-safe and observable RGBColor.
 * </p>
 */
class ObservableRGBColor implements RGBColorSubject {
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ObservableRGBColor.class);
    /**
     * Declared as a Collection but backed by a set, so attach returns false for an observer that
     * is already present.
     */
    @Nonnull
    private final Collection<SubjectObserver<RGBColor>> observers = new CopyOnWriteArraySet<>();
    @Nonnull
    private final RGBColor currentValue = new RGBColor();

    @Override
    public final synchronized boolean attach(@Nonnull SubjectObserver<RGBColor> observer) {
        Validate.notNull(observer, "observer must not be null");
        return observers.add(observer);
    }

    @Override
    public final synchronized boolean detach(@Nonnull SubjectObserver<RGBColor> observer) {
        Validate.notNull(observer, "observer must not be null");
        return observers.remove(observer);
    }

    @Override
    public final synchronized void setRed(int amount) {
        currentValue.setRed(amount);
        notifyObservers();
    }

    @Override
    public final synchronized void setGreen(int amount) {
        currentValue.setGreen(amount);
        notifyObservers();
    }

    @Override
    public final synchronized void setBlue(int amount) {
        currentValue.setBlue(amount);
        notifyObservers();
    }

    /**
     * Reached only from the synchronized setters, so it reenters the lock, and observers run while
     * the lock is held.
     */
    private synchronized void notifyObservers() {
        RGBColor copy = new RGBColor(currentValue);
        observers.forEach(observer -> observer.update(copy));
        // Logged only after all observers return; an exception thrown by an observer skips this
        // line and reaches the setter's caller.
        LOGGER.trace("Notified observers about changed RGB value '{}'.", currentValue);
    }

    @Override
    public final String toString() {
        // Prints only the number of observers, not the observers themselves.
        return String.format("%s{observers=%s, currentValue=%s}", getClass().getSimpleName(), observers.size(),
                currentValue);
    }
}
