package de.syrazo.utilities.concurrency;

import java.util.concurrent.ExecutorService;

/**
 * Runnable that shuts down one executor when run, so that it can be used for example as a shutdown
 * hook.
 */
public final class ExecutorServiceShutdownRunnable implements Runnable {

	private final ExecutorService service;
	private final boolean now;

	/** 
	 * Creates a new instance which invokes {@link ExecutorService#shutdown()}
	 * on the {@link ExecutorService} {@code executorService}.
	 * 
	 * @param executorService the executor service to terminate
	 */
	public ExecutorServiceShutdownRunnable(ExecutorService executorService) {
		// Defaults to an orderly shutdown, which lets tasks already submitted finish.
		this(executorService, false);
	}
	
	/**
	 * Creates a new instance which invokes {@link ExecutorService#shutdown()} if {@code shutdownNow} is set to {@code false}
	 * or {@link ExecutorService#shutdownNow()} otherwise.
	 * 
	 * @param executorService the executor service to terminate
	 * @param shutdownNow specifies if {@link ExecutorService#shutdownNow()} or {@link ExecutorService#shutdown()}
	 */
	public ExecutorServiceShutdownRunnable(ExecutorService executorService, boolean shutdownNow) {
		
		if (executorService == null) {
			throw new IllegalArgumentException("executorService argument must not be null");
		}

		this.service = executorService;
		this.now = shutdownNow;
	}

	@Override
	public void run() {
		if (now) {
			// Interrupts running tasks; the list of tasks that never started is dropped.
			service.shutdownNow();
		} else {
			service.shutdown();
		}
	}

}
