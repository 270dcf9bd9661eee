/*
 * Stand-in for the host's API (org.bukkit): a player on the stand-in server. What the player sees, messages, sounds and
 * windows, is printed to the server's output behind "[<name>]".
 */
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private final List<String> permissions;
    private final PrintStream out;
    private Inventory window;

    public Player(String name, boolean op, List<String> permissions, PrintStream out) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /** An operator holds every permission; others those they were given, in any case. */
    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.stream().anyMatch(permission::equalsIgnoreCase);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println("[" + name + "] hears " + sound);
    }

    /** The window open for this player, or null. */
    public Inventory getOpenInventory() {
        return window;
    }

    public void openInventory(Inventory inventory) {
        window = inventory;
        StringBuilder line = new StringBuilder("[" + name + "] opens \"" + inventory.getTitle() + "\":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                line.append(' ').append(slot).append('=').append(item);
            }
        }
        out.println(line);
    }

    public void closeInventory() {
        window = null;
        out.println("[" + name + "] closes the window");
    }
}
