/*
 * Stand-in for the host's API (org.bukkit): registers listeners' handlers and calls events.
 */
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    /**
     * Registers each @EventHandler method of the listener on the HandlerList of its one event
     * parameter, which that event class gives through its static getHandlerList.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation == null || method.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                continue;
            }
            try {
                HandlerList handlers = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
                handlers.register(listener, method, annotation.priority(), plugin);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(method + " handles an event without a static getHandlerList", e);
            }
        }
    }

    /** Runs the event's handlers at once, in EventPriority order. */
    public void callEvent(Event event) {
        event.getHandlers().call(event);
    }
}
