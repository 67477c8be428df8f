/*
 * Each test builds a fresh Servidor in a temporary plug-ins folder with Ana at 0 64 0, Bob at 10
 * 70 -5 and Ana holding a stick named Mostrar Title, then types player actions and compares the
 * exact printed lines. The cases cover the title on right click, the /troll head list, Bob's
 * seven-action menu, cancelled stray clicks and ending a troll by closing the menu.
 */
package luciano.plugintools;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import servidor.Servidor;

public class PluginToolsTest {

	@Rule public TemporaryFolder carpeta = new TemporaryFolder();

	private final ByteArrayOutputStream salida = new ByteArrayOutputStream();
	private Servidor servidor;

	@Before
	public void iniciar() throws Exception {
		// The constructor loads plugin.yml and runs onEnable, so files already in the folder at
		// this point are the ones read.
		servidor = new Servidor(carpeta.getRoot(), new PrintStream(salida, true, "UTF-8"));
		jugar("Ana join 0 64 0", "Bob join 10 70 -5", "Ana hold STICK Mostrar Title");
	}

	private String jugar(String... lineas) throws Exception {
		salida.reset();
		for (String linea : lineas) {
			servidor.ejecutar(linea);
		}
		return salida.toString("UTF-8");
	}

	@Test
	public void cargarEscribeLosArchivosYUsaLosEditados() throws Exception {
		File datos = new File(carpeta.getRoot(), "PluginTools");
		// The folder exists because the first @Before copied the defaults into it; calling iniciar
		// again starts a server that keeps these edited files.
		Files.write(new File(datos, "config.yml").toPath(), "Title: {title: T, subtitle: '%player%'}".getBytes());
		Files.write(new File(datos, "trollgui.yml").toPath(), "Inventory: {InventoryTrollPlayersName: Lista}".getBytes());
		iniciar();
		assertEquals("[Ana] title: T | subtitle: Ana\nsound NOTE_PLING at 0.0 64.0 0.0\n", jugar("Ana interact RIGHT_CLICK_AIR"));
		assertTrue(jugar("Ana /troll").startsWith("[Ana] opens \"Lista\""));
	}

	@Test
	public void paloMostrarTitleMuestraElTitle() throws Exception {
		assertEquals("[Ana] title: §6Bienvenido | subtitle: §eHola Ana\nsound NOTE_PLING at 0.0 64.0 0.0\n", jugar("Ana interact RIGHT_CLICK_AIR"));
	}

	@Test
	public void soloElPaloConEseNombreYClickDerecho() throws Exception {
		// Colour codes in the held name and a block right click give the same output as the plain
		// case.
		assertEquals(jugar("Ana interact RIGHT_CLICK_AIR"), jugar("Ana hold STICK &bMostrar &cTitle", "Ana interact RIGHT_CLICK_BLOCK"));
		assertEquals("", jugar("Ana interact LEFT_CLICK_AIR", "Ana hold STICK", "Ana interact RIGHT_CLICK_AIR", "Ana hold BONE Mostrar Title", "Ana interact RIGHT_CLICK_AIR"));
	}

	@Test
	public void trollAbreUnaCabezaPorJugador() throws Exception {
		// Heads follow join order, since Servidor keeps players in a LinkedHashMap; Ana's own head
		// is listed too.
		assertEquals("[Ana] opens \"§cJugadores\" (54 slots)\n  0: SKULL_ITEM null null Ana\n  1: SKULL_ITEM null null Bob\n", jugar("Ana /troll"));
	}

	@Test
	public void clickEnCabezaAbreLosTrolleosSinLanzarNinguno() throws Exception {
		jugar("Ana /troll");
		assertEquals("[Ana] closes \"§cJugadores\"\n[Ana] opens \"§cTrollear a Bob\" (27 slots)\n"
				+ "  0: SKULL_ITEM §aCreepers [§7Cuatro creepers] null\n"
				+ "  1: BONE §fEsqueletos [§7Seis esqueletos] null\n"
				+ "  2: ARROW §eLluvia de flechas [§7Siete flechas] null\n"
				+ "  3: TNT §cTNT null null\n  4: MOB_SPAWNER §cRayo null null\n"
				+ "  5: GOLD_INGOT §cFalso OP null null\n  6: IRON_INGOT §cFalso Deop null null\n"
				+ "[Ana] click on slot 1 cancelled\n", jugar("Ana click 1"));
	}

	@Test
	public void cadaTrolleoActuaSobreElElegidoYCierra() throws Exception {
		// One entity on each side of Bob at 10 70 -5: x+1, x-1, z+1, z-1.
		String anillo = "spawned X at 11.0 70.0 -5.0\nspawned X at 9.0 70.0 -5.0\nspawned X at 10.0 70.0 -4.0\nspawned X at 10.0 70.0 -6.0\n";
		String esqueleto = "spawned SKELETON at 10.0 74.0 -5.0\n", flecha = "spawned ARROW at 10.0 75.0 -5.0\n";
		// Entry i is the output of clicking slot i: six skeletons 4 blocks up, the arrow ring plus
		// three arrows 5 up, TNT at Bob, lightning 1 up, and fake op messages to Bob.
		String[] esperado = { anillo.replace("X", "CREEPER"), esqueleto + esqueleto + esqueleto + esqueleto + esqueleto + esqueleto,
				anillo.replace("X", "ARROW") + flecha + flecha + flecha, "spawned PRIMED_TNT at 10.0 70.0 -5.0\n",
				"spawned LIGHTNING at 10.0 71.0 -5.0\n", "[Bob] §7§o[Server: Opped Bob]\n", "[Bob] §7§o[Server: De-Opped Bob]\n" };
		for (int slot = 0; slot < esperado.length; slot++) {
			jugar("Ana /troll", "Ana click 1");
			assertEquals(esperado[slot] + "[Ana] closes \"§cTrollear a Bob\"\n[Ana] click on slot " + slot + " cancelled\n", jugar("Ana click " + slot));
		}
		// With the target gone, a click on slot 0 spawns nothing.
		jugar("Ana /troll", "Ana click 1", "Bob quit");
		assertEquals("[Ana] click on slot 0 cancelled\n", jugar("Ana click 0"));
	}

	@Test
	public void clickEnHuecoVacioOEnInventarioPropioSoloSeCancela() throws Exception {
		jugar("Ana /troll");
		// 20 is empty in the 54-slot list and 54 is slot 0 of Ana's own inventory; both are only
		// cancelled.
		assertEquals("[Ana] click on slot 20 cancelled\n[Ana] click on slot 54 cancelled\n", jugar("Ana click 20", "Ana click 54"));
		jugar("Ana click 1");
		assertEquals("[Ana] click on slot 10 cancelled\n[Ana] click on slot 27 cancelled\n", jugar("Ana click 10", "Ana click 27"));
	}

	@Test
	public void cerrarTerminaElTrolleo() throws Exception {
		jugar("Ana /troll", "Ana click 1", "Ana close");
		Inventory cofre = Bukkit.createInventory(null, 9, "Cofre");
		cofre.setItem(0, new ItemStack(Material.TNT));
		// No "cancelled" here shows the closed troll no longer affects Ana's clicks.
		servidor.jugadores.get("Ana").openInventory(cofre);
		assertEquals("[Ana] click on slot 0\n", jugar("Ana click 0"));
	}
}
