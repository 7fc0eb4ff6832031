package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung eines Zustands einer Ganzzahl.
 */
public class ZustandBeschreibung
{
	/** Info */
	private InfoBeschreibung _info;

	/** Name */
	private String _name;

	/** Wert */
	private String _wert;

	/**
	 * Konstruktor
	 * 
	 * @param info
	 *            Info
	 * @param name
	 *            Name
	 * @param wert
	 *            Wert
	 */
	public ZustandBeschreibung(final InfoBeschreibung info, final String name, final String wert)
	{
		_info = info;
		_name = name;
		_wert = wert;
	}

	/**
	 * @return Info
	 */
	public InfoBeschreibung getInfo()
	{
		return _info;
	}

	/**
	 * @return Name
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * @return Wert
	 */
	public String getWert()
	{
		return _wert;
	}
}
