/*
 * A cancellable Bukkit event that carries a player and a proposed raw wanted level, which
 * listeners may change with setNewLevel or veto with setCancelled. executeLevelChange stores a
 * level on the player as metadata tagged with the static plugin, and the getters read it back by
 * matching the owning plugin's name. Reads and writes both depend on the static plugin, so
 * setPlugin has to run before any of them.
 */
package me.CalteRex.Event;

import java.util.Iterator;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class WantedLevelChangeEvent extends Event implements Cancellable {
	
	/**
	 * Package-private and false until setCancelled(true) is called.
	 */
	boolean Cancelled;
	/**
	 * Shared by every instance: it tags written values and picks which stored value counts as
	 * ours.
	 */
	private static JavaPlugin plugin;
    private static final HandlerList handlers = new HandlerList();
    private Player player;
    private int newLevel;
    
    public WantedLevelChangeEvent(Player p, int newlevel) {
        player = p;
        newLevel = newlevel;
    }

    // Every 16 points of the raw level make one wanted star
    public int getWantedLevel(){
    	// Integer division: a raw level of 40 gives 2 stars and 63 gives 3. With no matching
    	// metadata the null unboxes and throws NullPointerException.
    	return ((int)getMetadata(player, "WantedLevel"))/16;
    }
    
    public int getLevel(){
    	return (int)getMetadata(player, "WantedLevel");
    }
    
    /**
     * Stores the level that is passed in, not newLevel. The caller chooses which value to store.
     */
    public void executeLevelChange(int level){
    	setMetadata(player, "WantedLevel", level);
    }
    
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    
    public static HandlerList getHandlerList() {
        return handlers;
    }
    
    public void setMetadata(Player player, String key, Object value)
	{
	    player.setMetadata(key, new FixedMetadataValue(plugin, value));
	}

	public Object getMetadata(Player player, String key)
	{
		List<MetadataValue> values = player.getMetadata(key);  
	    for (Iterator<MetadataValue> iterator = values.iterator(); iterator.hasNext();) 
	    {
	      MetadataValue value = iterator.next();
	      // Matches by plugin name rather than by instance, returns the first match, and returns
	      // null when there is none.
	      if (value.getOwningPlugin().getDescription().getName().equals(plugin.getDescription().getName()))
	      {
	        return value.value();
	      }
	    }
	    return null;
	}

	public boolean isCancelled() {
		return Cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.Cancelled = cancelled;		
	}
	
	@SuppressWarnings("static-access")
	public static void setPlugin(JavaPlugin plugin){
	    WantedLevelChangeEvent.plugin = plugin;
	}

	public Player getPlayer() {
		return player;
	}

	public int getNewLevel() {
		return newLevel;
	}

	public void setNewLevel(int newLevel) {
		this.newLevel = newLevel;
	}

}
