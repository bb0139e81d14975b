/** Stand-in for a Minecraft server running Bukkit: loads one plug-in by its plugin.yml and takes lines typed by players. */
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	private final PrintStream out;
	private final List<String> ops;
	private final Map<String, String> usages = new HashMap<>();
	private final Map<String, Player> online = new HashMap<>();
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender(){
		public void sendMessage(String message){
			out.println("[CONSOLE] " + message);
		}
		public boolean hasPermission(String permission){
			return true;
		}
	};

	public Server(ClassLoader loader, PrintStream out, String... ops) throws Exception{
		this.out = out;
		this.ops = Arrays.asList(ops);
		String main = null, command = null;
		// Reads plugin.yml line by line rather than as YAML, as Bukkit does. It takes main, each
		// indented key with nothing after its colon as a command, and a usage line for that
		// command.
		BufferedReader yml = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), "UTF-8"));
		for(String line; (line = yml.readLine()) != null;){
			String[] pair = line.trim().split(":", 2);
			if(line.startsWith("main:")) main = pair[1].trim();
			else if(pair[0].equals("usage")) usages.put(command, pair[1].trim());
			else if(line.startsWith(" ") && pair[1].isEmpty()) usages.put(command = pair[0], "");
		}
		Bukkit.server = this;
		plugin = (JavaPlugin) loader.loadClass(main).newInstance();
		plugin.onEnable();
	}

	public Player getPlayer(String name){
		return online.get(name.toLowerCase());
	}

	public void dispatch(String line){
		String[] words = line.trim().split(" +");
		String name = words[0];
		CommandSender sender = name.equals("CONSOLE") ? console : online.computeIfAbsent(name.toLowerCase(), key -> new Player(){
			public void sendMessage(String message){
				out.println("[" + name + "] " + message);
			}
			public boolean hasPermission(String permission){
				// The permission name is ignored, and only listed ops pass. Bukkit checks the
				// named permission.
				return ops.contains(name);
			}
			public void kickPlayer(String message){
				online.remove(key);
				out.println(name + " was kicked: " + message);
			}
		});
		if(words.length < 2) return;
		String label = words[1].substring(1), usage = usages.get(label.toLowerCase());
		if(usage == null) sender.sendMessage("Unknown command.");
		else if(!plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length))) sender.sendMessage(usage.replace("<command>", label));
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}), new PrintStream(System.out, true, "UTF-8"), Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;) server.dispatch(line);
		server.plugin.onDisable();
	}
}
