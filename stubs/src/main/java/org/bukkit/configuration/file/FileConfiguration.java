/* Stand-in for the Bukkit server API: a plug-in's configuration, its keys and values. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration{
	public Map<String, Object> values = new LinkedHashMap<String, Object>();

	public FileConfiguration options(){
		return this;
	}

	/**
	 * Ignores copy, unlike Bukkit.
	 */
	public FileConfiguration copyDefaults(boolean copy){
		return this;
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

	public String getString(String path){
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
