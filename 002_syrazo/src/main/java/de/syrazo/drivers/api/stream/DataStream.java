package de.syrazo.drivers.api.stream;

/**
 * A stream of data, for example a video, that the runtime serves on the driver's behalf.
 */
public interface DataStream {
}
