/*
 * Stand-in for the host's API (org.bukkit): the sounds the plug-in plays.
 */
package org.bukkit;

public enum Sound {
    ANVIL_BREAK, ENDERDRAGON_DEATH
}
