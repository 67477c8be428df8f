package luciano.plugintools.inventarios;

/**
 * Troll entry: the player chosen as the target and the player who chose it.
 */
public class Troll {

	private String jugadorTrolleado;
	private String jugador;

	public Troll(String jugadorTrolleado, String jugador) {
		this.jugadorTrolleado = jugadorTrolleado;
		this.jugador = jugador;
	}

	public String getJugadorTrolleado() {
		return jugadorTrolleado;
	}

	public String getJugador() {
		return jugador;
	}

}
