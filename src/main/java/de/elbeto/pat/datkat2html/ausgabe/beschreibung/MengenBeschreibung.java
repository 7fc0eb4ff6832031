package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Menge innerhalb einer Typdefinition.
 */
public class MengenBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** erforderlich (ja/nein) */
	private String _erforderlich;

	/** Mengendefinition, <code>null</code> falls unbekannt */
	private MengenDefinitionBeschreibung _mengenDefinitionBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param erforderlich
	 *            erforderlich (ja/nein)
	 * @param mengenDefinitionBeschreibung
	 *            Mengendefinition, <code>null</code> falls unbekannt
	 */
	public MengenBeschreibung(final Uebersicht uebersicht, final String erforderlich, final MengenDefinitionBeschreibung mengenDefinitionBeschreibung)
	{
		_uebersicht = uebersicht;
		_erforderlich = erforderlich;
		_mengenDefinitionBeschreibung = mengenDefinitionBeschreibung;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return erforderlich (ja/nein)
	 */
	public String getErforderlich()
	{
		return _erforderlich;
	}

	/**
	 * @return Mengendefinition, <code>null</code> falls unbekannt
	 */
	public MengenDefinitionBeschreibung getMengenDefinitionBeschreibung()
	{
		return _mengenDefinitionBeschreibung;
	}
}
