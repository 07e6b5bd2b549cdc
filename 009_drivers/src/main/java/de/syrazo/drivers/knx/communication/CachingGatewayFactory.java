/*
 * Returns one gateway per address and port, creating it through the delegate factory only on the
 * first request and serving the stored instance afterwards. create is synchronized, so lookup,
 * creation and storing happen as one step across both maps. Gateways are never evicted.
 */
package de.syrazo.drivers.knx.communication;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches gateway connections.
 */
public class CachingGatewayFactory implements GatewayFactory {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(CachingGatewayFactory.class);

    @Nonnull
    private final Map<Integer, Gateway> gatewayCache = new HashMap<>();

    /**
     * Maps a text key of the raw address bytes plus port to a sequential index, which is the key
     * into gatewayCache.
     */
    @Nonnull
    private final Map<String, Integer> gatewayKeys = new HashMap<>();

    @Nonnull
    private final GatewayFactory factory;

    /**
     * @param gatewayFactory the gateway factory
     */
    public CachingGatewayFactory(@Nonnull final GatewayFactory gatewayFactory) {
        this.factory = Validate.notNull(gatewayFactory, "gatewayFactory must not be null");
    }

    @Nonnull
    @Override
    public final synchronized Gateway create(@Nonnull final InetAddress address, final int port) {
        Validate.notNull(address, "address must not be null");

        // A new key gets the map size before insertion: the first distinct address and port pair
        // gets 0, the next 1, so indexes never collide while entries are never removed.
        final int hashCode = this.gatewayKeys.computeIfAbsent(ArrayUtils.toString(address.getAddress()) + ":" + port, k -> this.gatewayKeys.size());

        final Gateway gateway = this.gatewayCache.get(hashCode);

        if (gateway != null) {
            LOGGER.debug("Using existing gateway '{}' for address '{}:{}' retrieved with HashCode '{}'", gateway, address, port, hashCode);

            return gateway;
        }

        final Gateway newGateway = this.factory.create(address, port);

        LOGGER.debug("Created new gateway '{}' for address '{}:{}'. Will be stored with HashCode '{}'", newGateway, address, port, hashCode);

        if (this.gatewayCache.put(hashCode, newGateway) != null) {
            throw new IllegalStateException("Concurrent modification of the gateway multiton map");
        }

        return newGateway;
    }

    @Override
    public final String toString() {
        return String.format("%s{gatewayCache=%s, factory=%s}", this.getClass().getSimpleName(), this.gatewayCache.size(), this.factory);
    }

}
