/* Stand-in for the Bukkit server API: a command that a plug-in is handed. */
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command is abstract and named.
 */
public class Command{
}
