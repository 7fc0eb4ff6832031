package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

/**
 * Beschreibung einer Attributauswahl innerhalb einer Attributgruppe oder Attributliste.
 */
public class AttributauswahlBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Attributauswahldefinition, <code>null</code> falls unbekannt */
	private AttributauswahlDefinitionBeschreibung _attAuswahlDefinitionBescreibung;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param attAuswahlDefinitionBescreibung
	 *            Attributauswahldefinition, <code>null</code> falls unbekannt
	 */
	public AttributauswahlBeschreibung(final Uebersicht uebersicht, final AttributauswahlDefinitionBeschreibung attAuswahlDefinitionBescreibung)
	{
		_uebersicht = uebersicht;
		_attAuswahlDefinitionBescreibung = attAuswahlDefinitionBescreibung;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Attributauswahldefinition, <code>null</code> falls unbekannt
	 */
	public AttributauswahlDefinitionBeschreibung getAttAuswahlDefinitionBescreibung()
	{
		return _attAuswahlDefinitionBescreibung;
	}
}
