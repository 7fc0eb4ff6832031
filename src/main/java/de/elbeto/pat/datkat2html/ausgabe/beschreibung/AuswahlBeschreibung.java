package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Auswahl.
 */
public class AuswahlBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Anzahl */
	private String _anzahl;

	/** variabel oder fest */
	private String _anzahlIst;

	/** Art */
	private String _art;

	/** Wert */
	private String _wert;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param anzahl
	 *            Anzahl
	 * @param anzahlIst
	 *            variabel oder fest
	 * @param art
	 *            Art
	 * @param wert
	 *            Wert
	 */
	public AuswahlBeschreibung(final Uebersicht uebersicht, final String anzahl, final String anzahlIst, final String art, final String wert)
	{
		_uebersicht = uebersicht;
		_anzahl = anzahl;
		_anzahlIst = anzahlIst;
		_art = art;
		_wert = wert;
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
	 * @return Art
	 */
	public String getArt()
	{
		return _art;
	}

	/**
	 * @return Wert
	 */
	public String getWert()
	{
		return _wert;
	}
}
