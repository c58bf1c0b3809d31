/* Stand-in for the Bukkit server API: the chat colours, as Minecraft's colour codes. */
package org.bukkit;

public enum ChatColor{
	/**
	 * Only two colours here; Bukkit has many.
	 */
	GREEN('a'), RED('c');

	private char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "\u00a7" + code;
	}
}
