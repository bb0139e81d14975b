/*
 * Bukkit plugin that runs three commands: ckick kicks an online player with a reason that may
 * carry colour codes, ckickcolors lists those codes, and ckickhelp prints usage. Each command is
 * checked against its own permission in onCommand.
 */
package com.privotix.colorkick;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ColorKick extends JavaPlugin{
 
	@Override
	public void onEnable(){
		getLogger().info("have been enabled");
	}
	@Override
	public void onDisable(){
		getLogger().info("have been disabled");
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// The command name and the permission are tested together, so a matching command without
		// permission falls through to the later branches and ends in return false.
		if(cmd.getName().equalsIgnoreCase("ckick") && sender.hasPermission("ColorKick.kick")){
			// A bare /ckick with no player name prints the same help as ckickhelp.
			if(args.length < 1){
		 	sender.sendMessage(ChatColor.GREEN + "HELP TO COLORKICK");
		 	sender.sendMessage(ChatColor.GREEN + "To ColorKick a player type this /ckick PLAYERNAME REASON");
		 	sender.sendMessage(ChatColor.GREEN + "And to add colors use the color list by typing /ckickcolors");
		 	sender.sendMessage(ChatColor.GREEN + "then you will get a list and i want it to be aqua so i take &b");
		 	sender.sendMessage(ChatColor.GREEN + "now type /ckick PLAYERNAME &bREASON and now the reason will be aqua");
		 	sender.sendMessage(ChatColor.GREEN + "made by Brightmoor");
		 	return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
				// Returning false makes Bukkit also send the usage text registered for the
				// command.
				return false;
			}
			// Joins every argument after the player name with a trailing space. For example, args
			// Bob, &bBad, manners gives "&bBad manners ".
			String kickmessage = "";
			for(int i = 1; i < args.length; i++){
				kickmessage = kickmessage + args[i] + " ";
			}
			// Converts ampersand codes 0 to 9 and lowercase a to f into section-sign colour codes,
			// so the example above becomes "§bBad manners ". Uppercase letters and other codes
			// such as &l stay as typed.
			String newkickmessage = kickmessage.replaceAll("&1", "§1").replaceAll("&2", "§2").replaceAll("&3", "§3").replaceAll("&4", "§4").replaceAll("&5", "§5").replaceAll("&6", "§6").replaceAll("&7", "§7").replaceAll("&8", "§8")
					.replaceAll("&9", "§9").replaceAll("&a", "§a").replaceAll("&b", "§b").replaceAll("&c", "§c").replaceAll("&d", "§d").replaceAll("&e", "§e").replaceAll("&f", "§f");
			target.kickPlayer(newkickmessage);
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("ckickcolors") && sender.hasPermission("ColorKick.colors")){
			sender.sendMessage(ChatColor.DARK_BLUE + "&1 will be in this color!");
			sender.sendMessage(ChatColor.DARK_GREEN + "&2 will be in this color!");
			sender.sendMessage(ChatColor.DARK_AQUA + "&3 will be in this color!");
			sender.sendMessage(ChatColor.DARK_RED + "&4 will be in this color!");
			sender.sendMessage(ChatColor.DARK_PURPLE + "&5 will be in this color!");
			sender.sendMessage(ChatColor.GOLD + "&6 will be in this color!");
			sender.sendMessage(ChatColor.GRAY + "&7 will be in this color!");
			sender.sendMessage(ChatColor.DARK_GRAY + "&8 will be in this color!");
			sender.sendMessage(ChatColor.BLUE + "&9 will be in this color!");
			sender.sendMessage(ChatColor.GREEN + "&a will be in this color!");
			sender.sendMessage(ChatColor.AQUA + "&b will be in this color!");
			sender.sendMessage(ChatColor.RED + "&c will be in this color!");
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "&d will be in this color!");
			sender.sendMessage(ChatColor.YELLOW + "&e will be in this color!");
			sender.sendMessage(ChatColor.WHITE + "&f will be in this color!");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("ckickhelp") && sender.hasPermission("ColorKick.help")){
		 	sender.sendMessage(ChatColor.GREEN + "HELP TO COLORKICK");
		 	sender.sendMessage(ChatColor.GREEN + "To ColorKick a player type this /ckick PLAYERNAME REASON");
		 	sender.sendMessage(ChatColor.GREEN + "And to add colors use the color list by typing /ckickcolors");
		 	sender.sendMessage(ChatColor.GREEN + "then you will get a list and i want it to be aqua so i take &b");
		 	sender.sendMessage(ChatColor.GREEN + "now type /ckick PLAYERNAME &bREASON and now the reason will be aqua");
		 	sender.sendMessage(ChatColor.GREEN + "made by Brightmoor");
		}
		else{
			return false;
		}
		// Reached after the ckickhelp branch, which has sent the help.
		return true;
	}
 
}
