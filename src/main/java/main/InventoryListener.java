/*
 * Turns clicks in two chest menus into a chat formatting code stored per player name in
 * plugin.chatcolors. In the main menu, a left click on a color item stores that color's code and
 * fires a ColorChangeEvent. Any other click type records the player in that color's static list
 * and opens a nine-slot mix menu. A click on Italic, Bold or Underline in the mix menu then finds
 * which list holds the player and stores the color code followed by the format code. Format items
 * and a glass reset item in the main menu act at once, with no mix step, and clearFromArray keeps
 * a player in at most one list.
 */
package main;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit calls invClick for every inventory click once this listener is registered. The title
 * comparisons inside are what limit the work to the color menu and the mix menu.
 */
public class InventoryListener implements Listener{

	/**
	 * Source of the chatcolors map, keyed by player name, and of saveCFG, which only the glass
	 * reset calls here.
	 */
	private ChatColorPlugin plugin;

	public static ArrayList<String> FirstColor = new ArrayList<String>();

	public InventoryListener(ChatColorPlugin plugin){
		this.plugin = plugin;
	}

	// Players who right-clicked a color and are now choosing a format in the mix menu
	public static ArrayList<Player> Grün = new ArrayList<Player>();
	/**
	 * Each color list is static, so all instances and callers share one membership. Grün is filled
	 * by wool data 5 and mixes from §a; Rot is filled by wool data 14 and mixes from §c. Nothing
	 * in this class takes a player out after a format choice. Within this class, a player leaves a
	 * list only through clearFromArray on the next non-left click of a color.
	 */
	public static ArrayList<Player> Rot = new ArrayList<Player>();
	/**
	 * Filled by carpet data 4 in the main menu; mixes start from §e.
	 */
	public static ArrayList<Player> Gelb = new ArrayList<Player>();
	/**
	 * Filled by wool data 11; mixes start from §9.
	 */
	public static ArrayList<Player> Blau = new ArrayList<Player>();
	/**
	 * Filled by wool data 6; mixes start from §d.
	 */
	public static ArrayList<Player> Pink = new ArrayList<Player>();
	/**
	 * Filled by wool data 13; mixes start from §2.
	 */
	public static ArrayList<Player> DunkelGrün = new ArrayList<Player>();
	/**
	 * Filled by wool data 3; mixes start from §b.
	 */
	public static ArrayList<Player> Aqua = new ArrayList<Player>();
	/**
	 * Filled by wool data 15; mixes start from §0.
	 */
	public static ArrayList<Player> Schwarz = new ArrayList<Player>();
	/**
	 * Filled by wool data 9; mixes start from §3.
	 */
	public static ArrayList<Player> DunkelAqua = new ArrayList<Player>();
	/**
	 * Filled by wool data 8; mixes start from §7.
	 */
	public static ArrayList<Player> Grau = new ArrayList<Player>();
	/**
	 * Filled by carpet data 14, not wool 14, which is Rot; mixes start from §4.
	 */
	public static ArrayList<Player> DunkelRot = new ArrayList<Player>();
	/**
	 * Filled by carpet data 7; mixes start from §8.
	 */
	public static ArrayList<Player> DunkelGrau = new ArrayList<Player>();
	/**
	 * Filled by carpet data 10; mixes start from §5.
	 */
	public static ArrayList<Player> Lila = new ArrayList<Player>();
	/**
	 * Filled by wool data 4, while carpet data 4 fills Gelb; mixes start from §6.
	 */
	public static ArrayList<Player> Gold = new ArrayList<Player>();

