package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Verweis auf einen Typ per PID.
 */
public class TypBeschreibung
{
	/** PID */
	private String _pid;

	/** Typdefinition, <code>null</code> falls unbekannt */
	private TypDefinitionBeschreibung _typDefinitionBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param pid
	 *            PID
	 * @param typDefinitionBeschreibung
	 *            Typdefinition, <code>null</code> falls unbekannt
	 */
	public TypBeschreibung(final String pid, final TypDefinitionBeschreibung typDefinitionBeschreibung)
	{
		_pid = pid;
		_typDefinitionBeschreibung = typDefinitionBeschreibung;
	}

	/**
	 * @return PID
	 */
	public String getPid()
	{
		return _pid;
	}

	/**
	 * @return Typdefinition, <code>null</code> falls unbekannt
	 */
	public TypDefinitionBeschreibung getTypDefinitionBeschreibung()
	{
		return _typDefinitionBeschreibung;
	}
}
