/*
 * Sets to zero the health of every zombie in the sending player's world, treating each zombie as a
 * cop, and tells the sender how many were hit.
 */
package me.CalteRex.Commands.Cmd;

import java.util.List;

import me.CalteRex.Commands.BaseCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.plugin.java.JavaPlugin;

public class KillAllCommand extends BaseCommand {
	
	public KillAllCommand(JavaPlugin plugin) {
		super(plugin);
		setName("KillAll");
		addUsage("", "", "Kills all Cops");
		setRequiredArgs(0);
		setPermission("GrandTheftMinecart.KillAll");
	}
	
	@Override
	public void runCommand(CommandSender sender, List<String> args) {
		// Permission is checked before the sender type, so a console without permission gets the
		// no-permission reply.
		if(!checkPermission(sender)){
			noPermission(sender);
			return;
		}
		if(!(sender instanceof Player)){
			sender.sendMessage("Only Player can use this Command");
			return;
		}
		Player p = (Player) sender;
		// Counts zombies across the whole world, not only those near the player.
		int i = 0;
		for(Entity e : p.getWorld().getEntities()){
			if(e instanceof Zombie){
				((Zombie)e).setHealth(0);
				i++;
			}
		}
		sender.sendMessage(ChatColor.GREEN + "" + i + ChatColor.RESET + "Cops killed");
	}
	
}
