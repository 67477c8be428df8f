// Stand-in of the server API.
package org.bukkit;

import org.bukkit.entity.*;

public interface World {

	void playSound(Location lugar, Sound sonido, float volumen, float tono);
	Entity spawnEntity(Location lugar, EntityType tipo);
}
