/*
 * Stores each ColorChangeEvent's code in the shared config under Colors.<player name>.color and
 * saves it at once, so that entry is keyed by name, not by player id.
 */
package main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ColorListener implements Listener {
	
	
	


	private ChatColorPlugin plugin;
	public ColorListener(ChatColorPlugin plugin) {
		this.plugin = plugin;
	}
	
	
	@EventHandler
	public void onChangeColor(ColorChangeEvent e) {
		Player p  = e.getPlayer();
		String colorCode = e.getColor();
		
		ChatColorPlugin.cfg.set("Colors." + p.getName() + ".color", colorCode);
		plugin.saveCFG();
		
	}

}
