/*
 * Handles the ColorGive command, letting a sender with colorgive.use set another online player's
 * chat formatting code. The second argument is matched case-insensitively against a fixed list of
 * color and style names. Each match fires a ColorChangeEvent carrying the target and its § code,
 * which ColorListener stores in the shared config, and both the sender and the target get a
 * confirmation. A name that matches nothing ends the method with no event and no message. The
 * method returns false only when the target is not online.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ColorGiveCommand1 implements CommandExecutor {
	
	
	private ChatColorPlugin plugin;
	public ColorGiveCommand1(ChatColorPlugin chatColorPlugin) {
		plugin = chatColorPlugin;
	}



	/**
	 * Checks run in a fixed order: command name, then permission, then argument count, then target
	 * lookup, and each failure sends its own message. Bukkit answers a false return by sending the
	 * command's registered usage text, if any.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// Any other command routed to this executor skips every branch and just returns true.
			if(cmd.getName().equalsIgnoreCase("ColorGive")){
				if(sender.hasPermission("colorgive.use")){
					// Only the first two arguments are read, so extra ones are ignored; with zero
					// or one argument only the usage line is sent.
					if(args.length < 2){
						sender.sendMessage("§cWrong usage: /ColorGive [Player] [Green, Red, Gold, Yellow, Blue, Pink, Dark_Green , Dark_Red, Dark_Aqua, Dark_Green, Dark_Purple, Dark_Gray, Aqua, Black, Underline, Italic, Bold, Gray, White]");
					}else{
						// Only online players are found: getPlayerExact gives null when no online
						// player has that exact name, so partial names do not match.
						Player target = Bukkit.getPlayerExact(args[0]);
						if(target == null){
							sender.sendMessage("Your target " + args[0] + " is not online!");
							return false;
						}
						
						// Colors:
					    //Green - §a
						//Red - §c
						//Yellow - §e
						//Blue - §9
						//Pink - §d
						//Dark Green - §2
						//Aqua - §b
						//Dark Aqua - §3
						//Dark Red - §4
						//Dark Gray - §8
						//Dark Purple - §5
						//Gold - §6
						//Gray - §7
						//Black - §0
						//Underline - §n
						//Italic - §o
						//Bold - §l
						//White - §f
						
						if(args[1].equalsIgnoreCase("Green")){
							// callEvent runs the registered listeners synchronously, so in this
							// branch the new code is already written and saved before either
							// message goes out.
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§a"));
							// args[1] is echoed exactly as typed, so "gReEn" appears in both
							// messages with that casing rather than a fixed name.
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							
						}else if(args[1].equalsIgnoreCase("Red")){
							// From here on the messages go out before the event fires, the reverse
							// of the Green branch; the stored result is the same either way.
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§c"));
							
						}else if(args[1].equalsIgnoreCase("Gold")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§6"));
							
						}else if(args[1].equalsIgnoreCase("Blue")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§9"));
							
						}else if(args[1].equalsIgnoreCase("Pink")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§d"));
							
						}else if(args[1].equalsIgnoreCase("Dark_Green")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§2"));
							
						}else if(args[1].equalsIgnoreCase("Aqua")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§b"));
							
						}else if(args[1].equalsIgnoreCase("Black")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§0"));
							
						}else if(args[1].equalsIgnoreCase("Aqua")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§b"));
							
						}else if(args[1].equalsIgnoreCase("Dark_Aqua")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§3"));
							
						}else if(args[1].equalsIgnoreCase("Dark_Red")){
							// Example: /ColorGive Steve dark_red gives args ["Steve", "dark_red"],
							// falls through every earlier test to this branch, fires an event with
							// §4, and ColorListener then stores §4 under Colors.Steve.color.
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§4"));
							
						}else if(args[1].equalsIgnoreCase("Gray")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§7"));
							
						}else if(args[1].equalsIgnoreCase("Dark_Gray")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§8"));
							
						}else if(args[1].equalsIgnoreCase("Dark_Purple")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§5"));
							
						}else if(args[1].equalsIgnoreCase("Italic")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§o"));
							
						}else if(args[1].equalsIgnoreCase("Bold")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§l"));
							
						}else if(args[1].equalsIgnoreCase("Underline")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§n"));
							
						}else if(args[1].equalsIgnoreCase("yellow")){
							// The lowercase literals here and in the white branch still match any
							// casing, because every test uses equalsIgnoreCase.
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§e"));
							
						}else if(args[1].equalsIgnoreCase("white")){
							sender.sendMessage("§6You changed " + target.getName() + "'s chatcolor to " + args[1]);
							target.sendMessage("§6Your chatcolor has been changed to " + args[1]);
							// White is the last test, so a name that matches none of the branches
							// leaves this chain without firing an event or telling the sender.
							Bukkit.getServer().getPluginManager().callEvent(new ColorChangeEvent(target, "§f"));
							
							
						}
					}
				}else{
					// Denied senders get only this message; the argument checks and the target
					// lookup are skipped.
					sender.sendMessage("§cYou need the colorgive.use Permission to use this command!");
				}
			}
	return true;
	}




}
