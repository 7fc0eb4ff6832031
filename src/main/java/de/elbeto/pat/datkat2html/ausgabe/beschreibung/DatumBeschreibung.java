package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung eines Datums (Name und Wert).
 */
public class DatumBeschreibung
{
	/** Name */
	private String _name;

	/** Wert */
	private String _wert;

	/**
	 * Konstruktor
	 * 
	 * @param name
	 *            Name
	 * @param wert
	 *            Wert
	 */
	public DatumBeschreibung(final String name, final String wert)
	{
		_name = name;
		_wert = wert;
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
