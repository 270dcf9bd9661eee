/*
 * Stand-in for the host's API (org.bukkit): something that happens, handed to the handlers registered on its HandlerList.
 */
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();
}
