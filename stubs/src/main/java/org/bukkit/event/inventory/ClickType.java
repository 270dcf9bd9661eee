/*
 * Stand-in for the host's API (org.bukkit): the mouse button of a click in a window.
 */
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT;

    public boolean isLeftClick() {
        return this == LEFT;
    }
}
