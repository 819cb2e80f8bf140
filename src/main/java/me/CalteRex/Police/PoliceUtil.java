/*
 * Dresses a freshly spawned zombie as police, and is used by the spawn listener. Each method gives
 * the zombie a visible dark-blue name made of a rank prefix and a random entry from the configured
 * names. It makes the zombie an adult and sets its held item to always drop. It then fills each
 * armour slot and the hand from numeric item ids in Settings, skipping any id of zero. The two
 * methods differ only in their prefix and which Settings getters they read.
 */
package me.CalteRex.Police;

import java.util.Random;

import me.CalteRex.GTMSettings.Settings;

import org.bukkit.ChatColor;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class PoliceUtil {

	/**
	 * The numeric-id ItemStack constructor is deprecated, which is why warnings are suppressed
	 * here.
	 */
	@SuppressWarnings("deprecation")
	public static void spawnOfficer(Zombie z) {
		Random r = new Random();
		z.setCustomNameVisible(true);
		// The index is uniform in [0, size). An empty names list makes nextInt throw
		// IllegalArgumentException, and the zombie is left unnamed.
		z.setCustomName(ChatColor.DARK_BLUE+"Officer "+Settings.getNames().get(r.nextInt(Settings.getNames().size())));
		z.setBaby(false);
		// A chance of 1.0 means the held weapon drops every time the zombie dies.
		z.getEquipment().setItemInHandDropChance(1.f);
		// An id of zero leaves that slot as the zombie spawned with it.
		if(Settings.getBoots() != 0)
			z.getEquipment().setBoots(new ItemStack(Settings.getBoots()));
		if(Settings.getLeggings() != 0)
			z.getEquipment().setLeggings(new ItemStack(Settings.getLeggings()));
		if(Settings.getChestplate() != 0)
			z.getEquipment().setChestplate(new ItemStack(Settings.getChestplate()));
		if(Settings.getHelmet() != 0)
			z.getEquipment().setHelmet(new ItemStack(Settings.getHelmet()));
		if(Settings.getWeapon() != 0)
			z.getEquipment().setItemInHand(new ItemStack(Settings.getWeapon()));
	}
	
	@SuppressWarnings("deprecation")
	public static void spawnSWAT(Zombie z) {
		Random r = new Random();
		z.setCustomNameVisible(true);
		// Uses the same name list as officers, so only the SWAT prefix tells the two ranks apart.
		z.setCustomName(ChatColor.DARK_BLUE+"SWAT "+Settings.getNames().get(r.nextInt(Settings.getNames().size())));
		z.setBaby(false);
		z.getEquipment().setItemInHandDropChance(1.f);
		// SWAT gear uses its own Settings ids, with zero again meaning the slot is left as it is.
		if(Settings.getSwatBoots() != 0)
			z.getEquipment().setBoots(new ItemStack(Settings.getSwatBoots()));
		if(Settings.getSwatLeggings() != 0)
			z.getEquipment().setLeggings(new ItemStack(Settings.getSwatLeggings()));
		if(Settings.getSwatChestplate() != 0)
			z.getEquipment().setChestplate(new ItemStack(Settings.getSwatChestplate()));
		if(Settings.getSwatHelmet() != 0)
			z.getEquipment().setHelmet(new ItemStack(Settings.getSwatHelmet()));
		if(Settings.getSwatWeapon() != 0)
			z.getEquipment().setItemInHand(new ItemStack(Settings.getSwatWeapon()));
	}
}
