// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Biome;
import org.bukkit.event.*;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	public Server(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, whereas Bukkit's PluginManager ties each registered
	 * listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public boolean grow(Biome biome, TreeType species) throws Exception {
		StructureGrowEvent event = new StructureGrowEvent(() -> () -> biome, species);
		// Every @EventHandler method of every listener is called, whatever its event type or
		// priority, unlike Bukkit, which dispatches by parameter type and priority.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getDeclaredMethods())
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
		return !event.isCancelled();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner input = new Scanner(System.in);
		while (input.hasNext())
			System.out.println(server.grow(Biome.valueOf(input.next()), TreeType.valueOf(input.next())) ? "grows" : "cancelled");
	}
}
