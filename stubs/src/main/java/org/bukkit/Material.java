/*
 * Stand-in for the host's API (org.bukkit): the item types the plug-in's menus show.
 */
package org.bukkit;

public enum Material {
    WOOL, GLASS, CARPET
}
