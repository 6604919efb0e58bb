/*
 * Writes a default config.yml that maps each listed biome name to the tree type names allowed
 * there, but only when no such file exists yet. It then listens for structure-grow events and
 * cancels any whose species name and biome are not matched by a config entry. The biomes field
 * drives both the default generation and the per-event check, and the plugin's config is the
 * shared state between them.
 */
package me.speed.TreeRestrict;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.TreeType;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TreeRestrict extends JavaPlugin implements Listener{

@Override
public void onEnable() {
	// The plugin registers itself as the listener, so growEvent on this same object receives
	// StructureGrowEvent.
	getServer().getPluginManager().registerEvents(this, this);
    FileConfiguration config = this.getConfig();
    // Defaults are written only if the file is absent; an existing config.yml is left untouched,
    // even if some biome keys are missing.
    File configfile = new File(getDataFolder() + File.separator + "config.yml");
    if(!configfile.exists())
    {

    	getLogger().info("Generating config file...");
    	
        // Default tree types allowed to grow in each biome
        Map<String, String[]> treesByBiome = new HashMap<String, String[]>();
        
        // An empty array is saved as an empty list, which means no tree type can grow in that
        // biome.
        treesByBiome.put("BEACH", new String[] {});
        treesByBiome.put("DESERT", new String[] {});
        treesByBiome.put("DESERT_HILLS", new String[] {"TREE"});
        treesByBiome.put("EXTREME_HILLS", new String[] {"TREE"});
        treesByBiome.put("FOREST", new String[] {"BIRCH", "BIG_TREE", "TREE"});
        treesByBiome.put("FOREST_HILLS", new String[] {"BIRCH", "BIG_TREE", "TREE"});
        treesByBiome.put("FROZEN_OCEAN", new String[] {});
        treesByBiome.put("FROZEN_RIVER", new String[] {});
        treesByBiome.put("HELL", new String[] {});
        treesByBiome.put("ICE_MOUNTAINS", new String[] {});
        treesByBiome.put("ICE_PLAINS", new String[] {});
        treesByBiome.put("JUNGLE", new String[] { "JUNGLE", "JUNGLE_BUSH", "SMALL_JUNGLE", "BIG_TREE", "TREE"});
        treesByBiome.put("JUNGLE_HILLS", new String[] {});
        treesByBiome.put("MUSHROOM_ISLAND", new String[] { "BROWN_MUSHROOM", "RED_MUSHROOM" });
        treesByBiome.put("MUSHROOM_SHORE", new String[] {});
        treesByBiome.put("OCEAN", new String[] {});
        treesByBiome.put("PLAINS", new String[] {});
        treesByBiome.put("RIVER", new String[] {});
        treesByBiome.put("SKY", new String[] {});
        treesByBiome.put("SMALL_MOUNTAINS", new String[] {"TREE"});
        treesByBiome.put("SWAMPLAND", new String[] {"BIG_TREE", "TREE"});
        treesByBiome.put("TAIGA", new String[] { "REDWOOD", "TALL_REDWOOD" });
        treesByBiome.put("TAIGA_HILLS", new String[] { "REDWOOD" });
        
    	// Keys come from the biomes field. Each entry is saved under "config.<BIOME>", for example
    	// config.TAIGA becomes [REDWOOD, TALL_REDWOOD].
    	for (String biome : biomes){
        	config.set("config."+biome, Arrays.asList(treesByBiome.get(biome)));
    	}
    	
        this.getConfig().options().copyDefaults(true); 
        saveConfig();
        
		config.addDefault("configversion (don't change)", 1);
		this.getConfig().options().copyDefaults(true); 
		saveConfig();
		
		getLogger().info("Config created!");
		
    }
  }

/**
 * The field initializer runs when the plugin object is constructed, so this list is already set
 * when onEnable reads it.
 */
final List<String> biomes = Arrays.asList("BEACH","DESERT","DESERT_HILLS","EXTREME_HILLS","FOREST","FOREST_HILLS","FROZEN_OCEAN","FROZEN_RIVER","HELL","ICE_MOUNTAINS","ICE_PLAINS","JUNGLE","JUNGLE_HILLS","MUSHROOM_ISLAND","MUSHROOM_SHORE","OCEAN", "PLAINS","RIVER","SKY","SMALL_MOUNTAINS","SWAMPLAND","TAIGA","TAIGA_HILLS");


@EventHandler
  void growEvent(StructureGrowEvent e){
Block block = e.getLocation().getBlock();
TreeType treetype = e.getSpecies();
Biome biome = block.getBiome();

// Growth is only allowed if the tree type is listed for the biome it grows in
boolean rightbiome = false;
// The loop checks every name and never resets the flag, so one match is enough to keep it true.
for(String currentbiome : biomes){

// The species is compared by its enum constant name, such as "BIRCH".
if(this.getConfig().getStringList("config." + currentbiome).contains(treetype.toString()) && 
		biome.toString() == currentbiome){
	rightbiome = true;
}}
        // Cancelling the event stops the tree or mushroom from forming.
        if (rightbiome == false)
        e.setCancelled(true);
        }

}
