/*
 * Stand-in for cling-support's Item (not served by any registry): wraps jUPnP support's Item.
 */
package org.fourthline.cling.support.model.item;

public class Item {

    private final org.jupnp.support.model.item.Item item;

    public Item(final org.jupnp.support.model.item.Item item) {
        this.item = item;
    }

    public String getTitle() {
        return item.getTitle();
    }
}
