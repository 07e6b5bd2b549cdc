/*
 * Keeps a set of observers and hands each notified value to every one of them.
 */
package de.syrazo.utilities.observer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * Keeps observers and notifies all of them.
 */
public class Notifier<T> {

    @Nonnull
    private final Set<Observer<? super T>> observers = new CopyOnWriteArraySet<>();

    public void addObserver(@Nonnull final Observer<? super T> observer) {
        observers.add(Validate.notNull(observer, "'observer' must not be null"));
    }

    public void notifyObservers(@Nonnull final T value) {
        for (final Observer<? super T> observer : observers) {
            observer.notify(value);
        }
    }

    public void removeAllObservers() {
        observers.clear();
    }

    public void removeObserver(@Nonnull final Observer<? super T> observer) {
        observers.remove(observer);
    }
}
