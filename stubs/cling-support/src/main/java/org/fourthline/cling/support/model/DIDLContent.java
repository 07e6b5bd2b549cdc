/*
 * Stand-in for cling-support's DIDLContent (not served by any registry): wraps jUPnP support's
 * DIDLContent.
 */
package org.fourthline.cling.support.model;

import java.util.List;
import java.util.stream.Collectors;

import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

public class DIDLContent {

    private final org.jupnp.support.model.DIDLContent content;

    public DIDLContent(final org.jupnp.support.model.DIDLContent content) {
        this.content = content;
    }

    /**
     * New list of new wrappers each call; cling-support returns its own list.
     */
    public List<Item> getItems() {
        return content.getItems().stream().map(Item::new).collect(Collectors.toList());
    }

    public List<Container> getContainers() {
        return content.getContainers().stream().map(Container::new).collect(Collectors.toList());
    }
}
