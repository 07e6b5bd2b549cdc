package de.syrazo.drivers.enocean;

import de.syrazo.drivers.enocean.eep.EnOceanDatagram;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.observer.Notifier;
import de.syrazo.utilities.observer.Observer;

/**
 * Abstract skeletal implementation of {@link EnOceanGateway}. This lets sub classes concentrate on transmitting
 * datagrams.
 */
public abstract class AbstractEnOceanGateway extends AbstractDisposeable implements EnOceanGateway {

    private final Notifier<EnOceanDatagram> notifier = new Notifier<>();

    /**
     * Scheduler to be fulfilled at construction. Is never changed (only read) and, thus, needs no synchronization.
     */
    private final Scheduler scheduler;

    protected AbstractEnOceanGateway(final Scheduler taskScheduler) {
        // A null scheduler is rejected here so getScheduler never returns null to sub classes.
        if (taskScheduler == null) {
            throw new IllegalArgumentException("'taskScheduler' argument must not be null");
        }

        scheduler = taskScheduler;
    }

    protected final Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public final void addObserver(final Observer<EnOceanDatagram> observer) {
        // Registration is delegated to the notifier; datagrams go only to observers registered
        // through this gateway.
        notifier.addObserver(observer);
    }

    @Override
    public final void removeObserver(final Observer<EnOceanDatagram> observer) {
        notifier.removeObserver(observer);
    }

    /**
     * Notifies the registered observers about an {@link EnOceanDatagram} being received by this gateway.
     * 
     * @param datagram Datagram received. Must not be <code>null</code>.
     */
    protected final void notifyObservers(final EnOceanDatagram datagram) {
        notifier.notifyObservers(datagram);
    }

    /**
     * Removes all observers and then calls {@link #disposed()}.
     */
    protected final void disposeHook() {
        // Observers are removed before disposed() runs, so house keeping in sub classes cannot
        // trigger further notifications to them.
        notifier.removeAllObservers();
        disposed();
    }

    /**
     * Implementors will be informed about a disposal of the gateway. House keeping can be performed here.
     */
    protected void disposed() {
        // nothing to do
    }

    /**
     * Calls the {@link #sendHook(EnOceanDatagram, short)} after its argument has been checked implying that the hook
     * does not need to check it anymore.
     * 
     * @see EnOceanGateway#send(EnOceanDatagram, short)
     */
    @Override
    public final void send(final EnOceanDatagram datagram, final short senderAddress) {
        // The null check runs before the disposal check, so a null datagram is reported as an
        // argument error even on a disposed gateway.
        if (datagram == null) {
            throw new IllegalArgumentException("'datagram' argument must not be null");
        }
        assertNotDisposed();
        // Reached only with a non-null datagram on a gateway that is not disposed; sendHook relies
        // on both.
        sendHook(datagram, senderAddress);
    }

    /**
     * At this point the arguments of {@link EnOceanGateway#send(EnOceanDatagram, short)} have been checked and are
     * devoid of troublesome edge cases like a disposed gateway or a <code>null</code> datagram. Sub classes only have
     * to send the datagram.
     * 
     * @param datagram Datagram to send. Must not be <code>null</code>.
     * @param senderAddress Address of the sender
     */
    protected abstract void sendHook(final EnOceanDatagram datagram, final short senderAddress);
}
