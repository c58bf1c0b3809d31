/* Stand-in for the Bukkit server API: a plug-in, with its config.yml in its data folder. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	private File configFile;
	private FileConfiguration config;

	public void setDataFolder(File dataFolder){
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	/**
	 * Reads only the saved file, while Bukkit also takes the plug-in's own config.yml as defaults,
	 * which this stub skips.
	 */
	public FileConfiguration getConfig(){
		if (config == null){
			config = new FileConfiguration();
			if (configFile.exists()){
				try (Reader reader = new FileReader(configFile)){
					config.values.putAll(new Yaml().<Map<String, Object>>load(reader));
				}
				catch (IOException e){
					throw new UncheckedIOException(e);
				}
			}
		}
		return config;
	}

	/**
	 * A failed write throws here, where Bukkit logs it and goes on.
	 */
	public void saveConfig(){
		configFile.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(configFile)){
			new Yaml().dump(getConfig().values, writer);
		}
		catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig(){ // Copy the plug-in's own config.yml, unless one is there
		if (configFile.exists()){
			return;
		}
		try (InputStream in = getClass().getResourceAsStream("/config.yml")){
			if (in == null){
				throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
			}
			configFile.getParentFile().mkdirs();
			Files.copy(in, configFile.toPath());
		}
		catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
