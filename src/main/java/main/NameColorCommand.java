/*
 * Builds a 27-slot menu for the NameColor command and opens it for the player who ran it. Each
 * entry is a wool, carpet or glass item whose display name and lore carry the matching color or
 * style. A colored entry is queued only when the player has its own permission or the shared "all"
 * one, so the menu shows just the choices that player may pick. Queued entries fill the slots from
 * 0 in the order they are built, and the reset entry is always placed at slot 18. Nothing in this
 * method reacts to clicks in the menu.
 */
package main;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NameColorCommand implements CommandExecutor{

	
	/**
	 * Returns true once the menu opens, which it does only when the command name matches and the
	 * player holds Namecolor.use or is an operator. The console is ignored, as it has no window.
	 */
	public boolean onCommand(CommandSender sender, Command cmd , String label,String[] args) {
		if(!(sender instanceof Player)){
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("NameColor")){
		// Operators pass even without the permission node; anyone else who fails this check gets
		// no message.
		if(p.hasPermission("Namecolor.use") || p.isOp()){
			
			// No holder is given, and the title comes from ChatColorPlugin.NAMECOLOR_INV; the 27
			// slots form three rows of nine, numbered 0 to 26.
			Inventory inv = Bukkit.createInventory(null, 27, ChatColorPlugin.NAMECOLOR_INV);
			
			// The order of additions here becomes the slot order later: a player holding only
			// chatcolor.red and chatcolor.gold gets Red in slot 0 and Gold in slot 1, with no gaps
			// for skipped colors.
			ArrayList<ItemStack> itemsToAdd = new ArrayList<ItemStack>();
			
			// The short is the item's data value, which chooses the variant of the material that
			// is shown; the amount is always 1.
			ItemStack item1 = new ItemStack(Material.WOOL, 1, (short) 5);
			// Every item follows the same steps: read the meta, set the name and lore, write it
			// back with setItemMeta, then queue the item if the player is permitted.
			ItemMeta itemMeta1 = item1.getItemMeta();
			itemMeta1.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "Green");
			// Lore is a one-line list, and its leading § code colors that line.
			itemMeta1.setLore(Arrays.asList("§aChange your NameColor to Green"));
			item1.setItemMeta(itemMeta1);
			if(p.hasPermission("chatcolor.green") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item1);
			
			
			
			ItemStack item2 = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta itemMeta2 = item2.getItemMeta();
			itemMeta2.setDisplayName(ChatColor.RED + "" + ChatColor.UNDERLINE + "Red");
			itemMeta2.setLore(Arrays.asList("§cChange your ChatColor to Red"));
			item2.setItemMeta(itemMeta2);
			if(p.hasPermission("chatcolor.red") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item2);
			
			
			ItemStack item3 = new ItemStack(Material.WOOL, 1, (short) 4);
			ItemMeta itemMeta3 = item3.getItemMeta();
			itemMeta3.setDisplayName(ChatColor.GOLD + "" + ChatColor.UNDERLINE + "Gold");
			itemMeta3.setLore(Arrays.asList("§6Change your ChatColor to Gold"));
			item3.setItemMeta(itemMeta3);
			if(p.hasPermission("chatcolor.gold") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item3);
			
			
			ItemStack item4 = new ItemStack(Material.WOOL, 1, (short) 11);
			ItemMeta itemMeta4 = item4.getItemMeta();
			itemMeta4.setDisplayName(ChatColor.BLUE + "" + ChatColor.UNDERLINE + "Blue");
			itemMeta4.setLore(Arrays.asList("§9Change your ChatColor to Blue"));
			item4.setItemMeta(itemMeta4);
			if(p.hasPermission("chatcolor.blue") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item4);
			
			
			ItemStack item5 = new ItemStack(Material.WOOL, 1, (short) 6);
			ItemMeta itemMeta5 = item5.getItemMeta();
			itemMeta5.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "Pink");
			itemMeta5.setLore(Arrays.asList("§dChange your ChatColor to Pink"));
			item5.setItemMeta(itemMeta5);
			if(p.hasPermission("chatcolor.pink") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item5);
			
			
			ItemStack item6 = new ItemStack(Material.WOOL, 1, (short) 13);
			ItemMeta itemMeta6 = item6.getItemMeta();
			itemMeta6.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.UNDERLINE + "Dark Green");
			itemMeta6.setLore(Arrays.asList("§2Change your ChatColor to Dark Green"));
			item6.setItemMeta(itemMeta6);
			if(p.hasPermission("chatcolor.darkgreen") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item6);
			
			
			ItemStack item7 = new ItemStack(Material.WOOL, 1, (short) 3);
			ItemMeta itemMeta7 = item7.getItemMeta();
			itemMeta7.setDisplayName(ChatColor.AQUA + "" + ChatColor.UNDERLINE + "Aqua");
			itemMeta7.setLore(Arrays.asList("§bChange your ChatColor to Aqua"));
			item7.setItemMeta(itemMeta7);
			if(p.hasPermission("chatcolor.aqua") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item7);
			
			
			// The reset entry is built with no permission check and never enters the queue,
			// because it gets a fixed slot below.
			ItemStack item8 = new ItemStack(Material.GLASS, 1, (short) 0);
			ItemMeta itemMeta8 = item8.getItemMeta();
			itemMeta8.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Reset ChatColor!");
			itemMeta8.setLore(Arrays.asList("§fChange your ChatColor back to normal!"));
			item8.setItemMeta(itemMeta8);
			
			
			ItemStack item9 = new ItemStack(Material.WOOL, 1, (short) 15);
			ItemMeta itemMeta9 = item9.getItemMeta();
			itemMeta9.setDisplayName(ChatColor.BLACK + "" + ChatColor.UNDERLINE + "Black");
			itemMeta9.setLore(Arrays.asList("§0Change your ChatColor to Black"));
			item9.setItemMeta(itemMeta9);
			if(p.hasPermission("chatcolor.black") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item9);
			
			
			ItemStack item11 = new ItemStack(Material.WOOL, 1, (short) 9);
			ItemMeta itemMeta11 = item11.getItemMeta();
			itemMeta11.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.UNDERLINE + "Dark Aqua");
			itemMeta11.setLore(Arrays.asList("§3Change your ChatColor to Dark Aqua"));
			item11.setItemMeta(itemMeta11);
			if(p.hasPermission("chatcolor.darkaqua") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item11);
			
			
			ItemStack item13 = new ItemStack(Material.WOOL, 1, (short) 8);
			ItemMeta itemMeta13 = item13.getItemMeta();
			itemMeta13.setDisplayName(ChatColor.GRAY + "" + ChatColor.UNDERLINE + "Gray");
			itemMeta13.setLore(Arrays.asList("§7Change your ChatColor to gray!"));
			item13.setItemMeta(itemMeta13);
			if(p.hasPermission("chatcolor.gray") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item13);
			
			
			// From here on the entries use carpet instead of wool, each with its own data value.
			ItemStack item12 = new ItemStack(Material.CARPET, 1, (short) 14);
			ItemMeta itemMeta12 = item12.getItemMeta();
			itemMeta12.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.UNDERLINE + "Dark Red");
			itemMeta12.setLore(Arrays.asList("§4Change your ChatColor to Dark Red!"));
			item12.setItemMeta(itemMeta12);
			if(p.hasPermission("chatcolor.Darkred") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item12);
			
			
			ItemStack item14 = new ItemStack(Material.CARPET, 1, (short) 7);
			ItemMeta itemMeta14 = item14.getItemMeta();
			itemMeta14.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.UNDERLINE + "Dark Gray");
			itemMeta14.setLore(Arrays.asList("§8Change your ChatColor to Dark Gray!"));
			item14.setItemMeta(itemMeta14);
			if(p.hasPermission("chatcolor.Darkgray") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item14);
			
			
			ItemStack item16 = new ItemStack(Material.CARPET, 1, (short) 10);
			ItemMeta itemMeta16 = item16.getItemMeta();
			itemMeta16.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.UNDERLINE + "Dark Purple!");
			itemMeta16.setLore(Arrays.asList("§5Change your ChatColor to Dark Purple!"));
			item16.setItemMeta(itemMeta16);
			if(p.hasPermission("chatcolor.Darkpurple") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item16);
			
			
			ItemStack item20 = new ItemStack(Material.CARPET, 1, (short) 4);
			ItemMeta itemMeta20 = item20.getItemMeta();
			itemMeta20.setDisplayName(ChatColor.YELLOW + "" + ChatColor.UNDERLINE + "Yellow");
			itemMeta20.setLore(Arrays.asList("§eChange your ChatColor to Yellow!"));
			item20.setItemMeta(itemMeta20);
			if(p.hasPermission("chatcolor.yellow") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item20);
			

			ItemStack item17 = new ItemStack(Material.CARPET, 1, (short) 12);
			ItemMeta itemMeta17 = item17.getItemMeta();
			itemMeta17.setDisplayName(ChatColor.WHITE + "" + ChatColor.ITALIC + "Italic!");
			itemMeta17.setLore(Arrays.asList("§oChange your ChatColor to Italic!"));
			item17.setItemMeta(itemMeta17);
			if(p.hasPermission("chatcolor.Italic") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item17);
			
			
			ItemStack item15 = new ItemStack(Material.CARPET, 1, (short) 15);
			ItemMeta itemMeta15 = item15.getItemMeta();
			itemMeta15.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Bold");
			itemMeta15.setLore(Arrays.asList("§lChange your ChatColor to Bold!"));
			item15.setItemMeta(itemMeta15);
			if(p.hasPermission("chatcolor.Bold") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item15);
			
		
			// Underline is the seventeenth and last queued entry, so a player with every
			// permission fills slots 0 to 16.
			ItemStack item10 = new ItemStack(Material.CARPET, 1, (short) 0);
			ItemMeta itemMeta10 = item10.getItemMeta();
			itemMeta10.setDisplayName(ChatColor.WHITE + "" + ChatColor.UNDERLINE + "Underline");
			itemMeta10.setLore(Arrays.asList("§nChange your ChatColor to underlined!"));
			item10.setItemMeta(itemMeta10);
			if(p.hasPermission("chatcolor.underline") || p.hasPermission("chatcolor.all"))
			   itemsToAdd.add(item10);
			
			
			// Permitted items fill the inventory from the first slot on
			for(Integer i = 0;i<itemsToAdd.size();i++)
				inv.setItem(i, itemsToAdd.get(i));
			
			
			
			// Slot 18 opens the third row; at most 17 entries are queued and they end by slot 16,
			// so the reset entry never overwrites one of them.
			inv.setItem(18, item8);
			
			
			
			// A player with none of the per-color permissions still gets the menu, holding only
			// the reset entry at slot 18.
			p.openInventory(inv);
			return true;
			}
			
			
		}
		
		
		
		// Reached when the command name differs or the permission check fails; no message is sent
		// in either case.
		return false;
	
	}
	
	

}
