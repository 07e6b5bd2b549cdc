/*
 * Abstracts one I/O call that returns a non-null result of type I.
 */
package de.syrazo.drivers.weather.provider.util;

import java.io.IOException;

import javax.annotation.Nonnull;

public interface Request<I> {
	@Nonnull
	public I execute() throws IOException;
}
