/* Stand-in for the Bukkit server API: a player on the server. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; here, a named sender.
 */
public class Player extends CommandSender{

	public Player(String name){
		super(name);
	}
}
