/*
 * Carries a player and a color code, both fixed at construction. Both the instance getter and the
 * static getter return one static HandlerList that every instance shares.
 */
package main;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class NameColorChangeEvent {

	public static HandlerList handlers = new HandlerList();
	private Player p;
	private String color;
	
	
	public NameColorChangeEvent(Player who, String colorCode) {
		this.p = who;
		this.color = colorCode;
	}
	
	
	
	
	public HandlerList getHandlers() {
		return handlers;
	}
	
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
	
	
	
	public String getColor() {
		return color;
	}
	
	
	public Player getPlayer() {
		return p;
	}
	

}
