package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Konfigurationsänderung.
 */
public class KonfigurationsAenderungBeschreibung
{
	/** Text der Änderung */
	private Inhalt _inhalt;

	/** Stand */
	private String _stand;

	/** Version */
	private String _version;

	/** Autor */
	private String _autor;

	/** Grund */
	private String _grund;

	/**
	 * Konstruktor
	 * 
	 * @param inhalt
	 *            Text der Änderung
	 * @param stand
	 *            Stand
	 * @param version
	 *            Version
	 * @param autor
	 *            Autor
	 * @param grund
	 *            Grund
	 */
	public KonfigurationsAenderungBeschreibung(final Inhalt inhalt, final String stand, final String version, final String autor, final String grund)
	{
		_inhalt = inhalt;
		_stand = stand;
		_version = version;
		_autor = autor;
		_grund = grund;
	}

	/**
	 * @return Text der Änderung
	 */
	public Inhalt getInhalt()
	{
		return _inhalt;
	}

	/**
	 * @return Stand
	 */
	public String getStand()
	{
		return _stand;
	}

	/**
	 * @return Version
	 */
	public String getVersion()
	{
		return _version;
	}

	/**
	 * @return Autor
	 */
	public String getAutor()
	{
		return _autor;
	}

	/**
	 * @return Grund
	 */
	public String getGrund()
	{
		return _grund;
	}
}
