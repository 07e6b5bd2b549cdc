/*
 * Stand-in for the SYRAZO runtime's stream management: serves each registered data stream over HTTP on 127.0.0.1
 * and hands back its address.
 */
package de.syrazo.stubs.host;

import com.sun.net.httpserver.HttpServer;
import de.syrazo.drivers.api.stream.AbstractDataStream;
import de.syrazo.drivers.api.stream.DataStream;
import de.syrazo.drivers.api.stream.DataStreamManagement;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nonnull;

final class HostStreams implements DataStreamManagement, AutoCloseable {

    @Nonnull
    private final Map<String, DataStream> streams = new ConcurrentHashMap<>();

    @Nonnull
    private final AtomicInteger counter = new AtomicInteger();

    private HttpServer server;

    @Override
    @Nonnull
    public synchronized String add(@Nonnull final DataStream dataStream) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (final IOException e) {
                throw new UncheckedIOException(e);
            }
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/streams/", exchange -> {
                final DataStream stream = streams.get(exchange.getRequestURI().getPath().substring("/streams/".length()));
                if (!(stream instanceof AbstractDataStream)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", ((AbstractDataStream) stream).getContentType());
                exchange.sendResponseHeaders(200, 0);
                try (InputStream in = ((AbstractDataStream) stream).openStream(); OutputStream out = exchange.getResponseBody()) {
                    in.transferTo(out);
                }
            });
            server.start();
        }
        final String name = Integer.toString(counter.incrementAndGet());
        streams.put(name, dataStream);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/streams/" + name;
    }

    @Override
    public void remove(@Nonnull final DataStream dataStream) {
        streams.values().remove(dataStream);
    }

    @Override
    public synchronized void close() {
        if (server != null) {
            server.stop(0);
        }
    }
}
