// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import org.bukkit.Location;
import org.bukkit.TreeType;

public class StructureGrowEvent {
	private Location location;
	private TreeType species;
	private boolean cancelled;

	/**
	 * Unlike Bukkit's constructor, this one takes no bonemeal flag, player or block list.
	 */
	public StructureGrowEvent(Location location, TreeType species) {
		this.location = location;
		this.species = species;
	}

	public Location getLocation() { return location; }
	public TreeType getSpecies() { return species; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
