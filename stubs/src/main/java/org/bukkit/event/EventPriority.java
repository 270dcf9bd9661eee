/*
 * Stand-in for the host's API (org.bukkit): the order handlers run in, first to last.
 */
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST
}
