/*
 * Static holder for the plugin's configuration. loadConfig registers a default for each key,
 * writes any missing ones to the config file, reloads the file, and copies every value into static
 * fields that the getters return. Nothing is read until loadConfig has run, so before that the
 * numbers are 0, the flag is false and the name list is empty. replaceUtf8Characters stands apart
 * from the config and turns bracketed tokens in text into symbols.
 */
package me.CalteRex.GTMSettings;

import java.util.ArrayList;
import java.util.List;

import me.CalteRex.GrandThaftMinecart;

import org.bukkit.configuration.file.FileConfiguration;

@SuppressWarnings("unused")
public final class Settings {
	/**
	 * Captured once, when Settings is first initialized, so it keeps whatever getInctance returns
	 * at that moment.
	 */
	private static final GrandThaftMinecart PLUGIN = GrandThaftMinecart.getInctance();
	
	private static int Helmet;
	private static int Chestplate;
	private static int Leggings;
	private static int Boots;
	private static int Weapon;
	
	private static List<String> Names = new ArrayList<String>();
	
	private static int SwatHelmet;
	private static int SwatChestplate;
	private static int SwatLeggings;
	private static int SwatBoots;
	private static int SwatWeapon;
	
	private static int KillZombieFactor;
	private static int KillPlayerFactor;
	
	private static boolean UpdaterEnabeld;
	
	/**
	 * Loads all Settings on Start.
	 */
	@SuppressWarnings("unchecked")
	public static void loadConfig(){
		// Defaults go into the file before the reload, so the fresh configuration read from disk
		// already has every key.
		saveDefaultConfig();
		PLUGIN.reloadConfig();
		
		FileConfiguration config = PLUGIN.getConfig();
		
		Helmet = config.getInt(ConfigurationPaths.ZOMBIE_HELMET);
		Chestplate = config.getInt(ConfigurationPaths.ZOMBIE_CHESTPLATE);
		Leggings = config.getInt(ConfigurationPaths.ZOMBIE_LEGGINGS);
		Boots = config.getInt(ConfigurationPaths.ZOMBIE_BOOTS);
		Weapon = config.getInt(ConfigurationPaths.ZOMBIE_WEAPON);
		SwatHelmet = config.getInt(ConfigurationPaths.SWAT_HELMET);
		SwatChestplate = config.getInt(ConfigurationPaths.SWAT_CHESTPLATE);
		SwatLeggings = config.getInt(ConfigurationPaths.SWAT_LEGGINGS);
		SwatBoots = config.getInt(ConfigurationPaths.SWAT_BOOTS);
		SwatWeapon = config.getInt(ConfigurationPaths.SWAT_WEAPON);
		// The cast is unchecked: entries that are not strings only fail later, when a caller reads
		// them as String.
		Names = (List<String>) config.getList(ConfigurationPaths.NAMES);
		
		KillPlayerFactor = config.getInt(ConfigurationPaths.PLAYER_KILL_FACTOR);
		KillZombieFactor = config.getInt(ConfigurationPaths.ZOMBIE_KILL_FACTOR);
		
		UpdaterEnabeld = config.getBoolean(ConfigurationPaths.UPDATER_ENABELD);
				
	}
	
	/**
	 * Called by the function loadConfig().
	 * sets all Values to the default, if no config is written
	 */
	private static void saveDefaultConfig(){
		
		// addDefault only registers a fallback value. The copyDefaults(true) call below copies the
		// defaults into the live config for keys that are still missing, so values a user has
		// edited are kept.
		PLUGIN.getConfig().addDefault(ConfigurationPaths.ZOMBIE_HELMET, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.ZOMBIE_CHESTPLATE, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.ZOMBIE_LEGGINGS, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.ZOMBIE_BOOTS, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.ZOMBIE_WEAPON, 0);
        
        PLUGIN.getConfig().addDefault(ConfigurationPaths.SWAT_HELMET, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.SWAT_CHESTPLATE, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.SWAT_LEGGINGS, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.SWAT_BOOTS, 0);
        PLUGIN.getConfig().addDefault(ConfigurationPaths.SWAT_WEAPON, 0);
        
        // Built again on every call. This list only becomes the stored value when the file has no
        // Police.Names entry yet.
        List<String> names = new ArrayList<String>();
		names.add("Garcia");
		names.add("Hanson");
		names.add("Harper");
		names.add("Jenkins");
		names.add("Johnson");
		names.add("Moore");
		names.add("Miller");
		names.add("Smith");
		names.add("Thompson");
		names.add("Blair");
		names.add("Anderson");
		names.add("Baker");
		names.add("Edwards");
		names.add("Brown");
		names.add("White");
		names.add("Sawyer");
		names.add("Parker");
		names.add("Norris");
		names.add("Martin");
		names.add("Mason");
		names.add("Franklin");
		PLUGIN.getConfig().addDefault(ConfigurationPaths.NAMES, names);
		
		// Against 16 raw points per star, a level of 17 is 1 star and 68 is 4 stars, the threshold
		// at which GangserListener spawns SWAT.
		PLUGIN.getConfig().addDefault(ConfigurationPaths.ZOMBIE_KILL_FACTOR, 17);
		PLUGIN.getConfig().addDefault(ConfigurationPaths.PLAYER_KILL_FACTOR, 17);
			 
		PLUGIN.getConfig().addDefault(ConfigurationPaths.UPDATER_ENABELD, true);
		
		PLUGIN.getConfig().options().copyDefaults(true);
		// Writes the merged config to disk, so the file is created or filled in on first start.
		PLUGIN.saveConfig();
	}
	
