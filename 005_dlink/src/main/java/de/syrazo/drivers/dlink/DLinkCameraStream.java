/*
 * Represents a camera data stream whose bytes come from a DLinkCameraConnection, opened against a
 * host address and a stream path. The constructor rejects null for every argument except the
 * friendly name, which is passed to AbstractDataStream. open hands each call to the connection
 * with the stored address and path.
 */
package de.syrazo.drivers.dlink;

import de.syrazo.drivers.api.stream.AbstractDataStream;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

/**
 * The DLinkCameraStream is a specialization of {@link AbstractDataStream} for D-Link cameras.
 */
@ThreadSafe
public final class DLinkCameraStream extends AbstractDataStream {

    @Nonnull
    private final String address;

    /**
     * Volatile, so a value written by one thread is seen by threads calling open; within this
     * class it is only set in the constructor.
     */
    @Nonnull
    private volatile String streamPath;

    @Nonnull
    private final DLinkCameraConnection connection;

    @Nonnull
    private final String contentType;

    DLinkCameraStream(String cameraHostAddress, String cameraFriendlyName, DLinkCameraConnection cameraConnection, String cameraStreamPath, String streamContentType) {
        super(cameraFriendlyName);
        if (cameraHostAddress == null) {
            throw new IllegalArgumentException("'cameraHostAddress' argument must not be null");
        }
        if (cameraConnection == null) {
            throw new IllegalArgumentException("'cameraConnection' argument must not be null");
        }
        if (cameraStreamPath == null) {
            throw new IllegalArgumentException("'cameraStreamPath' argument must not be null");
        }
        if (streamContentType == null) {
            throw new IllegalArgumentException("'streamContentType' argument must not be null");
        }
        this.address = cameraHostAddress;
        this.connection = cameraConnection;
        this.streamPath = cameraStreamPath;
        this.contentType = streamContentType;
    }

    /**
     * Returns the MIME type passed at construction unchanged; the stream never checks it against
     * the data it delivers.
     */
    @Nonnull
    public String getContentType() {
        return this.contentType;
    }

    /**
     * Each call asks the connection for a stream using the stored address and path; an IOException
     * from the connection propagates unchanged.
     */
    @Nonnull
    @Override
    protected InputStream open() throws IOException {
        return this.connection.create(this.address, this.streamPath);
    }

}
