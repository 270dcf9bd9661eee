/*
 * Keeps a plugin reference and a shared static string list, FirstColor; it declares no event
 * handler methods.
 */
package main;

import java.util.ArrayList;

import org.bukkit.event.Listener;

public class InventoryMixListener implements Listener {
	
	private ChatColorPlugin plugin;
	
	
	
	
	public InventoryMixListener(ChatColorPlugin plugin) {
		this.plugin = plugin;
	}




	
	
	
	
	public static ArrayList<String> FirstColor = new ArrayList<String>();
	

}
