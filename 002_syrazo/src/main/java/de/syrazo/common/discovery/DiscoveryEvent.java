package de.syrazo.common.discovery;

/**
 * Something a discoverer found out about an element of type {@code T}.
 */
public interface DiscoveryEvent<T> {
}
