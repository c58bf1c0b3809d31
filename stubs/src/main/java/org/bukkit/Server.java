/* Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, then hands it the commands
 * typed on standard input, one a line: PLAYER /skype WORDS... (see the README). */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class with main here; Bukkit's Server is an interface.
 */
public class Server{
	static Map<String, Player> players = new HashMap<String, Player>(); // Online players by lower-case name

	public static void main(String[] args) throws Exception{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		players.clear();
		plugin.onEnable();

		CommandSender console = new CommandSender("CONSOLE");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null){
			String[] words = line.trim().split("\\s+");
			String name = words[0];
			CommandSender sender = name.equalsIgnoreCase("console") ? console
					: players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
			if (words.length > 1){
				String label = words[1].substring(1);
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
