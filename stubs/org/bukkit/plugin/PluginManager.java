// Stand-in of the server API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener oyente, Plugin plugin);
}
