/*
 * Colours chat: for each message it looks up the sender's stored code under Colors.<name>.color in
 * the shared config and prepends it.
 */
package main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ChatListener implements Listener {
	private ChatColorPlugin plugin;
	public ChatListener(ChatColorPlugin plugin){
		this.plugin = plugin;
	}
	
	  /**
	   * HIGHEST runs after lower-priority handlers, so the code goes in front of whatever message
	   * they left; a stored §4 and the text hi become §4hi.
	   */
	  @EventHandler(priority = EventPriority.HIGHEST)
	  public void chat(AsyncPlayerChatEvent e)
	  {
		  Player p = e.getPlayer();
		  if(ChatColorPlugin.cfg.getString("Colors." + p.getName() + ".color") != null){

		
			  String colorCode = ChatColorPlugin.cfg.getString("Colors." + p.getName() + ".color");
			  e.setMessage(colorCode + e.getMessage());
			  
		  }

	  }
	  
	  @EventHandler
	  public void onPlayerJoin(PlayerJoinEvent e){
		  e.getPlayer();
	  }
	

}
