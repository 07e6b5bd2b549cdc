/*
 * Declares how a stream for an address and a path is opened; opening may throw IOException.
 */
package de.syrazo.drivers.dlink;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;

interface InputStreamFactory {

    @Nonnull
    InputStream create(@Nonnull final String address, @Nonnull final String streamPath) throws IOException;

}
