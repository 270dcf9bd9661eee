/*
 * Turns clicks in the colour-picker inventory into a stored chat code for the clicking player. The
 * single handler ignores every inventory whose title differs from ChatColorPlugin.NAMECOLOR_INV.
 * It cancels all clicks in that inventory, then matches the clicked item's material and data value
 * against a fixed set of pairs. A matched colour or format item is checked against its own
 * permission node or chatcolor.all; on success the code goes into the plugin's chatcolors under
 * the player's name and a ColorChangeEvent is fired. The glass item instead clears the player's
 * entry both there and in the configuration.
 */
package main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class NameColorInventoryListener implements Listener {
	
    /**
     * Plugin instance given at construction; the handler writes player codes into its chatcolors
     * and calls its saveCFG for the reset item.
     */
    private ChatColorPlugin plugin;

    public static ArrayList<String> getColor = new ArrayList<String>();
    /**
     * The caller has to register this listener with the plugin manager for invClick to be called
     * at all.
     */
    public NameColorInventoryListener(ChatColorPlugin plugin) {
        this.plugin = plugin;
        }

    /**
     * Runs for every inventory click on the server, so the title check below is what limits it to
     * the picker.
     */
    @EventHandler
    public void invClick (InventoryClickEvent e ) {

        // The clicker is taken as a Player up front, since every branch below messages, plays a
        // sound to or closes the inventory of that player.
        Player p = (Player) e.getWhoClicked();
        // Clicks in any other inventory return here untouched and are not cancelled.
        if (!e.getInventory().getTitle().equals(ChatColorPlugin.NAMECOLOR_INV)) return;

        // A click on an empty slot is still cancelled, then ends the handler, because the checks
        // below read the item's type and data and need an item to read.
        if (e.getCurrentItem() == null) {
            e.setCancelled(true);
            return;
        }
        // From here every click is cancelled whatever it hits, so picker items never move into the
        // player's inventory; an item that matches no pair below gets only this cancel.
        e.setCancelled(true);

        ItemStack item = e.getCurrentItem();

        
        // Each branch is its own if rather than an else-if; this works because the material and
        // data pairs are all different, so at most one branch runs per click. For example, wool
        // with data 5 stores "§a" and nothing else.
        if (item.getType() == Material.WOOL && item.getData().getData() == 5) {
            // Each colour passes with either its own node or the shared "all" node.
            if (!p.hasPermission("chatcolor.green") && !p.hasPermission("chatcolor.all")) {
                // The denied path sends a message, plays the anvil sound at the player and closes
                // the inventory, but leaves the stored code alone and fires no event.
                p.sendMessage("§cYou don't have permission to change your ChatColor to Green!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                // The player's name is the key, so a later pick for the same name replaces this
                // code.
                plugin.chatcolors.put(p.getName(), "§a");
                p.sendMessage(ChatColor.GOLD + "You changed your NameColor to " + ChatColor.GREEN + "Green!");
                // The event is fired only after the new code has been put under the player's name,
                // so listeners that read chatcolors see the new value; it carries the player and
                // the same code string.
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p,"§a"));
                
            }
        }
        
        
        // Same pattern as the branch above: wool with data 14 stores "§c", allowed by
        // chatcolor.red or chatcolor.all.
        if (item.getType() == Material.WOOL && item.getData().getData() == 14) {
            if (!p.hasPermission("chatcolor.red") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Red!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§c");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.RED + "Red!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§c"));
            }
        }

        if (item.getType() == Material.WOOL && item.getData().getData() == 4) {
            if (!p.hasPermission("chatcolor.gold") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Gold!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§6");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GOLD + "Gold!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§6"));
            }
        }

        // Wool with data 11 stores "§9"; the permission message, sound and close on denial match
        // every other colour branch.
        if (item.getType() == Material.WOOL && item.getData().getData() == 11) {
            if (!p.hasPermission("chatcolor.blue") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Blue!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§9");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLUE + "Blue!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§9"));
            }
        }

        if (item.getType() == Material.WOOL && item.getData().getData() == 6) {
            if (!p.hasPermission("chatcolor.pink") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Pink!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§d");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.LIGHT_PURPLE + "Pink!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§d"));
            }
        }

        // Wool with data 13 stores "§2" under the node chatcolor.darkgreen; the node name is the
        // lower-case colour name without a space.
        if (item.getType() == Material.WOOL && item.getData().getData() == 13) {
            if (!p.hasPermission("chatcolor.darkgreen") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Green!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§2");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GREEN + "Dark Green!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§2"));
            }
        }

        if (item.getType() == Material.WOOL && item.getData().getData() == 3) {
            if (!p.hasPermission("chatcolor.aqua") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Aqua!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§b");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.AQUA + "Aqua!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§b"));
            }
        }

        // The reset item needs no permission and fires no ColorChangeEvent; it removes the
        // player's entry from chatcolors and also clears the path Colors.<name> in the
        // configuration.
        if (item.getType() == Material.GLASS && item.getData().getData() == 0) {
            p.closeInventory();
            plugin.chatcolors.remove(p.getName());
            ChatColorPlugin.cfg.set("Colors." + p.getName(), null);
            // The path is cleared before saveCFG is called, so whatever saveCFG does already sees
            // the entry gone.
            plugin.saveCFG();
            p.sendMessage(ChatColor.GOLD + "You changed your ChatColor back to " + ChatColor.WHITE + "normal!");
        }

        // Black wool, data 15, stores "§0"; the same data value 15 on carpet further down picks
        // Bold, so the material alone tells these two apart.
        if (item.getType() == Material.WOOL && item.getData().getData() == 15) {
            if (!p.hasPermission("chatcolor.black") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Black!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§0");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLACK + "Black!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§0"));
            }
        }

        if (item.getType() == Material.WOOL && item.getData().getData() == 9) {
            if (!p.hasPermission("chatcolor.darkaqua") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Aqua!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§3");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_AQUA + "Dark Aqua!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§3"));
            }
        }

        // From here carpet items take over, with data values that also appear on wool: carpet 14
        // is Dark Red and stores "§4", while wool 14 above is Red and stores "§c".
        if (item.getType() == Material.CARPET && item.getData().getData() == 14) {
            if (!p.hasPermission("chatcolor.Darkred") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Red!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§4");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_RED + ChatColor.DARK_RED + "Dark Red!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§4"));
            }
        }

        if (item.getType() == Material.WOOL && item.getData().getData() == 8) {
            if (!p.hasPermission("chatcolor.gray") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Gray!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§7");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GRAY + ChatColor.GRAY + "Gray!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§7"));
            }
        }

        // Carpet with data 7 stores "§8", allowed by chatcolor.darkgray or chatcolor.all.
        if (item.getType() == Material.CARPET && item.getData().getData() == 7) {
            if (!p.hasPermission("chatcolor.darkgray") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Gray!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§8");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GRAY + ChatColor.DARK_GRAY + "Dark Gray!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§8"));
            }
        }

        // Carpet with data 10 stores "§5" for Dark Purple.
        if (item.getType() == Material.CARPET && item.getData().getData() == 10) {
            if (!p.hasPermission("chatcolor.Darkpurple") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Purple!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§5");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_PURPLE + ChatColor.DARK_PURPLE + "Dark Purple!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§5"));
            }
        }

        // The format entries (Italic "§o", Bold "§l", Underline "§n") go into the same single
        // entry per name as the colours, so picking one takes the place of an earlier colour
        // instead of adding to it.
        if (item.getType() == Material.CARPET && item.getData().getData() == 12) {
            if (!p.hasPermission("chatcolor.Italic") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Italic!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§o");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.ITALIC + ChatColor.ITALIC + "Italic!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§o"));
            }
        }

        // Carpet with data 15 stores "§l"; wool with the same data value stores "§0" instead.
        if (item.getType() == Material.CARPET && item.getData().getData() == 15) {
            if (!p.hasPermission("chatcolor.bold") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Bold!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§l");
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BOLD + ChatColor.BOLD + "Bold!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§l"));
            }
        }

        // Carpet with data 0 is Underline, while glass with data 0 above is the reset, again told
        // apart only by material.
        if (item.getType() == Material.CARPET && item.getData().getData() == 0) {
            if (!p.hasPermission("chatcolor.underline") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to underline!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§n");
                // The sample word in this message is shown white, then underlined, since a colour
                // code clears the format codes before it.
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.WHITE + ChatColor.UNDERLINE + "Underline!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§n"));
            }
        }

        // Last branch: carpet with data 4 stores "§e" for Yellow, whereas wool with data 4 above
        // stores "§6" for Gold.
        if (item.getType() == Material.CARPET && item.getData().getData() == 4) {
            if (!p.hasPermission("chatcolor.yellow") && !p.hasPermission("chatcolor.all")) {
                p.sendMessage("§cYou don't have permission to change your ChatColor to Yellow!");
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1F, 1F);
                p.closeInventory();
            } else {
                p.closeInventory();
                plugin.chatcolors.put(p.getName(), "§e");
                // As in the other branches, the confirmation message shows the chosen name in the
                // matching ChatColor after a gold lead-in.
                p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.YELLOW + ChatColor.YELLOW + "Yellow!");
                Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§e"));
            }
        }


    }




}
