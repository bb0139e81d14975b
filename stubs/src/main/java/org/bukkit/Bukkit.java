/** Stand-in for Bukkit's Bukkit: hands out the stand-in Server that loaded the plug-in. */
package org.bukkit;

public class Bukkit{
	static Server server;

	public static Server getServer(){
		return server;
	}
}
