package de.syrazo.drivers.dlink;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.StringUtils;

/**
 * Opens HTTP GET requests with Basic authentication to a camera. An address without a port uses
 * the port of the setting {@value #PORT_SETTING} (default 80). {@link #reconnect()} drops every
 * request still open, so its reader opens a new one.
 */
@ThreadSafe
final class DLinkCameraConnection implements InputStreamFactory, Reconnectable {

    @Nonnull
    static final String PORT_SETTING = "syrazo.dlink.port";

    @Nonnull
    private final Set<HttpURLConnection> openConnections = ConcurrentHashMap.newKeySet();

    @Nonnull
    private volatile String userName = "";

    @Nonnull
    private volatile String password = "";

    void setUserName(@Nonnull final String cameraUserName) {
        this.userName = cameraUserName;
    }

    void setPassword(@Nonnull final String cameraPassword) {
        this.password = cameraPassword;
    }

    @Nonnull
    @Override
    public InputStream create(@Nonnull final String address, @Nonnull final String streamPath) throws IOException {
        final String hostAndPort = address.contains(":") ? address : address + ":" + Integer.getInteger(PORT_SETTING, 80);
        final URL url = new URL(String.format("http://%s/%s", hostAndPort, StringUtils.removeStart(streamPath, "/")));
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        final String credentials = this.userName + ":" + this.password;
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        this.openConnections.add(connection);
        try {
            return new FilterInputStream(connection.getInputStream()) {

                @Override
                public void close() throws IOException {
                    DLinkCameraConnection.this.openConnections.remove(connection);
                    super.close();
                }

            };
        } catch (final IOException e) {
            this.openConnections.remove(connection);
            throw e;
        }
    }

    @Override
    public void reconnect() {
        for (final HttpURLConnection connection : this.openConnections) {
            this.openConnections.remove(connection);
            connection.disconnect();
        }
    }

}
