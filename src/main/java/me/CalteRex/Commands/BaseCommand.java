/*
 * Subclasses fill in their name, argument count, permission and usage lines through the protected
 * setters in their constructors; CommandHandler then matches on getName, compares getRequiredArgs
 * with the arguments given, and either calls the subclass's runCommand or showHelp. Help lines are
 * built once in addUsage and only joined with the label and name when shown.
 */
package me.CalteRex.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A sub-command of /gtm: its name, usage lines, required argument count and permission.
 */
public abstract class BaseCommand implements Command {
	
	protected JavaPlugin plugin;
	
	private String name;
	private int requiredArgs;
	private String permission;
	private List<String> usages = new ArrayList<String>();
	
	public BaseCommand(JavaPlugin plugin) {
		this.plugin = plugin;
	}
	
	public String getName() {
		return name;
	}
	
	protected void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Adds one usage line; empty argument placeholders are left out.
	 */
	protected void addUsage(String firstArg, String secondArg, String description) {
		// Joining before trimming drops empty placeholders: ("[Player]", "[Level]", "Sets the
		// WantedLevel of a Player") gives " [Player] [Level] - Sets the WantedLevel of a Player",
		// while ("", "", "Kills all Cops") gives " - Kills all Cops", so showHelp never prints a
		// double space.
		String args = (firstArg + " " + secondArg).trim();
		usages.add((args.isEmpty() ? "" : " " + args) + " - " + description);
	}
	
	protected void setRequiredArgs(int requiredArgs) {
		this.requiredArgs = requiredArgs;
	}
	
	@Override
	public int getRequiredArgs() {
		return requiredArgs;
	}
	
	protected void setPermission(String permission) {
		this.permission = permission;
	}
	
	@Override
	public boolean checkPermission(CommandSender sender) {
		return sender.hasPermission(permission);
	}
	
	protected void noPermission(CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "You don't have permission to use this command");
	}
	
	@Override
	public void showHelp(CommandSender sender, String lable) {
		for(String usage : usages){
			// The stored name is printed, not what was typed: "/gtm killall" still shows "/gtm
			// KillAll - Kills all Cops", as CommandTest expects.
			sender.sendMessage("/" + lable + " " + name + usage);
		}
	}
	
}
