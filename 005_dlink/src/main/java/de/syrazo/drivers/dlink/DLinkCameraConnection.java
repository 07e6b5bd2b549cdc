/*
 * Builds authenticated HTTP GET requests for camera paths and returns their bodies wrapped, so
 * that each open body is tracked until it is closed. create sends one request with the current
 * credentials. reconnect closes every tracked body, which makes a reader blocked on it fail and
 * open anew.
 */
package de.syrazo.drivers.dlink;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.StringUtils;

/**
 * Opens HTTP GET requests with Basic authentication to a camera; a reply status other than 2xx
 * throws. An address without a port uses the port of the setting {@value #PORT_SETTING} (default
 * 80). {@link #reconnect()} drops every reply still open, also one a reader is blocked on, so its
 * reader opens a new one.
 */
@ThreadSafe
final class DLinkCameraConnection implements InputStreamFactory, Reconnectable {

    @Nonnull
    static final String PORT_SETTING = "syrazo.dlink.port";

    @Nonnull
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    /**
     * Holds only the bodies of 2xx replies that are not yet closed; each wrapper removes itself on
     * close.
     */
    @Nonnull
    private final Set<InputStream> openReplies = ConcurrentHashMap.newKeySet();

    /**
     * Volatile because configuration callbacks set the credentials while other threads call
     * create; each request reads the latest pair.
     */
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
        // An address containing ':' is taken as host:port; e.g. "cam" with no setting becomes
        // "cam:80".
        final String hostAndPort = address.contains(":") ? address : address + ":" + Integer.getInteger(PORT_SETTING, 80);
        final String credentials = this.userName + ":" + this.password;
        // The leading slash is removed, so "/x" and "x" give the same URI. The credentials are
        // sent Base64-encoded from UTF-8 as Basic authentication.
        final HttpRequest request = HttpRequest.newBuilder(URI.create(String.format("http://%s/%s", hostAndPort, StringUtils.removeStart(streamPath, "/"))))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))).build();
        final HttpResponse<InputStream> response;
        try {
            response = this.client.send(request, HttpResponse.BodyHandlers.ofInputStream());
        } catch (final InterruptedException e) {
            // Keeps the interrupt flag and reports the interruption as an IOException, the only
            // checked exception create declares.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(e.getMessage());
        }
        // Integer division accepts 200..299: 204 / 100 is 2, while 302 / 100 is 3. A rejected body
        // is closed before throwing.
        if (response.statusCode() / 100 != 2) {
            response.body().close();
            throw new IOException(String.format("Camera '%s' answered %d to '%s'", address, response.statusCode(), streamPath));
        }
        final InputStream reply = new FilterInputStream(response.body()) {

            @Override
            public void close() throws IOException {
                DLinkCameraConnection.this.openReplies.remove(this);
                super.close();
            }

        };
        this.openReplies.add(reply);
        return reply;
    }

    @Override
    public void reconnect() {
        // The concurrent set allows each close to remove its own entry during this loop.
        for (final InputStream reply : this.openReplies) {
            try {
                reply.close();
            } catch (final IOException e) {
                // Already broken: nothing left to drop.
            }
        }
    }

}
