/*
 * Stand-in for the host's API (org.bukkit): a place in the world; the stand-in has no world, so it holds nothing.
 */
package org.bukkit;

public class Location {
}
