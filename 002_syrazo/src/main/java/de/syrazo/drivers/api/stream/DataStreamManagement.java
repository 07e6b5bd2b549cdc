package de.syrazo.drivers.api.stream;

import javax.annotation.Nonnull;

/**
 * Interface that provides method to register data streams with SYRAZO.
 */
public interface DataStreamManagement {
    /**
     * Publish a new data stream.
     *
     * @param dataStream Data stream which describes the input/output protocol supported by the driver
     * @return Identifier of the added data stream
     */
    @Nonnull
    String add(@Nonnull DataStream dataStream);

    /**
     * Remove a data stream from this driver.
     *
     * @param dataStream The data stream to remove
     */
    void remove(@Nonnull DataStream dataStream);
}