	/**
	 * The bare annotation means normal priority, and Bukkit still calls this method for clicks
	 * that another listener has already cancelled.
	 */
	@EventHandler
	public void invClick(InventoryClickEvent event){
		// The mix menu is rebuilt on every click, even clicks in unrelated windows, because the
		// title check comes later. Only the non-left-click color branches open it. Its title has
		// to equal ChatColorPlugin.Mix exactly, since that string is the only thing that later
		// marks a click as a mix-menu click.
		Inventory mix = Bukkit.createInventory(null, 9, ChatColorPlugin.Mix);

		// Carpet data 12 marks Italic. The Italic check of the mix menu below matches on this same
		// data value, so the two must change together.
		ItemStack item177 = new ItemStack(Material.CARPET, 1, (short) 12);
		// getItemMeta hands back a copy, so the name and lore reach the stack only through the
		// setItemMeta call that follows.
		ItemMeta itemMeta177 = item177.getItemMeta();
		// The leading §f makes the display name white, and §o then italicises it.
		itemMeta177.setDisplayName("§f§oItalic!");
		itemMeta177.setLore(Arrays.asList("§oMix your ChatColor with Italic!"));
		item177.setItemMeta(itemMeta177);
		// addItem fills the first free slot, so Italic, Bold and Underline land in slots 0, 1 and
		// 2 in the order they are added.
		mix.addItem(item177);

		// Carpet data 15 marks Bold, matched in the second mix block below.
		ItemStack item155 = new ItemStack(Material.CARPET, 1, (short) 15);
		ItemMeta itemMeta155 = item155.getItemMeta();
		itemMeta155.setDisplayName("§f§lBold");
		itemMeta155.setLore(Arrays.asList("§lMix your ChatColor with Bold!"));
		item155.setItemMeta(itemMeta155);
		mix.addItem(item155);

		// Carpet data 0 marks Underline, matched in the third mix block below.
		ItemStack item100 = new ItemStack(Material.CARPET, 1, (short) 0);
		ItemMeta itemMeta100 = item100.getItemMeta();
		itemMeta100.setDisplayName("§f§nUnderline");
		itemMeta100.setLore(Arrays.asList("§nMix your ChatColor with underlined!"));
		item100.setItemMeta(itemMeta100);
		mix.addItem(item100);

		// getWhoClicked is typed as HumanEntity, and the cast relies on the clicker being a
		// Player. The cast runs before the title check, so it applies to clicks in every window.
		Player p = (Player) event.getWhoClicked();

		// Clicks in any other window than the colour menu and the mix menu are left to the server.
		if(!event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE) && !event.getInventory().getTitle().equals(ChatColorPlugin.Mix)){
			return;
		}
		// getCurrentItem can be null, for example on a click outside the window. Such a click in a
		// menu is cancelled and stops here, so every later item.getType() call works on a non-null
		// stack.
		if(event.getCurrentItem() == null){
			event.setCancelled(true);
			return;
		}
		// Every click in the two menus is cancelled. Menu items therefore stay where they are, and
		// picking a color never moves an item.
		event.setCancelled(true);

