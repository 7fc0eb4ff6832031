package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung eines Attributs innerhalb einer Attributgruppe oder Attributliste.
 */
public class AttributBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Defaultwert */
	private String _defaultWert;

	/** Anzahl */
	private String _anzahl;

	/** variabel oder fest */
	private String _anzahlIst;

	/** Attributdefinition, <code>null</code> falls unbekannt */
	private AttributDefinitionBeschreibung _attributDefinitionBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param defaultWert
	 *            Defaultwert
	 * @param anzahl
	 *            Anzahl
	 * @param anzahlIst
	 *            variabel oder fest
	 * @param attributDefinitionBeschreibung
	 *            Attributdefinition, <code>null</code> falls unbekannt
	 */
	public AttributBeschreibung(final Uebersicht uebersicht, final String defaultWert, final String anzahl, final String anzahlIst, final AttributDefinitionBeschreibung attributDefinitionBeschreibung)
	{
		_uebersicht = uebersicht;
		_defaultWert = defaultWert;
		_anzahl = anzahl;
		_anzahlIst = anzahlIst;
		_attributDefinitionBeschreibung = attributDefinitionBeschreibung;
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
	 * @return Attributdefinition, <code>null</code> falls unbekannt
	 */
	public AttributDefinitionBeschreibung getAttributDefinitionBeschreibung()
	{
		return _attributDefinitionBeschreibung;
	}
}
