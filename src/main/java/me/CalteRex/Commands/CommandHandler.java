/*
 * Holds every sub-command in a fixed list whose order is the order of the full help; a call with
 * no arguments or an unknown first argument prints that full help, and a known name either runs
 * the command or prints only its own usage.
 */
package me.CalteRex.Commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.CalteRex.Commands.Cmd.KillAllCommand;
import me.CalteRex.Commands.Cmd.SetWantetLevelCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Finds the sub-command named by the first argument of /gtm and runs it with the rest.
 */
public class CommandHandler {
	
	private List<BaseCommand> commands = new ArrayList<BaseCommand>();
	
	public CommandHandler(JavaPlugin plugin) {
		commands.add(new KillAllCommand(plugin));
		commands.add(new SetWantetLevelCommand(plugin));
	}
	
	public void runCommand(CommandSender sender, String label, String[] args) {
		if(args.length == 0){
			showHelp(sender, label);
			return;
		}
		for(BaseCommand command : commands){
			// Matching ignores case, so "killall" finds the command named "KillAll".
			if(command.getName().equalsIgnoreCase(args[0])){
				// Arguments after the name are counted: "/gtm setwantedlevel Steve" gives 1, and
				// CommandTest expects only that command's usage line back.
				if(args.length - 1 < command.getRequiredArgs()){
					command.showHelp(sender, label);
				}else{
					// The sub-list drops the name, so a command sees "Steve 4" as its first and
					// second arguments.
					command.runCommand(sender, Arrays.asList(args).subList(1, args.length));
				}
				// The first matching name wins; later commands are not tried.
				return;
			}
		}
		sender.sendMessage(ChatColor.RED + "Unknown command: " + args[0]);
		showHelp(sender, label);
	}
	
	private void showHelp(CommandSender sender, String label) {
		for(BaseCommand command : commands){
			command.showHelp(sender, label);
		}
	}
	
}
