/*
 * Custom Bukkit event carrying a player and a colour code; both handler-list accessors return the
 * one static list, as Bukkit's event registration expects.
 */
package main;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ColorChangeEvent extends Event {
	public static HandlerList handlers = new HandlerList();

	private String color;
	private Player p;
	
	public ColorChangeEvent(Player who, String colorCode){
		p = who;
		color = colorCode;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
	
	public String getColor(){
		return color;
	}
	
	public Player getPlayer(){
		return p;
	}

}
