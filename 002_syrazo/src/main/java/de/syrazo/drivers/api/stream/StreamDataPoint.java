/*
 * Publishes a data stream through a data point. Construction registers the stream with the stream
 * management and stores the value that add returns as the point's initial value. Every write is
 * refused, and disposal removes the same stream from the same management.
 */
package de.syrazo.drivers.api.stream;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import javax.annotation.Nonnull;
import org.apache.commons.lang3.Validate;

/**
 * A read-only data point whose value is the address under which the runtime serves a {@link DataStream}.
 */
public class StreamDataPoint extends DataPoint {

    @Nonnull
    private final DataStreamManagement dataStreamManagement;

    @Nonnull
    private final DataStream dataStream;

    public StreamDataPoint(@Nonnull final DataPointConfiguration configuration, @Nonnull final DataStreamManagement management,
            @Nonnull final DataStream stream) {
        super(configuration);
        this.dataStreamManagement = Validate.notNull(management, "'management' must not be null");
        this.dataStream = Validate.notNull(stream, "'stream' must not be null");
        // Registration runs only after both null checks pass. The management and stream kept in
        // the fields are the ones disposeHook later uses for removal.
        valueUpdate(management.add(stream));
    }

    @Override
    public void write(final String value) throws NotWritableException {
        throw new NotWritableException(getIdentifier().value);
    }

    @Override
    protected void disposeHook() {
        dataStreamManagement.remove(dataStream);
    }
}
