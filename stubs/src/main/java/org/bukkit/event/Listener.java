/*
 * Stand-in for the host's API (org.bukkit): a class whose @EventHandler methods handle events.
 */
package org.bukkit.event;

public interface Listener {
}
