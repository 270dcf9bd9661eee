/*
 * Stand-in for the host's API (org.bukkit): the static door to the one running stand-in Server.
 */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    /** The online player with exactly this name, or null. */
    public static Player getPlayerExact(String name) {
        return server.getPlayerExact(name);
    }
}
