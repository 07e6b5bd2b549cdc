/*
 * ThreadFactory that names each new thread from a fixed base name, optionally followed by a
 * running counter, and installs one uncaught exception handler on every thread it creates.
 * newThread asks getNextThreadName for the name. Both methods are synchronized on the factory, so
 * no counter value is handed out twice. Unless a handler is supplied, the shared
 * LoggingUncaughtExceptionHandler is used.
 */
package de.syrazo.utilities.concurrency;

import java.util.concurrent.ThreadFactory;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NamedThreadFactory implements ThreadFactory {
    
    /**
     * Logger.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(NamedThreadFactory.class);
    
    @Nonnull
	private static final String NAME_FORMAT_PATTERN = "%s %s";
	
    @Nonnull
	private static final Thread.UncaughtExceptionHandler DEFAULT_EXCEPTION_HANDLER = new LoggingUncaughtExceptionHandler();
	
    @Nonnull
    private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    
    @Nonnull
	private final String name;
	
	private final boolean countThreads;
	
	/**
	 * Starts at zero and is incremented after each use, so names run "name 0", "name 1" and so on.
	 * It is only read or changed inside synchronized methods.
	 */
	private int threadCount = 0;

	/**
	 * Counting in the name is on by default.
	 */
	public NamedThreadFactory(String threadName) {
		this(threadName, true);
	}

	public NamedThreadFactory(String threadName, boolean countThreadsInName) {
		this(threadName, countThreadsInName, DEFAULT_EXCEPTION_HANDLER);
	}
	
	public NamedThreadFactory(String threadName, boolean countThreadsInName, Thread.UncaughtExceptionHandler exceptionHandler) {
		
		if (threadName == null) {
			throw new IllegalArgumentException("'threadName' argument must not be null");
		}
		
		if (exceptionHandler == null) {
		    throw new IllegalArgumentException("exceptionHandler must not be null");
		}
		
		this.name = threadName;
		this.countThreads = countThreadsInName;
		this.uncaughtExceptionHandler = exceptionHandler;
	}

	
	@Override
	public synchronized Thread newThread(Runnable runnable) {
	    
	    if (runnable == null) {
	        throw new NullPointerException("runnable must not be null");
	    }
	    
		final String threadName = getNextThreadName();
        final Thread newThread = new Thread(runnable, threadName);
		
		newThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);

        LOGGER.debug("Created new thread named '{}'.", threadName);
		return newThread;
	}
	
	private synchronized String getNextThreadName() {
		if (countThreads) {
			// With name "worker" and a count of 0, the format yields "worker 0" and the counter
			// becomes 1.
			return String.format(NAME_FORMAT_PATTERN, name, this.threadCount++);
		}
		// Without counting, every thread gets the same name.
		return name;
	}
}
