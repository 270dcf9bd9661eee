/*
 * Stand-in for the host's API (org.bukkit): what owns a window; the plug-in's menus have no owner.
 */
package org.bukkit.inventory;

public interface InventoryHolder {
}
