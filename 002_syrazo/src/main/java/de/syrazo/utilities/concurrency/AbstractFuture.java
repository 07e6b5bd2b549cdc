package de.syrazo.utilities.concurrency;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future which has a simple, user friendly API.
 * <p>
 * The only method a subclass has to implement is the {@link #cancelHook(boolean)
 * cancelHook()} method. It serves the only purpose of giving the
 * {@link #cancel(boolean) cancel()} method the chance to inspect the state of
 * the related task and do some controlled canceling if necessary.
 */
public abstract class AbstractFuture<V> implements Future<V> {

	/**
	 * All state below is read and written only while holding sync; cancelled is set only by
	 * cancel().
	 */
	private boolean cancelled = false;
	private boolean done = false;
	private final Object sync = new Object();
	private V result;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {

		synchronized (sync) {

			if (this.isDone()) {
				return false;
			}

			// The hook runs inside the lock, so it must not block on this future; the future is
			// marked done only when the hook returns true.
			cancelled = cancelHook(mayInterruptIfRunning);
			// Ends the future with a null result, which wakes any blocked get() callers; a
			// cancelled future's get() returns null rather than throwing.
			if (cancelled) {
				done(null);
			}

			return cancelled;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final V get() throws InterruptedException, ExecutionException {

		synchronized (sync) {

			// The loop guards against spurious wakeups; the thread leaves only when done is set.
			while (!isDone()) {
				sync.wait();
			}
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final V get(long timeout, TimeUnit unit) throws InterruptedException,
			ExecutionException, TimeoutException {

		long waitStart = System.currentTimeMillis();
		long maximumWaitTime = unit.toMillis(timeout);
		// For example, start 1000 and a timeout of 500 ms give waitEnd 1500; every wakeup
		// recomputes what is left from this fixed end.
		long waitEnd = waitStart + maximumWaitTime;
		long remainingWaitTime = maximumWaitTime;

		synchronized (sync) {

			// if already done, don't wait
			if (isDone()) {
				// Checked before waiting so a zero or negative timeout still returns a result that
				// is already there.
				return result;
			}

			// With a timeout of zero or less the loop is skipped and a TimeoutException is thrown
			// at once unless the future is already done.
			while (remainingWaitTime > 0) {

				sync.wait(remainingWaitTime);
				remainingWaitTime = waitEnd - System.currentTimeMillis();

				if (isDone()) {
					return result;
				}
			}

			throw new TimeoutException();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isCancelled() {

		synchronized (sync) {
			return cancelled;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isDone() {

		synchronized (sync) {
			return done;
		}
	}

	/**
	 * The hook will be invoked if the {@link #cancel(boolean) cancel()} method
	 * was called.
	 *
	 * @param mayInterruptIfRunning {@code true} if the thread executing this
	 *                              task should be interrupted; otherwise, in-progress tasks are
	 *                              allowed to complete
	 * @return {@code false} if the task could not be cancelled, typically
	 *         because it has already completed normally; {@code true} otherwise
	 */
	protected abstract boolean cancelHook(boolean mayInterruptIfRunning);

	/**
	 * Sets the result of task completion.
	 *
	 * @param value the result value
	 */
	protected final void done(V value) {

		synchronized (sync) {

			// A result may be set only once; a second call, or a call after a successful cancel(),
			// throws.
			if (isDone()) {
				throw new IllegalStateException("Already done");
			}

			this.result = value;
			this.done = true;
			// Wakes every thread blocked in get() or get(timeout) on sync.
			sync.notifyAll();
		}
	}
}
