/* Stand-in for the Bukkit server API: who sends a command; what it is sent is printed with its name. */
package org.bukkit.command;

/**
 * A class that prints here; Bukkit's CommandSender is an interface.
 */
public class CommandSender{
	private String name;

	public CommandSender(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		System.out.println("to " + name + ": " + message);
	}
}
