// Stand-in game server: loads the plug-in from plugin.yml, plays typed player actions and prints what players see.
package servidor;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Servidor implements PluginManager, World {

	public final Map<String, Jugador> jugadores = new LinkedHashMap<>();
	private final List<Object[]> manejadores = new ArrayList<>();
	private final PrintStream salida;
	private final JavaPlugin plugin;
	private final Map<?, ?> comandos;

	public Servidor(File carpetaPlugins, PrintStream salida) throws ReflectiveOperationException {
		this.salida = salida;
		Bukkit.servidor = this;
		Map<?, ?> descriptor = new Yaml().load(Servidor.class.getResourceAsStream("/plugin.yml"));
		comandos = (Map<?, ?>) descriptor.get("commands");
		plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).newInstance();
		plugin.iniciar(new File(carpetaPlugins, (String) descriptor.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Servidor servidor = new Servidor(new File("plugins"), System.out);
		Scanner entrada = new Scanner(System.in);
		while (entrada.hasNextLine()) {
			try {
				servidor.ejecutar(entrada.nextLine());
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	public void ejecutar(String linea) {
		Scanner s = new Scanner(linea);
		String nombre = s.next(), accion = s.next();
		Jugador jugador = jugadores.get(nombre);
		if (accion.equals("join")) {
			jugadores.put(nombre, new Jugador(nombre, s.nextDouble(), s.nextDouble(), s.nextDouble()));
		} else if (accion.equals("hold")) {
			ItemStack mano = new ItemStack(Material.valueOf(s.next()));
			if (s.hasNext()) {
				ItemMeta meta = mano.getItemMeta();
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', s.nextLine().trim()));
				mano.setItemMeta(meta);
			}
			jugador.propio.setItem(0, mano);
		} else if (accion.equals("interact")) {
			llamar(new PlayerInteractEvent(jugador, Action.valueOf(s.next())));
		} else if (accion.startsWith("/") && comandos.containsKey(accion.substring(1))) {
			// The result is ignored here; Bukkit shows the command's usage when onCommand returns
			// false.
			plugin.onCommand(jugador, new Command(), accion.substring(1), new String[0]);
		} else if (accion.equals("click") && jugador.abierto != null) {
			InventoryClickEvent evento = new InventoryClickEvent(jugador, jugador.abierto, s.nextInt());
			llamar(evento);
			jugador.sendMessage("click on slot " + evento.getRawSlot() + (evento.isCancelled() ? " cancelled" : ""));
		} else if (accion.equals("close")) {
			jugador.closeInventory();
		} else if (accion.equals("quit")) {
			jugadores.remove(nombre).closeInventory();
		} else {
			salida.println("Unknown command.");
		}
	}

	public void registerEvents(Listener oyente, Plugin plugin) {
		Method[] metodos = oyente.getClass().getMethods();
		// Handlers then run in method-name order; Bukkit orders them by priority.
		Arrays.sort(metodos, Comparator.comparing(Method::getName));
		for (Method metodo : metodos) {
			if (metodo.isAnnotationPresent(EventHandler.class)) {
				manejadores.add(new Object[] { oyente, metodo });
			}
		}
	}

	void llamar(Object evento) {
		for (Object[] manejador : manejadores) {
			Method metodo = (Method) manejador[1];
			try {
				if (metodo.getParameterTypes()[0].isInstance(evento)) {
					metodo.invoke(manejador[0], evento);
				}
			} catch (ReflectiveOperationException e) {
				// A handler's exception stops dispatch here, whereas Bukkit logs it and calls the
				// remaining handlers.
				throw new IllegalStateException(e.getCause());
			}
		}
	}

	/**
	 * Sounds and spawns are only printed; spawnEntity returns an empty entity rather than a live
	 * one.
	 */
	public void playSound(Location lugar, Sound sonido, float volumen, float tono) {
		salida.println("sound " + sonido + " at " + lugar);
	}

	public Entity spawnEntity(Location lugar, EntityType tipo) {
		salida.println("spawned " + tipo + " at " + lugar);
		return new Entity() {};
	}

	public class Jugador implements Player {

		private final String nombre;
		private final double x, y, z;
		private final Inventory propio = Bukkit.createInventory(null, 36, "");
		private InventoryView abierto;

		Jugador(String nombre, double x, double y, double z) {
			this.nombre = nombre;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public String getName() { return nombre; }
		public Location getLocation() { return new Location(x, y, z); }
		public World getWorld() { return Servidor.this; }
		public ItemStack getItemInHand() { return propio.getItem(0); }
		public InventoryView getOpenInventory() { return abierto; }
		public void sendTitle(String titulo, String subtitulo) { sendMessage("title: " + titulo + " | subtitle: " + subtitulo); }
		public void sendMessage(String mensaje) { salida.println("[" + nombre + "] " + mensaje); }

		public InventoryView openInventory(Inventory inventario) {
			closeInventory();
			sendMessage("opens \"" + inventario.getName() + "\" (" + inventario.getSize() + " slots)");
			for (int i = 0; i < inventario.getSize(); i++) {
				ItemStack item = inventario.getItem(i);
				if (item != null) {
					SkullMeta meta = (SkullMeta) item.getItemMeta();
					salida.println("  " + i + ": " + item.getType() + " " + meta.getDisplayName() + " " + meta.getLore() + " " + meta.getOwner());
				}
			}
			return abierto = new InventoryView(inventario, propio);
		}

		public void closeInventory() {
			if (abierto != null) {
				llamar(new InventoryCloseEvent(this));
				sendMessage("closes \"" + abierto.getTopInventory().getName() + "\"");
				abierto = null;
			}
		}
	}
}
