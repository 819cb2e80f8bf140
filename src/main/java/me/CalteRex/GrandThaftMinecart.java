/*
 * Plugin entry point. On enable it loads settings, sets up command routing, and starts metrics
 * with one on/off tracker for the updater. It then starts the updater if settings allow and
 * registers two event listeners. The instance and updater sit in static fields reachable through
 * static getters, and every command goes through onCommand to the CommandHandler.
 */
package me.CalteRex;

import com.garsaza.metrics.EMetrics;
import com.garsaza.metrics.tracker.EnabledTracker;

import java.awt.GraphicsEnvironment;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import me.CalteRex.Commands.CommandHandler;
import me.CalteRex.Event.WantedLevelChangeEvent;
import me.CalteRex.GTMSettings.Settings;
import me.CalteRex.Player.GangserListener;
import me.CalteRex.Police.PoliceListener;
import me.CalteRex.Util.Updater;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class GrandThaftMinecart extends JavaPlugin {
	
	private static GrandThaftMinecart inctance;
	private static Updater updater;
	
	private CommandHandler commandHandler;
	
	private EnabledTracker updateTracker;
	
	public GrandThaftMinecart() {
		inctance = this;
	}
	
	@Override
	public void onDisable() {
		// The dialog is shown only when a display exists, and it is queued on the Swing event
		// thread.
		if(!GraphicsEnvironment.isHeadless()) SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, "AsdASD", "AsdASD", JOptionPane.ERROR_MESSAGE));
		super.onDisable();
	}
	
	@Override
	public void onEnable() {
		
		WantedLevelChangeEvent.setPlugin(this);
		Settings.loadConfig();
		
		commandHandler = new CommandHandler(this);
		
		// A failed metrics start is ignored; updateTracker may then stay null, which the check
		// below guards against.
		try {
			EMetrics m = new EMetrics(this);
			
			updateTracker = EMetrics.createEnabledTracker("Functions", "Updater");
			m.addTracker(updateTracker);
			
			m.startMetrics();
		} catch (IOException e) {}
		
		if(Settings.isUpdaterEnabeld()){
			updater = new Updater(this, "grand-theft-minecart", getFile(), Updater.UpdateType.DEFAULT, false);
			if(updateTracker != null){
				// increment on an EnabledTracker only switches it on, so metrics report the
				// updater as in use.
				updateTracker.increment();
			}
		}
		
		getServer().getPluginManager().registerEvents(new PoliceListener(this), this);
		getServer().getPluginManager().registerEvents(new GangserListener(this), this);
				
		System.out.println(new Settings().toString());

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		commandHandler.runCommand(sender, label, args);
		// Returning true tells Bukkit the command was handled, so Bukkit never prints the usage
		// text itself.
		return true;
	}
	
	public static GrandThaftMinecart getInctance() {
		return inctance;
	}
	
	public static Updater getUpdater() {
		return updater;
	}

}
