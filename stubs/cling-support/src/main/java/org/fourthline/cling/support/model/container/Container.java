/*
 * Stand-in for cling-support's Container (not served by any registry): wraps jUPnP support's
 * Container.
 */
package org.fourthline.cling.support.model.container;

import java.util.List;
import java.util.stream.Collectors;

import org.fourthline.cling.support.model.item.Item;

public class Container {

    private final org.jupnp.support.model.container.Container container;

    public Container(final org.jupnp.support.model.container.Container container) {
        this.container = container;
    }

    /**
     * New list of new wrappers each call; cling-support returns its own list.
     */
    public List<Item> getItems() {
        return container.getItems().stream().map(Item::new).collect(Collectors.toList());
    }

    public List<Container> getContainers() {
        return container.getContainers().stream().map(Container::new).collect(Collectors.toList());
    }
}
