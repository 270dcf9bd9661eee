/*
 * Plugin entry point: on enable it registers five listeners plus itself, binds three commands,
 * stores the update checker's result and loads PlayerData.yml into the static cfg. Listeners and
 * commands read and write that config by class name. It is saved again on disable, and joining
 * operators are told about a newer version when Update is set.
 */
package main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatColorPlugin extends JavaPlugin implements Listener {
	
	/**
	 * Menu titles begin with colour and bold codes, so they read as distinct from plain-text
	 * titles; ColorCommand passes INV_TITLE when it builds the colour menu.
	 */
	public static final String INV_TITLE = ChatColor.BLACK + "" + ChatColor.BOLD + "Choose your ChatColor:";
	/**
	 * Used as the title of the second 27-slot inventory that ColorCommand creates.
	 */
	public static final String EINS = ChatColor.GOLD + "Settings:";
	public static final String Mix = ChatColor.GOLD + "Mix your ChatColor";
	public static final String NAMECOLOR_INV = ChatColor.BLACK + "" + ChatColor.BOLD + "Choose your NameColor:";
	
	public boolean Update = false;
	/**
	 * Placeholder, replaced in onEnable by the result of UpdateChecker.checkUpdate and printed in
	 * the operator notice.
	 */
	public String newVersion = "x.x.x";
	
	/**
	 * Static so ChatListener and ColorCommand reach the config through the class without a plugin
	 * reference; both fields stay null until loadConfig runs at the end of onEnable.
	 */
	public static File file;
	public static FileConfiguration cfg;
	
	/**
	 * Maps a player name to a colour string; the reset path in ColorCommand removes entries here
	 * next to the file entry.
	 */
	public HashMap<String, String> chatcolors = new HashMap<String, String>();
	
	public void onEnable() {
		
		Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(this), this);	
		
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryListener(this), this);
		
		Bukkit.getServer().getPluginManager().registerEvents(new ColorListener(this), this);
		
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryMixListener(this), this);
		
		Bukkit.getServer().getPluginManager().registerEvents(new NameColorInventoryListener(this), this);
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	
		this.getCommand("chatcolor").setExecutor(new ColorCommand(this));
		
		this.getCommand("colorgive").setExecutor(new ColorGiveCommand1(this));
		
		this.getCommand("namecolor").setExecutor(new NameColorCommand());
		
		newVersion = UpdateChecker.checkUpdate(this, "1546");
		
		loadConfig();
		
	}
	
	public void onDisable(){
		// Writes cfg back so changes held in memory reach PlayerData.yml on shutdown or reload.
		saveCFG();
	}
	
    private void loadConfig() {
        // loadConfiguration gives an empty config when the file does not exist yet, and the save
        // right after it writes the file out, so it is present from the first start.
        file = new File(getDataFolder(), "PlayerData.yml");
        cfg = YamlConfiguration.loadConfiguration(file);
        saveCFG();
        // Seeds one example entry only when no Colors section exists, then saves, so the file
        // shows the Colors.<name>.color layout that ChatListener reads.
        if(!cfg.isConfigurationSection("Colors.")){
        	cfg.set("Colors.EXAMPLE.color", "§4");
        	saveCFG();
        }
    }
    
    public void saveCFG() {
        try {
            // IO errors are printed and swallowed, so callers such as onDisable and the reset
            // command carry on with the change held only in memory.
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * It only messages operators when Update is true.
     */
    @EventHandler
    public void AdminJoin(PlayerJoinEvent e){
    	Player p = e.getPlayer();
    	if(p.isOp() && Update == true){
    		// The running version comes from the plugin description and newVersion from the update
    		// check, so the notice shows both side by side.
    		String oldVersion = this.getDescription().getVersion();
    		p.sendMessage(ChatColor.YELLOW + "--------------------");
    		p.sendMessage(ChatColor.GOLD + "ChatColor+ Update averiable:");
    		p.sendMessage(ChatColor.GOLD + "http://www.spigotmc.org/resources/chatcolor.1546/");
    		p.sendMessage(ChatColor.GOLD + "You are running version: " + oldVersion);
    		p.sendMessage(ChatColor.GOLD + "New version: " + newVersion);
    		p.sendMessage(ChatColor.RED + "Only players with op will receive this message!");
    		p.sendMessage(ChatColor.YELLOW + "--------------------");
    	}
    	
    }

}
