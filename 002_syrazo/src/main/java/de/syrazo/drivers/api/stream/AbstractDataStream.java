package de.syrazo.drivers.api.stream;

import java.io.IOException;
import java.io.InputStream;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * A {@link DataStream} of one content type, opened anew for each reader.
 */
public abstract class AbstractDataStream implements DataStream {

    @Nonnull
    private final String contentType;

    protected AbstractDataStream(@Nonnull final String streamContentType) {
        this.contentType = Validate.notNull(streamContentType, "'streamContentType' must not be null");
    }

    @Nonnull
    public final String getContentType() {
        return contentType;
    }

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
