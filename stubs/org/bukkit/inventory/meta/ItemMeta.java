// Stand-in of the server API.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	boolean hasDisplayName();
	String getDisplayName();
	void setDisplayName(String nombre);
	List<String> getLore();
	void setLore(List<String> lore);
}
