/* Stand-in for the Bukkit server API: the server's logger and its online players. */
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.entity.Player;

public class Bukkit{

	public static Logger getLogger(){
		return Logger.getLogger("Minecraft");
	}

	/**
	 * Exact name only here; Bukkit's getPlayer also matches a prefix.
	 */
	public static Player getPlayer(String name){
		return getPlayerExact(name);
	}

	public static Player getPlayerExact(String name){ // Online player by name, case ignored
		return Server.players.get(name.toLowerCase());
	}
}
