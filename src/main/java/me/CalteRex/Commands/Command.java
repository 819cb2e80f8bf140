package me.CalteRex.Commands;

import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * A sub-command; the shown implementations check permission inside runCommand and reply with
 * noPermission on failure.
 */
public interface Command {

	/**
	 * Runs the Command
	 * Checks if the CommandSender has permission
	 * If not, The CommandSender won't be able to run the Command 
	 * @param sender CommandSender who run the command
	 * @param args Arguments parsed in the command
	 */
	public void runCommand(CommandSender sender, List<String> args);
	
	/**
	 * Checks the Permission of a CommandSender
	 * @param sender the CommandSender to check
	 * @return the result of the check as boolean
	 */
	public boolean checkPermission(CommandSender sender);
	
	/**
	 * Shows the Help/Usage of a Command
	 * @param sender The Sender where the help should be send to
	 * @param lable the label of the command
	 */
	public void showHelp(CommandSender sender, String lable);
	
	/**
	 * Gets the minimum of required Args for a command
	 * @return the number of required arguments
	 */
	public int getRequiredArgs();
	
}
