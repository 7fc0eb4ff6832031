package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Verweis auf eine Attributgruppe per PID.
 */
public class AttributgruppenBeschreibung
{
	/** PID */
	private String _pid;

	/** Attributgruppendefinition, <code>null</code> falls unbekannt */
	private AttributgruppenDefinitionBeschreibung _attributgruppenDefinitionBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param pid
	 *            PID
	 * @param attributgruppenDefinitionBeschreibung
	 *            Attributgruppendefinition, <code>null</code> falls unbekannt
	 */
	public AttributgruppenBeschreibung(final String pid, final AttributgruppenDefinitionBeschreibung attributgruppenDefinitionBeschreibung)
	{
		_pid = pid;
		_attributgruppenDefinitionBeschreibung = attributgruppenDefinitionBeschreibung;
	}

	/**
	 * @return PID
	 */
	public String getPid()
	{
		return _pid;
	}

	/**
	 * @return Attributgruppendefinition, <code>null</code> falls unbekannt
	 */
	public AttributgruppenDefinitionBeschreibung getAttributgruppenDefinitionBeschreibung()
	{
		return _attributgruppenDefinitionBeschreibung;
	}
}
