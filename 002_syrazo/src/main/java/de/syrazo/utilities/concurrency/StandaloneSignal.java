package de.syrazo.utilities.concurrency;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.annotation.Nonnull;

/**
 * This signal provides a simple {@link StandaloneSignal#send() send()} method for triggering an event.
 * It can also be checked for such an event through {@link StandaloneSignal#await(long) await()}.
 * <p>
 * It can be used in a threaded environment.
 * <p>
 * {@code StandaloneSignal} can be reused. {@link StandaloneSignal#await(long) await()} only returns true
 * for a signal sent by {@link StandaloneSignal#send() send()} after the wait has started.
 */
public final class StandaloneSignal implements Signal {

	@Nonnull
	private final Object mutex = new Object();
	/**
	 * Volatile, so a send on another thread is seen without locking; only the most recent send
	 * time is kept.
	 */
	private volatile long lastSignalMillis;
	
	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException if {@code timeoutMillis} is negative
	 */
	@Override
	@SuppressFBWarnings("UW_UNCOND_WAIT")
	public boolean await(long timeoutMillis) throws InterruptedException {

		if (timeoutMillis < 0) {
			throw new IllegalArgumentException(
					String.format("Timeout must not be negative but was '%d'", timeoutMillis));
		}
		
		long startTime = System.currentTimeMillis();
		long endTime = startTime + timeoutMillis;
		// Always equals timeoutMillis; a timeout of 0 skips the loop and checks only for a send at
		// or after the start.
		long remainingTimeout = endTime - startTime;
		
		while (remainingTimeout > 0) {
			
			// Checked before each wait so that a signal sent between waits is not missed; >= also
			// counts a send in the same millisecond as the start.
			if (hasSignalArrivedAfter(startTime)) {
				return true;
			}
			
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			
			synchronized (mutex) {
				if (hasSignalArrivedAfter(startTime)) {
					return true;
				}
				// Can wake spuriously or by timeout; the loop recomputes the remaining time and
				// checks again.
				mutex.wait(remainingTimeout);
			}
			
			remainingTimeout = endTime - System.currentTimeMillis();
		}
		
		return hasSignalArrivedAfter(startTime);
	}
	
	@Override
	public void send() {

		// Written before notifying, so woken waiters see the new timestamp.
		lastSignalMillis = System.currentTimeMillis();

		synchronized (mutex) {
			mutex.notifyAll();
		}
	}

	private boolean hasSignalArrivedAfter(long timeMillis) {
		return lastSignalMillis >= timeMillis;
	}

}
