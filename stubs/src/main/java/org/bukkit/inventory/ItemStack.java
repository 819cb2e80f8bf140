// Stand-in for the game server's API (Bukkit): an item, by its numeric type id.
package org.bukkit.inventory;

public class ItemStack {
	private final int type;

	public ItemStack(int type) {
		this.type = type;
	}

	public int getTypeId() {
		return type;
	}

	@Override
	public String toString() {
		return "item " + type;
	}
}
