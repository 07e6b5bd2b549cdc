/*
 * Adapts the generic observer callback to two hooks: a discovered element goes to discovered, and
 * a gone event hands its identifier to gone.
 */
package de.syrazo.common.discovery;

import de.syrazo.utilities.observer.Observer;
import javax.annotation.Nonnull;

/**
 * Observer of a discoverer that splits its events into {@link #discovered(Object)} and {@link #gone(String)}.
 */
public abstract class DiscoveryObserver<T> implements Observer<DiscoveryEvent<T>> {

    @Override
    public final void notify(@Nonnull final DiscoveryEvent<T> event) {
        // Any other kind of discovery event is silently ignored.
        if (event instanceof ElementDiscoveredEvent) {
            discovered(((ElementDiscoveredEvent<T>) event).getElement());
        } else if (event instanceof ElementGoneEvent) {
            gone(((ElementGoneEvent<T>) event).getElementIdentifier());
        }
    }

    protected abstract void discovered(@Nonnull T element);

    protected abstract void gone(@Nonnull String elementIdentifier);
}
