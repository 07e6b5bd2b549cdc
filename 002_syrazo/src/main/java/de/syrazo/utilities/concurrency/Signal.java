package de.syrazo.utilities.concurrency;

/**
 * A signal one thread sends and another awaits.
 */
public interface Signal {

    /**
     * @return whether the signal arrived within the timeout
     */
    boolean await(long timeoutMillis) throws InterruptedException;

    /**
     * Makes a waiting await call return true.
     */
    void send();
}
