/*
 * Holds the dotted config keys used by Settings to register defaults and read values. Each dot
 * nests a section, so the helmet key is Helmet inside Equipment inside Zombie inside Police.
 */
package me.CalteRex.GTMSettings;

public class ConfigurationPaths {
	
	public static final String ZOMBIE_HELMET		= "Police.Zombie.Equipment.Helmet";
	public static final String ZOMBIE_CHESTPLATE	= "Police.Zombie.Equipment.Chestplate";
	public static final String ZOMBIE_LEGGINGS		= "Police.Zombie.Equipment.Leggings";
	public static final String ZOMBIE_BOOTS			= "Police.Zombie.Equipment.Boots";
	public static final String ZOMBIE_WEAPON		= "Police.Zombie.Equipment.Weapon";
		
	public static final String NAMES 				= "Police.Names";
	
	public static final String SWAT_HELMET 			= "Police.SWAT.Equipment.Helmet";
	public static final String SWAT_CHESTPLATE 		= "Police.SWAT.Equipment.Chestplate";
	public static final String SWAT_LEGGINGS 		= "Police.SWAT.Equipment.Leggings";
	public static final String SWAT_BOOTS 			= "Police.SWAT.Equipment.Boots";
	public static final String SWAT_WEAPON 			= "Police.SWAT.Equipment.Weapon";
	
	/**
	 * Sits under a top-level SWAT section, not under Police.
	 */
	public static final String SWAT_NAMES 			= "SWAT.Names";
	
	/**
	 * Integer weights for crimes, read through Settings.getKillZombieFactor and
	 * getKillPlayerFactor.
	 */
	public static final String ZOMBIE_KILL_FACTOR	= "SeriousnessOfTheCrime.Kill.Zombie";
	public static final String PLAYER_KILL_FACTOR	= "SeriousnessOfTheCrime.Kill.Player";
	
	public static final String UPDATER_ENABELD		= "Updater.Enabled";
}
