// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) throws IOException {
		this.server = server;
		this.dataFolder = dataFolder;
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void onEnable() {}
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * Bukkit gives a plugin-prefixed PluginLogger, but this returns a logger named after the
	 * class.
	 */
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
}
