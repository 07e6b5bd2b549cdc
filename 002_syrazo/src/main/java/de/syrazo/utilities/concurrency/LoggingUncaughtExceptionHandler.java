/*
 * Thread.UncaughtExceptionHandler that logs, through SLF4J at error level, the thread's name, the
 * throwable's message and its stack trace.
 */
package de.syrazo.utilities.concurrency;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An uncaught exception handler which writes the error message with its logger.
 * 
 */
public class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(LoggingUncaughtExceptionHandler.class);
	
	@Override
	public final void uncaughtException(Thread thread, Throwable throwable) {

		// Null arguments are rejected with a NullPointerException before anything is logged.
		if (thread == null) {
			throw new NullPointerException("thread must not be null");
		}

		if (throwable == null) {
			throw new NullPointerException("throwable must not be null");
		}

		// The throwable is passed after the two placeholders' arguments, so SLF4J logs its stack
		// trace as well.
		LOGGER.error("Uncaught exception in thread '{}': {}", thread.getName(), throwable.getMessage(), throwable);
	}
}
