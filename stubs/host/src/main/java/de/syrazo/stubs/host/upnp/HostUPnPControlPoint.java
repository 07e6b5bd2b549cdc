/*
 * Stand-in for the runtime's UPnP control point. Instead of an SSDP search it reads the UPnP device
 * description documents at the given URLs, polls them and announces each device as discovered, or as
 * gone once its description no longer answers. Actions are invoked by SOAP POST to the service's
 * control URL; string subscriptions use GENA (SUBSCRIBE to the event URL, NOTIFY to a callback HTTP
 * server on 127.0.0.1).
 */
package de.syrazo.stubs.host.upnp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.syrazo.common.discovery.DiscoveryEvent;
import de.syrazo.common.discovery.ElementDiscoveredEvent;
import de.syrazo.common.discovery.ElementGoneEvent;
import de.syrazo.common.discovery.upnp.UPnPControlPoint;
import de.syrazo.common.discovery.upnp.UPnPDevice;
import de.syrazo.common.discovery.upnp.action.Callback;
import de.syrazo.common.discovery.upnp.gena.StringValueSubscriptionCallback;
import de.syrazo.common.discovery.upnp.gena.Subscription;
import de.syrazo.utilities.observer.Observer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class HostUPnPControlPoint implements UPnPControlPoint, AutoCloseable {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(HostUPnPControlPoint.class);

    private static final long POLL_SECONDS = 1;

    @Nonnull
    private final List<String> urls;
    /** The devices now known, by the URL of their description. */
    @Nonnull
    private final Map<String, HostUPnPDevice> devices = new LinkedHashMap<>();
    @Nonnull
    private final Set<Observer<DiscoveryEvent<UPnPDevice>>> observers = new CopyOnWriteArraySet<>();
    @Nonnull
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
        .connectTimeout(Duration.ofSeconds(2)).build();
    @Nonnull
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(HostUPnPControlPoint::daemon);
    /** Actions run one after the other, in the order they were invoked. */
    @Nonnull
    private final ExecutorService actions = Executors.newSingleThreadExecutor(HostUPnPControlPoint::daemon);
    /** GENA subscriptions by the path of their callback URL. */
    @Nonnull
    private final Map<String, HostSubscription> subscriptions = new ConcurrentHashMap<>();
    @Nonnull
    private final AtomicInteger subscriptionCount = new AtomicInteger();
    private HttpServer callbackServer;

    public HostUPnPControlPoint(@Nonnull final String commaSeparatedDescriptionUrls) {
        urls = Arrays.stream(commaSeparatedDescriptionUrls.split(",")).map(String::trim).filter(url -> !url.isEmpty())
            .collect(Collectors.toList());
        poll();
        poller.scheduleWithFixedDelay(this::poll, POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS);
    }

    @Nonnull
    @Override
    public synchronized Set<UPnPDevice> addObserver(@Nonnull final Observer<DiscoveryEvent<UPnPDevice>> observer) {
        observers.add(observer);
        return new HashSet<>(devices.values());
    }

    @Override
    public void removeObserver(@Nonnull final Observer<DiscoveryEvent<UPnPDevice>> observer) {
        observers.remove(observer);
    }

    @Override
    public void close() {
        poller.shutdownNow();
        actions.shutdownNow();
        synchronized (this) {
            if (callbackServer != null) {
                callbackServer.stop(0);
            }
        }
    }

    /** Reads each description once; announces new devices and those whose description no longer answers. */
    private void poll() {
        for (final String url : urls) {
            HostUPnPDevice found;
            try {
                found = HostUPnPDevice.read(this, url, send(HttpRequest.newBuilder(URI.create(url)).GET()).body());
            } catch (Exception e) {
                LOGGER.trace("No device description at '{}': {}", url, e.getMessage());
                found = null;
            }
            final HostUPnPDevice gone;
            final HostUPnPDevice discovered;
            synchronized (this) {
                final HostUPnPDevice known = devices.get(url);
                final boolean same = known != null && found != null && known.getUDN().equals(found.getUDN());
                gone = same ? null : known;
                discovered = same ? null : found;
                if (gone != null) {
                    devices.remove(url);
                }
                if (discovered != null) {
                    devices.put(url, discovered);
                }
            }
            // observers are told outside the lock, they may call back into this control point
            if (gone != null) {
                LOGGER.info("UPnP device '{}' is gone", gone.getIdentifier());
                observers.forEach(observer -> observer.notify(new ElementGoneEvent<>(gone.getIdentifier())));
            }
            if (discovered != null) {
                LOGGER.info("Discovered UPnP device {}", discovered);
                observers.forEach(observer -> observer.notify(new ElementDiscoveredEvent<>(discovered)));
            }
        }
    }

    /** Runs an action call after those invoked before it. */
    void execute(@Nonnull final Runnable call) {
        actions.execute(call);
    }

    /** Subscribes by GENA to the service's events; each NOTIFY hands the variable's new value to the callback. */
    @Nonnull
    Subscription subscribe(@Nonnull final URI eventUrl, @Nonnull final String stateVariable,
            @Nonnull final StringValueSubscriptionCallback callback) {
        final String path = "/event/" + subscriptionCount.incrementAndGet();
        final HostSubscription subscription = new HostSubscription(eventUrl, path, stateVariable, callback);
        subscriptions.put(path, subscription);
        try {
            final HttpResponse<String> response = send(HttpRequest.newBuilder(eventUrl).method("SUBSCRIBE", HttpRequest.BodyPublishers.noBody())
                .header("CALLBACK", "<http://127.0.0.1:" + callbackPort() + path + ">").header("NT", "upnp:event").header("TIMEOUT", "Second-1800"));
            subscription.sid = response.headers().firstValue("SID").orElseThrow(() -> new IOException("SUBSCRIBE answered " + response.statusCode()));
            callback.established();
        } catch (Exception e) {
            subscriptions.remove(path);
            callback.failed(e);
        }
        return subscription;
    }

    private synchronized int callbackPort() throws IOException {
        if (callbackServer == null) {
            callbackServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            callbackServer.createContext("/event/", this::event);
            callbackServer.start();
        }
        return callbackServer.getAddress().getPort();
    }

    /** A GENA NOTIFY: the property set's value of the subscribed variable goes to the subscription's callback. */
    private void event(@Nonnull final HttpExchange exchange) throws IOException {
        final HostSubscription subscription = subscriptions.get(exchange.getRequestURI().getPath());
        String value = null;
        try (InputStream body = exchange.getRequestBody()) {
            if (subscription != null) {
                final NodeList values = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(body)
                    .getElementsByTagNameNS("*", subscription.stateVariable);
                value = values.getLength() == 0 ? null : values.item(0).getTextContent();
            }
        } catch (Exception e) {
            LOGGER.warn("Unreadable event for {}: {}", exchange.getRequestURI(), e.getMessage());
        }
        exchange.sendResponseHeaders(subscription == null ? 412 : 200, -1);
        exchange.close();
        if (value != null) {
            subscription.callback.update(value);
        }
    }

    /** A GENA subscription; cancelling it sends UNSUBSCRIBE. */
    private final class HostSubscription implements Subscription {

        @Nonnull
        private final URI eventUrl;
        @Nonnull
        private final String path;
        @Nonnull
        private final String stateVariable;
        @Nonnull
        private final StringValueSubscriptionCallback callback;
        private volatile String sid;

        private HostSubscription(@Nonnull final URI eventUrl, @Nonnull final String path, @Nonnull final String stateVariable,
                @Nonnull final StringValueSubscriptionCallback callback) {
            this.eventUrl = eventUrl;
            this.path = path;
            this.stateVariable = stateVariable;
            this.callback = callback;
        }

        @Override
        public void cancel() {
            if (subscriptions.remove(path) == null) {
                return;
            }
            // the device may be gone already: then there is nobody to tell
            client.sendAsync(HttpRequest.newBuilder(eventUrl).method("UNSUBSCRIBE", HttpRequest.BodyPublishers.noBody())
                .header("SID", String.valueOf(sid)).timeout(Duration.ofSeconds(5)).build(), HttpResponse.BodyHandlers.discarding());
            callback.ended();
        }
    }

    @Nonnull
    HttpResponse<String> send(@Nonnull final HttpRequest.Builder request) throws IOException, InterruptedException {
        final HttpResponse<String> response = client.send(request.timeout(Duration.ofSeconds(5)).build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200 && response.statusCode() != 500) {
            throw new IOException("HTTP status " + response.statusCode());
        }
        return response;
    }

    private static Thread daemon(@Nonnull final Runnable runnable) {
        final Thread thread = new Thread(runnable, "host-upnp");
        thread.setDaemon(true);
        return thread;
    }
}
