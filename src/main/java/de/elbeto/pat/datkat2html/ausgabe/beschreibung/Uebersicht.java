package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Übersicht eines Elements: PID, Name und Info.
 */
public class Uebersicht
{
	/** PID */
	private String _pid;

	/** Name */
	private String _name;

	/** Info, <code>null</code> falls keine vorhanden */
	private InfoBeschreibung _info;

	/**
	 * Konstruktor
	 * 
	 * @param pid
	 *            PID
	 * @param name
	 *            Name
	 * @param info
	 *            Info, <code>null</code> falls keine vorhanden
	 */
	public Uebersicht(final String pid, final String name, final InfoBeschreibung info)
	{
		_pid = pid;
		_name = name;
		_info = info;
	}

	/**
	 * @return PID
	 */
	public String getPid()
	{
		return _pid;
	}

	/**
	 * @return Name
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * @return Info, <code>null</code> falls keine vorhanden
	 */
	public InfoBeschreibung getInfo()
	{
		return _info;
	}

	/**
	 * @param name
	 *            Name
	 */
	public void setName(final String name)
	{
		_name = name;
	}
}
