// Stand-in for the game server's API (Bukkit): what a living entity wears and holds.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack helmet, chestplate, leggings, boots, itemInHand;
	private float itemInHandDropChance;

	/**
	 * An empty slot gives null in this stub, while the game gives an air item.
	 */
	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	public float getItemInHandDropChance() {
		return itemInHandDropChance;
	}

	public void setItemInHandDropChance(float chance) {
		itemInHandDropChance = chance;
	}

	@Override
	public String toString() {
		return "[helmet " + helmet + ", chestplate " + chestplate + ", leggings " + leggings + ", boots " + boots + ", hand "
				+ itemInHand + " drops " + itemInHandDropChance + "]";
	}
}
