// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	/**
	 * Dotted paths such as config.DESERT stay single flat keys here, whereas Bukkit nests them
	 * into sections.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists()) values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
	}

	public void set(String path, Object value) { values.put(path, value); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, new ArrayList<>()); }

	public void save() {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		try { Files.write(file.toPath(), new Yaml().dump(values).getBytes()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
