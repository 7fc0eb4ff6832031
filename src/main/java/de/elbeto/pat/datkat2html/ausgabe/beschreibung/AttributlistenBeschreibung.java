package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Attributliste innerhalb einer Attributgruppe oder Attributliste.
 */
public class AttributlistenBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Anzahl */
	private String _anzahl;

	/** variabel oder fest */
	private String _anzahlIst;

	/** Attributlistendefinition, <code>null</code> falls unbekannt */
	private AttributlistenDefinitionBeschreibung _attListenDefinitionBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param anzahl
	 *            Anzahl
	 * @param anzahlIst
	 *            variabel oder fest
	 * @param attListenDefinitionBeschreibung
	 *            Attributlistendefinition, <code>null</code> falls unbekannt
	 */
	public AttributlistenBeschreibung(final Uebersicht uebersicht, final String anzahl, final String anzahlIst, final AttributlistenDefinitionBeschreibung attListenDefinitionBeschreibung)
	{
		_uebersicht = uebersicht;
		_anzahl = anzahl;
		_anzahlIst = anzahlIst;
		_attListenDefinitionBeschreibung = attListenDefinitionBeschreibung;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Anzahl
	 */
	public String getAnzahl()
	{
		return _anzahl;
	}

	/**
	 * @return variabel oder fest
	 */
	public String getAnzahlIst()
	{
		return _anzahlIst;
	}

	/**
	 * @return Attributlistendefinition, <code>null</code> falls unbekannt
	 */
	public AttributlistenDefinitionBeschreibung getAttListenDefinitionBeschreibung()
	{
		return _attListenDefinitionBeschreibung;
	}
}
