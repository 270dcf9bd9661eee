/*
 * Stand-in for the host's API (org.bukkit): the handlers of one event class, kept in EventPriority order.
 */
package org.bukkit.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {

    private static final List<HandlerList> ALL = new ArrayList<HandlerList>();

    private final List<Handler> handlers = new ArrayList<Handler>();

    public HandlerList() {
        ALL.add(this);
    }

    public void register(Listener listener, Method method, EventPriority priority, JavaPlugin plugin) {
        handlers.add(new Handler(listener, method, priority, plugin));
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    /** Runs every handler at once; one that throws is printed and the others still run. */
    public void call(Event event) {
        for (Handler handler : handlers) {
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Drops the plug-in's handlers from every event, as the host does when it disables a plug-in. */
    public static void unregisterAll(JavaPlugin plugin) {
        for (HandlerList list : ALL) {
            list.handlers.removeIf(handler -> handler.plugin() == plugin);
        }
    }

    private record Handler(Listener listener, Method method, EventPriority priority, JavaPlugin plugin) {
    }
}
