package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung eines Elements einer Objektmenge.
 */
public class ElementBeschreibung
{
	/** PID */
	private String _pid;

	/** Übersicht des Elements, <code>null</code> falls unbekannt */
	private Uebersicht _uebersicht;

	/**
	 * Konstruktor
	 * 
	 * @param pid
	 *            PID
	 * @param uebersicht
	 *            Übersicht des Elements, <code>null</code> falls unbekannt
	 */
	public ElementBeschreibung(final String pid, final Uebersicht uebersicht)
	{
		_pid = pid;
		_uebersicht = uebersicht;
	}

	/**
	 * @return PID
	 */
	public String getPid()
	{
		return _pid;
	}

	/**
	 * @return Übersicht des Elements, <code>null</code> falls unbekannt
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}
}
