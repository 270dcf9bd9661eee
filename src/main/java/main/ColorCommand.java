/*
 * Handles /chatcolor for players only; console senders get no reply. With no arguments, or for a
 * player lacking chatcolor.reset, it builds a 27-slot menu and opens it. The menu holds one
 * labelled item for each colour or format the player may use, plus a reset item. With
 * chatcolor.reset and exactly two arguments, it deletes the named player's stored colour from both
 * the shared config and the plugin's in-memory map.
 */
package main;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ColorCommand implements CommandExecutor
{
    /**
     * Kept so the reset path can reach the in-memory colour map and save the config.
     */
    private ChatColorPlugin plugin;

    public ColorCommand(ChatColorPlugin plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd,String label,String[] args) {
        // Console and command-block senders get no reply; the menu and sound calls below need a
        // Player.
        if(!(sender instanceof Player)){
           return true;
        }
        
        Player p = (Player)sender;
        
        // The menu branch also catches players without chatcolor.reset who type arguments, so for
        // them /chatcolor reset Steve just opens the menu; only holders of that node who give at
        // least one argument reach the reset branch.
        if(args.length == 0 || !p.hasPermission("chatcolor.reset")){
        	
            // chatcolor.use gates the menu as a whole; each colour then also needs its own node or
            // chatcolor.all.
            if(p.hasPermission("chatcolor.use"))
            {
            	
               //Inventory
               Inventory inv = Bukkit.createInventory(null, 27, ChatColorPlugin.INV_TITLE);
               
               Inventory inv1 = Bukkit.createInventory(null, 27, ChatColorPlugin.EINS);
               
               // Collects only the permitted colour items, in the order they are built below; an
               // item's position in this list becomes its slot, so a skipped colour shifts every
               // later one left by one.
               ArrayList<ItemStack> itemsToAdd = new ArrayList<ItemStack>();
               
               //Green
               ItemStack item1 = new ItemStack(Material.WOOL, 1, (short) 5 );
               // Each colour follows the same pattern: an underlined display name in that colour,
               // and one lore line starting with the matching § code, so the lore shows in the
               // colour it offers.
               ItemMeta itemMeta1 = item1.getItemMeta();
               itemMeta1.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "Green");
               itemMeta1.setLore(Arrays.asList("§aChange your ChatColor to Green"));
               item1.setItemMeta(itemMeta1);
               // Added only if the player holds the colour's own node or chatcolor.all; with no
               // braces the if guards just this add, and the item is built either way.
               if(p.hasPermission("chatcolor.green") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item1);               
               
               //Red
               ItemStack item2 = new ItemStack(Material.WOOL, 1, (short) 14 );
               ItemMeta itemMeta2 = item2.getItemMeta();
               itemMeta2.setDisplayName(ChatColor.RED + "" + ChatColor.UNDERLINE + "Red");
               itemMeta2.setLore(Arrays.asList("§cChange your ChatColor to Red"));
               item2.setItemMeta(itemMeta2);
               if(p.hasPermission("chatcolor.red") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item2);
                
               //Gold
               ItemStack item3 = new ItemStack(Material.WOOL, 1, (short) 4 );
               ItemMeta itemMeta3 = item3.getItemMeta();
               itemMeta3.setDisplayName(ChatColor.GOLD + "" + ChatColor.UNDERLINE + "Gold");
               itemMeta3.setLore(Arrays.asList("§6Change your ChatColor to Gold"));
               item3.setItemMeta(itemMeta3);
               if(p.hasPermission("chatcolor.gold") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item3);
               
               //Blue
               ItemStack item4 = new ItemStack(Material.WOOL, 1, (short) 11 );
               ItemMeta itemMeta4 = item4.getItemMeta();
               itemMeta4.setDisplayName(ChatColor.BLUE + "" + ChatColor.UNDERLINE + "Blue");
               itemMeta4.setLore(Arrays.asList("§9Change your ChatColor to Blue"));
               item4.setItemMeta(itemMeta4);
               if(p.hasPermission("chatcolor.blue") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item4);
               
               //Pink
               ItemStack item5 = new ItemStack(Material.WOOL, 1, (short) 6 );
               ItemMeta itemMeta5 = item5.getItemMeta();
               itemMeta5.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "Pink");
               itemMeta5.setLore(Arrays.asList("§dChange your ChatColor to Pink"));
               item5.setItemMeta(itemMeta5);
               if(p.hasPermission("chatcolor.pink") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item5);
               
               //Dark Green
               ItemStack item6 = new ItemStack(Material.WOOL, 1, (short) 13 );
               ItemMeta itemMeta6 = item6.getItemMeta();
               itemMeta6.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.UNDERLINE + "Dark Green");
               itemMeta6.setLore(Arrays.asList("§2Change your ChatColor to Dark Green"));
               item6.setItemMeta(itemMeta6);
               // The braces change nothing here; the add is still the only guarded statement.
               if(p.hasPermission("chatcolor.darkgreen") || p.hasPermission("chatcolor.all")){
               itemsToAdd.add(item6);
               }
               
               //Aqua
               ItemStack item7 = new ItemStack(Material.WOOL, 1, (short) 3 );
               ItemMeta itemMeta7 = item7.getItemMeta();
               itemMeta7.setDisplayName(ChatColor.AQUA + "" + ChatColor.UNDERLINE + "Aqua");
               itemMeta7.setLore(Arrays.asList("§bChange your ChatColor to Aqua"));
               item7.setItemMeta(itemMeta7);
               
               if(p.hasPermission("chatcolor.aqua") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item7);
           
               //Reset
               ItemStack item8 = new ItemStack(Material.GLASS, 1, (short) 0 );
               // The reset glass has no permission check and never goes into itemsToAdd; it is
               // placed separately at slot 18.
               ItemMeta itemMeta8 = item8.getItemMeta();
               itemMeta8.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Reset ChatColor!");
               itemMeta8.setLore(Arrays.asList("§fChange your ChatColor back to normal!"));
               item8.setItemMeta(itemMeta8);
               
               //Black
               ItemStack item9 = new ItemStack(Material.WOOL, 1, (short) 15 );
               ItemMeta itemMeta9 = item9.getItemMeta();
               itemMeta9.setDisplayName(ChatColor.BLACK + "" + ChatColor.UNDERLINE + "Black");
               itemMeta9.setLore(Arrays.asList("§0Change your ChatColor to Black"));
               item9.setItemMeta(itemMeta9);
               if(p.hasPermission("chatcolor.black") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item9);
               
               //Dark Aqua
               ItemStack item11 = new ItemStack(Material.WOOL, 1, (short) 9 );
               ItemMeta itemMeta11 = item11.getItemMeta();
               itemMeta11.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.UNDERLINE + "Dark Aqua");
               itemMeta11.setLore(Arrays.asList("§3Change your ChatColor to Dark Aqua"));
               item11.setItemMeta(itemMeta11);
               if(p.hasPermission("chatcolor.darkaqua") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item11);
               
               //Gray WOOL
               ItemStack item13 = new ItemStack(Material.WOOL, 1, (short) 8 );
               ItemMeta itemMeta13 = item13.getItemMeta();
               itemMeta13.setDisplayName(ChatColor.GRAY + "" + ChatColor.UNDERLINE + "Gray");
               itemMeta13.setLore(Arrays.asList("§7Change your ChatColor to gray!"));
               item13.setItemMeta(itemMeta13);
               if(p.hasPermission("chatcolor.gray") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item13);
               
               //Dark-Red
               ItemStack item12 = new ItemStack(Material.CARPET, 1, (short) 14 );
               // Dark Red and the items after it use carpet rather than wool; the material only
               // changes the icon, not which node is checked.
               ItemMeta itemMeta12 = item12.getItemMeta();
               itemMeta12.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.UNDERLINE + "Dark Red");
               itemMeta12.setLore(Arrays.asList("§4Change your ChatColor to Dark Red!"));
               item12.setItemMeta(itemMeta12);
               if(p.hasPermission("chatcolor.Darkred") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item12);
               
               //Dark-Gray
               
               ItemStack item14 = new ItemStack(Material.CARPET, 1, (short) 7 );
               ItemMeta itemMeta14 = item14.getItemMeta();
               itemMeta14.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.UNDERLINE + "Dark Gray");
               itemMeta14.setLore(Arrays.asList("§8Change your ChatColor to Dark Gray!"));
               item14.setItemMeta(itemMeta14);
               if(p.hasPermission("chatcolor.Darkgray") || p.hasPermission("chatcolor.all"))
                   itemsToAdd.add(item14);
               
               //Dark-Purple
               
               ItemStack item16 = new ItemStack(Material.CARPET, 1, (short) 10 );
               ItemMeta itemMeta16 = item16.getItemMeta();
               itemMeta16.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.UNDERLINE + "Dark Purple!");
               itemMeta16.setLore(Arrays.asList("§5Change your ChatColor to Dark Purple!"));
               item16.setItemMeta(itemMeta16);
               if(p.hasPermission("chatcolor.Darkpurple") || p.hasPermission("chatcolor.all"))
              	itemsToAdd.add(item16);
               
               //Yellow
               ItemStack item20 = new ItemStack(Material.CARPET, 1, (short) 4 );
               ItemMeta itemMeta20 = item20.getItemMeta();
               itemMeta20.setDisplayName(ChatColor.YELLOW + "" + ChatColor.UNDERLINE + "Yellow");
               itemMeta20.setLore(Arrays.asList("§eChange your ChatColor to Yellow!"));
               item20.setItemMeta(itemMeta20);
               if(p.hasPermission("chatcolor.yellow") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item20);
               
               //Italic
               ItemStack item17 = new ItemStack(Material.CARPET, 1, (short) 12 );
               // Italic, Bold and Underline are formats rather than colours: the name is white
               // plus the format code, and the lore's § code applies that format.
               ItemMeta itemMeta17 = item17.getItemMeta();
               itemMeta17.setDisplayName(ChatColor.WHITE + "" + ChatColor.ITALIC + "Italic!");
               itemMeta17.setLore(Arrays.asList("§oChange your ChatColor to Italic!"));
               item17.setItemMeta(itemMeta17);
               if(p.hasPermission("chatcolor.Italic") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item17);
               
               //Bold
               ItemStack item15 = new ItemStack(Material.CARPET, 1, (short) 15 );
               ItemMeta itemMeta15 = item15.getItemMeta();
               itemMeta15.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Bold");
               itemMeta15.setLore(Arrays.asList("§lChange your ChatColor to Bold!"));
               item15.setItemMeta(itemMeta15);
               if(p.hasPermission("chatcolor.Bold") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item15);
               
               //Underline
               ItemStack item10 = new ItemStack(Material.CARPET, 1, (short) 0 );
               ItemMeta itemMeta10 = item10.getItemMeta();
               itemMeta10.setDisplayName(ChatColor.WHITE + "" + ChatColor.UNDERLINE + "Underline");
               itemMeta10.setLore(Arrays.asList("§nChange your ChatColor to underlined!"));
               item10.setItemMeta(itemMeta10);
               if(p.hasPermission("chatcolor.underline") || p.hasPermission("chatcolor.all"))
               itemsToAdd.add(item10);
               
               //SET ITEMS
               Integer i = 0;
              // Copies the permitted items into slots 0 to size-1. With every permission there are
              // 17 colour items, filling slots 0 to 16, so they never reach slot 18 where the
              // reset item goes.
              while(i < itemsToAdd.size()){
               inv.setItem(i, itemsToAdd.get(i));
               i++;
            }
              
              // Slot 18 is the first slot of the bottom row of the three-row, 27-slot inventory.
              // It is set after the loop, so the reset item always sits in the same place whatever
              // was skipped.
              inv.setItem(18, item8);
              // Opening the menu is this path's only effect; a colour is chosen later, by clicking
              // an item.
              p.openInventory(inv);
                    
            } else {
                // Reached when chatcolor.use is missing, whether or not arguments were given.
                p.sendMessage(ChatColor.RED + "You don't have Permission to perform this command!");
            }
        } else {
        	// Reached only by players with chatcolor.reset who gave arguments. Exactly two are
        	// required, and args[0] is not compared to any word, so /chatcolor reset Steve and
        	// /chatcolor x Steve act alike; one or three arguments get the usage line.
        	if(args.length == 2 && p.hasPermission("chatcolor.reset")){
        		// The name is used as typed to build the key, e.g. Steve gives Colors.Steve.color.
        		// It matches ChatListener's lookup only if it equals the player's getName()
        		// spelling exactly.
        		String user = args[1];
        		// The stored colour in PlayerData.yml is what ChatListener reads, so it is removed
        		// there and saved, as the menu's reset glass does, along with the in-memory entry.
        		if(ChatColorPlugin.cfg.getString("Colors." + user + ".color") != null){
        			// HashMap.remove ignores a missing key, so this does nothing when only the
        			// file held the colour.
        			plugin.chatcolors.remove(user);
        			// Setting the parent path to null deletes the whole Colors.<user> section, not
        			// just its color value, so no empty entry is left behind.
        			ChatColorPlugin.cfg.set("Colors." + user, null);
        			plugin.saveCFG();
        			// The confirmation echoes the name as typed, not as stored.
        			p.sendMessage(ChatColor.RED + "Removed " + user + "'s ChatColor!");
        		} else {
        			// Also reached when the player exists but the case of the typed name differs
        			// from the stored key.
        			p.sendMessage(ChatColor.DARK_RED + user + " does not have a ChatColor!");
        			// The sound plays at the sender's own location as feedback that the lookup
        			// failed.
        			p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 1, 1);
        		}

        	} else {
        		// Shown for any argument count other than two on the reset branch.
        		p.sendMessage("§cUsage: /chatcolor reset <player>");
        	}
        	
        }
        // Every path has answered the sender itself, so Bukkit adds no usage text.
        return true;
    }
}
