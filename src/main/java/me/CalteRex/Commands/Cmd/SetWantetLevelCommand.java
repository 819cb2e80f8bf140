/*
 * Sets an online player's wanted level from a 0 to 6 argument. The name is resolved, the number
 * validated and scaled, and a WantedLevelChangeEvent is fired through the server's plugin manager.
 * For level 0 it also makes nearby zombies chasing that player drop their target, unless a
 * listener cancelled the event.
 */
package me.CalteRex.Commands.Cmd;

import java.util.List;

import me.CalteRex.Commands.BaseCommand;
import me.CalteRex.Event.WantedLevelChangeEvent;
import me.CalteRex.GrandThaftMinecart;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class SetWantetLevelCommand extends BaseCommand {
	
	public SetWantetLevelCommand(JavaPlugin plugin) {
		super(plugin);
		setName("setwantedlevel");
		addUsage("[Player]", "[Level]", "Sets the WantedLevel of a Player");
		setRequiredArgs(2);
		setPermission("GrandTheftMinecart.SetWantedLevel");
	}
	
	@Override
	public void runCommand(CommandSender sender, List<String> args) {
		if(!checkPermission(sender)){
			noPermission(sender);
			return;
		}
		OfflinePlayer target = plugin.getServer().getOfflinePlayer(args.get(0));
		// Offline players are refused because the event and the zombie search need a live Player.
		if (target == null || !target.isOnline())
		{
			sender.sendMessage(ChatColor.RED + "No player found with the name '" + ChatColor.GREEN + args.get(0) + ChatColor.RED + "'!");
		} else {
			try {
				// This parse only filters out non-numbers; any exception leads to the error reply.
				Integer.valueOf(args.get(1));
			} catch (Exception e) {
				sender.sendMessage(ChatColor.RED + "Posible WantetLevel are from 1 to 6");
				return;
			}
			// Accepts 0 through 6 inclusive.
			if(Integer.valueOf(args.get(1)) < 0 || Integer.valueOf(args.get(1)) > 6){
				sender.sendMessage(ChatColor.RED + "Posible WantetLevel are from 1 to 6");
				return;
			}
			// Scales the level (0-6) to a value from 0 to 100
			int level = (int) (Integer.valueOf(args.get(1)) * 16.6666667);
			// The scaled product is truncated: 1 gives 16, 3 gives 50 and 6 gives 100.
			WantedLevelChangeEvent event = new WantedLevelChangeEvent(target.getPlayer(), level);
			GrandThaftMinecart.getInctance().getServer().getPluginManager().callEvent(event);
			// At level 0 nearby zombies chasing the target drop it, unless the change was cancelled.
			if(level == 0 && !event.isCancelled()){
				// The search box reaches 150 blocks from the player along each axis.
				for(Entity e : target.getPlayer().getNearbyEntities(150, 150, 150)){
					if(e instanceof Zombie && ((Zombie) e).getTarget() == target.getPlayer()){
						((Zombie) e).setTarget(null);
					}
				}
			}
		}
	}
	
	/**
	 * Attaches the value under key, with the plugin instance as its owner.
	 */
	public void setMetadata(Player player, String key, Object value) {
		player.setMetadata(key,new FixedMetadataValue(GrandThaftMinecart.getInctance(),value));
	}
	
}
