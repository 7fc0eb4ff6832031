package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Info: Kurzinfo und Beschreibung als Inhaltsbäume.
 */
public class InfoBeschreibung
{
	/** Kurzinfo */
	private Inhalt _kurzinfo;

	/** Beschreibung, <code>null</code> falls nicht vorhanden */
	private Inhalt _beschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param kurzinfo
	 *            Kurzinfo
	 * @param beschreibung
	 *            Beschreibung, <code>null</code> falls nicht vorhanden
	 */
	public InfoBeschreibung(final Inhalt kurzinfo, final Inhalt beschreibung)
	{
		_kurzinfo = kurzinfo;
		_beschreibung = beschreibung;
	}

	/**
	 * @return Kurzinfo
	 */
	public Inhalt getKurzinfo()
	{
		return _kurzinfo;
	}

	/**
	 * @return Beschreibung, <code>null</code> falls nicht vorhanden
	 */
	public Inhalt getBeschreibung()
	{
		return _beschreibung;
	}
}
