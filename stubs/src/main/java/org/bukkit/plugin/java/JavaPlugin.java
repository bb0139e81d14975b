/** Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class. */
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin{
	/**
	 * Named by class, not plugin name as in Bukkit.
	 */
	public Logger getLogger(){
		return Logger.getLogger(getClass().getSimpleName());
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