		// Only the top inventory's title and the stack's material and data are matched, never the
		// slot index. An identical stack clicked in the player's own part of the view follows the
		// same path.
		ItemStack item = event.getCurrentItem();
		if(event.getInventory().getTitle().equals(ChatColorPlugin.Mix)){
			// The same carpet data values (12, 15, 0) also appear in the main menu. Only the title
			// check tells a format choice in the mix menu apart from a format-only choice in the main
			// menu further down.
			if(item.getType() == Material.CARPET && item.getData().getData() == 12){
				// The menu closes before the list lookup. If no list holds the player, nothing is
				// stored, no message is sent and no event is fired, so the window simply closes.
				p.closeInventory();

				// The lists are tried in a fixed order, Grün, Lila, Schwarz, Pink, Gold, Gelb,
				// DunkelGrün, Grau, DunkelGrau, Aqua, DunkelAqua, Blau, DunkelRot and Rot, and the
				// first hit wins. For a player in Blau who clicks Italic, the first eleven checks
				// miss, Blau matches, and "§9§o" is stored.
				if(Grün.contains(p)){
					// The color code comes first and the format code second. In Minecraft text a
					// color code resets any formatting before it, so the reverse order would lose
					// the italic.
					plugin.chatcolors.put(p.getName(), "§a§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GREEN + "Green" + ChatColor.GOLD + " mixed with Italic!");
					// The event is fired after the map is updated, so its listeners already see
					// the new value in chatcolors. It carries the same code string that was
					// stored.
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§a§o"));
				}else if(Lila.contains(p)){
					plugin.chatcolors.put(p.getName(), "§5§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_PURPLE + "Dark Purple" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§5§o"));
				}else if(Schwarz.contains(p)){
					plugin.chatcolors.put(p.getName(), "§0§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLACK + "Black" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§0§o"));
				}else if(Pink.contains(p)){
					plugin.chatcolors.put(p.getName(), "§d§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.LIGHT_PURPLE + "Pink" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§d§o"));
				}else if(Gold.contains(p)){
					plugin.chatcolors.put(p.getName(), "§6§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GOLD + "Gold" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§6§o"));
				}else if(Gelb.contains(p)){
					plugin.chatcolors.put(p.getName(), "§e§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.YELLOW + "Yellow" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§e§o"));
				}else if(DunkelGrün.contains(p)){
					plugin.chatcolors.put(p.getName(), "§2§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GREEN + "Dark_Green" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§2§o"));
				}else if(Grau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§7§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GRAY + "Gray" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§7§o"));
				}else if(DunkelGrau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§8§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GRAY + "Dark_Gray" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§8§o"));
				}else if(Aqua.contains(p)){
					plugin.chatcolors.put(p.getName(), "§b§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.AQUA + "Aqua" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§b§o"));
				}else if(DunkelAqua.contains(p)){
					plugin.chatcolors.put(p.getName(), "§3§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_AQUA + "Dark_Aqua" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§3§o"));
				}else if(Blau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§9§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLUE + "Blue" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§9§o"));
				}else if(DunkelRot.contains(p)){
					plugin.chatcolors.put(p.getName(), "§4§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_RED + "Dark Red" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§4§o"));
				}else if(Rot.contains(p)){
					plugin.chatcolors.put(p.getName(), "§c§o");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.RED + "Red" + ChatColor.GOLD + " mixed with Italic!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§c§o"));
				}
			}
		}
		// This is a second, independent title check rather than an else. A click can match at most
		// one carpet data value, so at most one of the mix blocks acts.
		if(event.getInventory().getTitle().equals(ChatColorPlugin.Mix)){
			// Same chain as the Italic block, with §l appended. A player who right-clicked dark
			// red and then clicks Bold matches DunkelRot, and "§4§l" is both stored and sent in
			// the event.
			if(item.getType() == Material.CARPET && item.getData().getData() == 15){
				p.closeInventory();

				if(Grün.contains(p)){
					plugin.chatcolors.put(p.getName(), "§a§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GREEN + "Green" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§a§l"));
				}else if(Lila.contains(p)){
					plugin.chatcolors.put(p.getName(), "§5§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_PURPLE + "Dark Purple" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§5§l"));
				}else if(Schwarz.contains(p)){
					plugin.chatcolors.put(p.getName(), "§0§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLACK + "Black" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§0§l"));
				}else if(Pink.contains(p)){
					plugin.chatcolors.put(p.getName(), "§d§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.LIGHT_PURPLE + "Pink" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§d§l"));
				}else if(Gold.contains(p)){
					plugin.chatcolors.put(p.getName(), "§6§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GOLD + "Gold" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§6§l"));
				}else if(Gelb.contains(p)){
					plugin.chatcolors.put(p.getName(), "§e§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.YELLOW + "Yellow" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§e§l"));
				}else if(DunkelGrün.contains(p)){
					plugin.chatcolors.put(p.getName(), "§2§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GREEN + "Dark_Green" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§2§l"));
				}else if(Grau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§7§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GRAY + "Gray" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§7§l"));
				}else if(DunkelGrau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§8§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GRAY + "Dark_Gray" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§8§l"));
				}else if(Aqua.contains(p)){
					plugin.chatcolors.put(p.getName(), "§b§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.AQUA + "Aqua" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§b§l"));
				}else if(DunkelAqua.contains(p)){
					plugin.chatcolors.put(p.getName(), "§3§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_AQUA + "Dark_Aqua" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§3§l"));
				}else if(Blau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§9§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLUE + "Blue" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§9§l"));
				}else if(DunkelRot.contains(p)){
					plugin.chatcolors.put(p.getName(), "§4§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_RED + "Dark Red" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§4§l"));
				}else if(Rot.contains(p)){
					plugin.chatcolors.put(p.getName(), "§c§l");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.RED + "Red" + ChatColor.GOLD + " mixed with Bold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§c§l"));
				}
			}
		}
		if(event.getInventory().getTitle().equals(ChatColorPlugin.Mix)){
			// Underline matches carpet data 0 and appends §n. A player in Aqua ends up with
			// "§b§n", and a player in Gold ends up with "§6§n".
			if(item.getType() == Material.CARPET && item.getData().getData() == 0){
				p.closeInventory();

				if(Grün.contains(p)){
					plugin.chatcolors.put(p.getName(), "§a§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GREEN + "Green" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§a§n"));
				}else if(Lila.contains(p)){
					plugin.chatcolors.put(p.getName(), "§5§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_PURPLE + "Dark Purple" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§5§n"));
				}else if(Schwarz.contains(p)){
					plugin.chatcolors.put(p.getName(), "§0§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLACK + "Black" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§0§n"));
				}else if(Pink.contains(p)){
					plugin.chatcolors.put(p.getName(), "§d§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.LIGHT_PURPLE + "Pink" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§d§n"));
				}else if(Gold.contains(p)){
					plugin.chatcolors.put(p.getName(), "§6§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GOLD + "Gold" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§6§n"));
				}else if(Gelb.contains(p)){
					plugin.chatcolors.put(p.getName(), "§e§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.YELLOW + "Yellow" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§e§n"));
				}else if(DunkelGrün.contains(p)){
					plugin.chatcolors.put(p.getName(), "§2§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GREEN + "Dark_Green" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§2§n"));
				}else if(Grau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§7§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GRAY + "Gray" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§7§n"));
				}else if(DunkelGrau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§8§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GRAY + "Dark_Gray" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§8§n"));
				}else if(Aqua.contains(p)){
					plugin.chatcolors.put(p.getName(), "§b§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.AQUA + "Aqua" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§b§n"));
				}else if(DunkelAqua.contains(p)){
					plugin.chatcolors.put(p.getName(), "§3§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_AQUA + "Dark_Aqua" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§3§n"));
				}else if(Blau.contains(p)){
					plugin.chatcolors.put(p.getName(), "§9§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLUE + "Blue" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§9§n"));
				}else if(DunkelRot.contains(p)){
					plugin.chatcolors.put(p.getName(), "§4§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_RED + "Dark Red" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§4§n"));
				}else if(Rot.contains(p)){
					plugin.chatcolors.put(p.getName(), "§c§n");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.RED + "Red" + ChatColor.GOLD + " mixed with Underline!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§c§n"));
				}
			}
		}
		// Wool data 5 in the main menu is green, code §a. Either chatcolor.green or chatcolor.all
		// unlocks both the direct choice and the mix path, and the same two-node check is repeated
		// in every branch.
		if(item.getType() == Material.WOOL && item.getData().getData() == 5 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			// Clicks that Bukkit counts as left clicks set the plain color and end the choice. Any
			// other click type, a right click among them, takes the mix path further down.
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.green") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					// put overwrites the entry for this player name, so a stored mix such as
					// "§a§o" becomes plain "§a".
					plugin.chatcolors.put(p.getName(), "§a");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GREEN + "Green!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§a"));
				}else{
					// A denied click sends a red message and plays the anvil-break sound at the
					// player's location with volume 1 and pitch 1, then closes the menu. Nothing
					// is stored and no event is fired.
					p.sendMessage("§cYou don't have permission to change your ChatColor to Green!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.green") || p.hasPermission("chatcolor.all")){
				// The player is removed from every list before being added to this one. This keeps
				// membership unique, so the chains of the mix blocks find only the current color.
				clearFromArray(p);
				Grün.add(p);
				// The mix menu is opened from inside this handler, so the format click it receives
				// arrives as a later, separate event. By then Grün already holds the player.
				p.openInventory(mix);
			}else{
				// The mix path is denied with the same message, sound and close as a denied left
				// click.
				p.sendMessage("§cYou don't have permission to change your ChatColor to Green!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 14 is red, code §c, gated by chatcolor.red or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 14 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.red") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§c");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.RED + "Red!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§c"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Red!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.red") || p.hasPermission("chatcolor.all")){
				// The menu opens before the list update here, but both steps finish within this
				// one handler call. The list is therefore set before any click in the mix menu can
				// be handled.
				p.openInventory(mix);
				clearFromArray(p);
				Rot.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Red!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 4 is gold, code §6. The material check matters, because carpet with the same
		// data value is yellow.
		if(item.getType() == Material.WOOL && item.getData().getData() == 4 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.gold") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§6");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GOLD + "Gold!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§6"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Gold!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.gold") || p.hasPermission("chatcolor.all")){
				p.openInventory(mix);
				clearFromArray(p);
				Gold.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Gold!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 11 is blue, code §9, gated by chatcolor.blue or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 11 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.blue") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§9");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLUE + "Blue!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§9"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Blue!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.blue") || p.hasPermission("chatcolor.all")){
				p.openInventory(mix);
				clearFromArray(p);
				Blau.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Blue!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 6 is pink, code §d, gated by chatcolor.pink or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 6 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.pink") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§d");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.LIGHT_PURPLE + "Pink!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§d"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Pink!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.pink") || p.hasPermission("chatcolor.all")){
				p.openInventory(mix);
				clearFromArray(p);
				Pink.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Pink!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 13 is dark green, code §2, gated by chatcolor.darkgreen or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 13 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.darkgreen") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§2");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GREEN + "Dark Green!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§2"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Green!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.darkgreen") || p.hasPermission("chatcolor.all")){
				p.openInventory(mix);
				clearFromArray(p);
				DunkelGrün.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Green!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 3 is aqua, code §b, gated by chatcolor.aqua or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 3 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.aqua") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§b");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.AQUA + "Aqua!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§b"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Aqua!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.aqua") || p.hasPermission("chatcolor.all")){
				p.openInventory(mix);
				clearFromArray(p);
				Aqua.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Aqua!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Glass with data 0 resets the choice. It has no permission check and no left-click split,
		// and it fires no ColorChangeEvent.
		if(item.getType() == Material.GLASS && item.getData().getData() == 0 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			p.closeInventory();
			// The in-memory entry is removed first, so anything reading chatcolors finds no code
			// for this player name.
			plugin.chatcolors.remove(p.getName());
			// Setting a path to null removes the Colors.<name> key from the configuration.
			ChatColorPlugin.cfg.set("Colors." + p.getName(), null);
			// saveCFG writes the changed configuration. The player's list membership is left as it
			// was.
			plugin.saveCFG();
			p.sendMessage(ChatColor.GOLD + "You changed your ChatColor back to " + ChatColor.WHITE + "normal!");
		}
		// Wool data 15 is black, code §0, gated by chatcolor.black or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 15 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.black") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§0");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BLACK + "Black!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§0"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Black!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.black") || p.hasPermission("chatcolor.all")){
				p.openInventory(mix);
				clearFromArray(p);
				Schwarz.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Black!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 9 is dark aqua, code §3. On this and the later color items, clearFromArray
		// runs before the menu opens.
		if(item.getType() == Material.WOOL && item.getData().getData() == 9 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.darkaqua") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§3");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_AQUA + "Dark Aqua!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§3"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Aqua!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.darkaqua") || p.hasPermission("chatcolor.all")){
				clearFromArray(p);
				p.openInventory(mix);
				DunkelAqua.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Aqua!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Carpet data 14 is dark red, code §4, so the material check is what keeps it apart from
		// red wool 14. The permission node is spelled chatcolor.Darkred as written.
		if(item.getType() == Material.CARPET && item.getData().getData() == 14 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.Darkred") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§4");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_RED + ChatColor.DARK_RED + "Dark Red!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§4"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Red!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.Darkred") || p.hasPermission("chatcolor.all")){
				clearFromArray(p);
				p.openInventory(mix);
				DunkelRot.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Red!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Wool data 8 is gray, code §7, gated by chatcolor.gray or chatcolor.all.
		if(item.getType() == Material.WOOL && item.getData().getData() == 8 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.gray") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§7");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.GRAY + ChatColor.GRAY + "Gray!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§7"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Gray!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.gray") || p.hasPermission("chatcolor.all")){
				clearFromArray(p);
				p.openInventory(mix);
				Grau.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Gray!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Carpet data 7 is dark gray, code §8, gated by chatcolor.darkgray or chatcolor.all.
		if(item.getType() == Material.CARPET && item.getData().getData() == 7  && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.darkgray") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§8");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_GRAY + ChatColor.DARK_GRAY + "Dark Gray!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§8"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Gray!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.darkgray") || p.hasPermission("chatcolor.all")){
				clearFromArray(p);
				p.openInventory(mix);
				DunkelGrau.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Gray!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Carpet data 10 is dark purple, code §5, gated by chatcolor.Darkpurple or chatcolor.all.
		if(item.getType() == Material.CARPET && item.getData().getData() == 10 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.Darkpurple") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§5");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.DARK_PURPLE + ChatColor.DARK_PURPLE + "Dark Purple!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§5"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Purple!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.Darkpurple") || p.hasPermission("chatcolor.all")){
				clearFromArray(p);
				p.openInventory(mix);
				Lila.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Dark Purple!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Italic in the main menu has no mix path, and every click type stores "§o" on its own.
		// This replaces any stored color, so "§a" becomes "§o".
		if(item.getType() == Material.CARPET && item.getData().getData() == 12 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(p.hasPermission("chatcolor.Italic") || p.hasPermission("chatcolor.all")){
				p.closeInventory();
				plugin.chatcolors.put(p.getName(), "§o");
				p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.ITALIC + ChatColor.ITALIC + "Italic!");
				Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§o"));
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Italic!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Bold works the same way: any click type stores "§l" alone and replaces any earlier color
		// or mix.
		if(item.getType() == Material.CARPET && item.getData().getData() == 15 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){	
			if(p.hasPermission("chatcolor.bold") || p.hasPermission("chatcolor.all")){
				p.closeInventory();
				plugin.chatcolors.put(p.getName(), "§l");
				p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.BOLD + ChatColor.BOLD + "Bold!");
				Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§l"));
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Bold!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Underline stores "§n" alone. The message puts WHITE before UNDERLINE, so the word shows
		// as white underlined text.
		if(item.getType() == Material.CARPET && item.getData().getData() == 0 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			if(p.hasPermission("chatcolor.underline") || p.hasPermission("chatcolor.all")){
				p.closeInventory();
				plugin.chatcolors.put(p.getName(), "§n");
				p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.WHITE + ChatColor.UNDERLINE + "Underline!");
				Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§n"));
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to underline!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
		// Yellow is shown by carpet data 4, while gold above uses wool data 4. The material
		// is what tells them apart.
		if(item.getType() == Material.CARPET && item.getData().getData() == 4 && event.getInventory().getTitle().equals(ChatColorPlugin.INV_TITLE)){
			// Yellow, code §e, is the last color item checked. It follows the same left-click and
			// mix split as the wool colors.
			if(event.getClick().isLeftClick()){
				if(p.hasPermission("chatcolor.yellow") || p.hasPermission("chatcolor.all")){
					p.closeInventory();
					plugin.chatcolors.put(p.getName(), "§e");
					p.sendMessage(ChatColor.GOLD + "You changed your ChatColor to " + ChatColor.YELLOW + ChatColor.YELLOW + "Yellow!");
					Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(p, "§e"));
				}else{
					p.sendMessage("§cYou don't have permission to change your ChatColor to Yellow!");
					p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
					p.closeInventory();
				}
			}else if(p.hasPermission("chatcolor.yellow") || p.hasPermission("chatcolor.all")){
				clearFromArray(p);
				p.openInventory(mix);
				Gelb.add(p);
			}else{
				p.sendMessage("§cYou don't have permission to change your ChatColor to Yellow!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
				p.closeInventory();
			}
		}
	}

	/**
	 * Removes the player from all fourteen color lists. remove does nothing on a list without the
	 * player, so calling this for someone in no list changes nothing. ArrayList.remove drops only
	 * the first equal entry. That is enough here, because each mix path calls this before its
	 * single add, so a player is never in any list more than once.
	 */
	public static void clearFromArray(Player p){
		Grün.remove(p);
		Gold.remove(p);
		DunkelGrün.remove(p);
		Rot.remove(p);
		DunkelRot.remove(p);
		Gelb.remove(p);
		Lila.remove(p);
		Grau.remove(p);
		DunkelGrau.remove(p);
		Aqua.remove(p);
		DunkelAqua.remove(p);
		Pink.remove(p);
		Schwarz.remove(p);
		Blau.remove(p);
	}
	
}
