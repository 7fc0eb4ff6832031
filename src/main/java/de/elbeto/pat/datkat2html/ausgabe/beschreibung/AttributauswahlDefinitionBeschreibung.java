package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung einer Attributauswahldefinition.
 */
public class AttributauswahlDefinitionBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Auswahlen */
	private List<AuswahlBeschreibung> _listeAuswahlBeschreibung;

	/** Typ (wert/id) */
	private String _typ;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param listeAuswahlBeschreibung
	 *            Auswahlen
	 * @param typ
	 *            Typ (wert/id)
	 */
	public AttributauswahlDefinitionBeschreibung(final Uebersicht uebersicht, final List<AuswahlBeschreibung> listeAuswahlBeschreibung, final String typ)
	{
		_uebersicht = uebersicht;
		_listeAuswahlBeschreibung = listeAuswahlBeschreibung;
		_typ = typ;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Auswahlen
	 */
	public List<AuswahlBeschreibung> getListeAuswahlBeschreibung()
	{
		return _listeAuswahlBeschreibung;
	}

	/**
	 * @return Typ (wert/id)
	 */
	public String getTyp()
	{
		return _typ;
	}
}