	/**
	 * Uses String.replace, which matches literal text and not a regex, so the brackets need no
	 * escaping. Entries are applied one after another in table order. "[1]" does not match inside
	 * "[10]" because the next character there is "0", not "]". A null input throws
	 * NullPointerException.
	 */
	public static String replaceUtf8Characters(String input){
		String[][] utf8 = {{"[<3]", "\u2665"},
				{"[check]", "\u2714"},
				{"[<]", "\u25c4"},
				{"[>]", "\u25ba"},
				{"[star]", "\u2605"},
				{"[round_star]", "\u272a"},
				{"[stars]", "\ufffd?\ufffd"},
				{"[T_STAR]", "\u2730"},
				{"[crown]", "\u265b"},
				{"[chess]", "\u265c"},
				{"[top]", "\u2580"},
				{"[button]", "\u2584"},
				{"[side]", "\u258c"},
				{"[mid]", "\u25ac"},
				{"[1]", "\u2582"},
				{"[2]", "\u2583"},
				{"[3]", "\u2584"},
				{"[4]", "\u2585"},
				{"[5]", "\u2586"},
				{"[6]", "\u2587"},
				{"[7]", "\u2588"},
				{"[8]", "\u2593"},
				{"[9]", "\u2592"},
				{"[10]", "\u2591"},
				{"[right_up]", "\u22f0"},
				{"[left_up]", "\u22f1"},
				{"[PHONE]", "\u2706"},
				{"[MAIL]", "\u2709"},
				{"[PLANE]", "\u2708"},
				{"[PENCIL]", "\u270e"},
				{"[X]", "\u2716"},
				{"[FLOWER]", "\u273f"},
				{"[ARROW]", "\u27bd"},
				{"[ARROW1]", "\u27a8"},
				{"[ARROW2]", "\u27a4"},
				{"[ARROW3]", "\u279c"},
				{"[ARROW4]", "\u27a8"},
				{"[ONE]", "\ufffd?\ufffd"},
				{"[TWO]", "\ufffd?\ufffd"},
				{"[THREE]", "\ufffd?\ufffd"},
				{"[FOUR]", "\ufffd?\ufffd"},
				{"[FIVE]", "\ufffd?\ufffd"},
				{"[SIX]", "\ufffd?\ufffd"},
				{"[SEVEN]", "\ufffd?\ufffd"},
				{"[EIGHT]", "\ufffd?\ufffd"},
				{"[NINE]", "\ufffd?\ufffd"},
				{"[TEN]", "\ufffd?\ufffd"},
		};
		
		for(String[] entry : utf8){
			input = input.replace(entry[0], entry[1]);
		}
		return input;
	}
	
	/**
	 * Returns the value from the last loadConfig, or 0 if loadConfig has not run.
	 */
	public static int getHelmet() {
		return Helmet;
	}

	public static int getChestplate() {
		return Chestplate;
	}

	public static int getLeggings() {	
		return Leggings;
	}

	public static int getBoots() {
		return Boots;
	}

	public static int getWeapon() {
		return Weapon;
	}

	/**
	 * Returns the stored list reference itself, so any change a caller makes is seen by every
	 * later caller.
	 */
	public static List<String> getNames() {
		return Names;
	}

	public static int getSwatHelmet() {
		return SwatHelmet;
	}

	public static int getSwatChestplate() {
		return SwatChestplate;
	}

	public static int getSwatLeggings() {
		return SwatLeggings;
	}

	public static int getSwatBoots() {
		return SwatBoots;
	}

	public static int getSwatWeapon() {
		return SwatWeapon;
	}
	
	public static int getKillZombieFactor(){
		return KillZombieFactor;
	}

	public static int getKillPlayerFactor(){
		return KillPlayerFactor;
	}

	/**
	 * Defaults to true when the file has no Updater.Enabled key.
	 */
	public static boolean isUpdaterEnabeld() {
		return UpdaterEnabeld;
	}

	@Override
	public String toString() {
		return "Settings()";
	}

}
