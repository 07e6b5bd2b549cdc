package de.syrazo.drivers.api.stream;

import java.io.IOException;
import java.io.InputStream;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A named {@link DataStream} of one content type, opened anew for each reader.
 */
public abstract class AbstractDataStream implements DataStream {

    @Nullable
    private final String friendlyName;

    /**
     * A null name is allowed and getFriendlyName returns it as is.
     */
    protected AbstractDataStream(@Nullable final String streamFriendlyName) {
        this.friendlyName = streamFriendlyName;
    }

    @Nullable
    public final String getFriendlyName() {
        return friendlyName;
    }

    @Nonnull
    public abstract String getContentType();

    /**
     * Called on every openStream, so it must return a new stream each time; the reader owns and
     * closes it.
     */
    @Nonnull
    protected abstract InputStream open() throws IOException;

    /**
     * Opens the stream for a reader.
     */
    @Nonnull
    public final InputStream openStream() throws IOException {
        return open();
    }
}
