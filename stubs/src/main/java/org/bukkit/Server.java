/*
 * Stand-in for the host server. It loads the plug-in whose plugin.yml is on the class path,
 * gives it the data folder plugins/<name>/, enables it, then runs one action a line from standard
 * input until "stop" or the end of input, and disables it:
 *
 *   join <name> [op] [<permission> ...]   a player joins holding those permissions
 *   <name>: /<command> [<arg> ...]        that player runs a command
 *   <name>: <text>                        that player chats; the chat line is printed
 *   click <name> <slot> [left|right]      that player clicks a slot of the window open for them
 *   /<command> [<arg> ...]                the console runs a command
 *   stop
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final PrintStream out;
    private final CommandSender console;
    private JavaPlugin plugin;

    /** A server that prints what players and the console see to out. */
    public Server(PrintStream out) {
        this.out = out;
        this.console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                out.println("[console] " + message);
            }

            @Override
            public boolean hasPermission(String name) {
                return true;
            }
        };
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.enable(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.run(line);
        }
        server.disable();
    }

    /** Creates the main class plugin.yml names, with the data folder pluginsFolder/<name>/, and enables it. */
    public JavaPlugin enable(File pluginsFolder) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
        return plugin;
    }

    public void disable() {
        plugin.onDisable();
        HandlerList.unregisterAll(plugin);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    /** Runs one action line; an exception it throws is printed and the server goes on. */
    public void run(String line) {
        try {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("join")) {
                boolean op = words.length > 2 && words[2].equals("op");
                Player player = new Player(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length), out);
                players.put(player.getName(), player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            } else if (words[0].equals("click")) {
                Player player = online(words[1]);
                if (player.getOpenInventory() == null) {
                    throw new IllegalStateException(player.getName() + " has no window open");
                }
                ClickType click = words.length > 3 && words[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT;
                pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2]), click));
            } else if (line.startsWith("/")) {
                dispatch(console, line.substring(1));
            } else {
                int colon = line.indexOf(": ");
                if (colon < 0) {
                    throw new IllegalArgumentException("Unknown line: " + line);
                }
                Player player = online(line.substring(0, colon));
                String text = line.substring(colon + 2);
                if (text.startsWith("/")) {
                    dispatch(player, text.substring(1));
                } else {
                    AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, text);
                    pluginManager.callEvent(chat);
                    out.println("<" + player.getName() + "> " + chat.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace(out);
        }
    }

    private Player online(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
