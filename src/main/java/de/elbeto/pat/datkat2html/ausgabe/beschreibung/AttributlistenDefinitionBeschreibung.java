package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.ArrayList;
import java.util.List;

/**
 * Beschreibung einer Attributlistendefinition. Die Listen der Elemente werden nach der Konstruktion gesetzt.
 */
public class AttributlistenDefinitionBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Attribute */
	private List<AttributBeschreibung> _listeAttributBeschreibung = new ArrayList<AttributBeschreibung>();

	/** Attributlisten */
	private List<AttributlistenBeschreibung> _listeAttributListenBeschreibung = new ArrayList<AttributlistenBeschreibung>();

	/** Attributauswahlen */
	private List<AttributauswahlBeschreibung> _listeAttributAuswahlBeschreibung = new ArrayList<AttributauswahlBeschreibung>();

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 */
	public AttributlistenDefinitionBeschreibung(final Uebersicht uebersicht)
	{
		_uebersicht = uebersicht;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Attribute
	 */
	public List<AttributBeschreibung> getListeAttributBeschreibung()
	{
		return _listeAttributBeschreibung;
	}

	/**
	 * @param listeAttributBeschreibung
	 *            Attribute
	 */
	public void setListeAttributBeschreibung(final List<AttributBeschreibung> listeAttributBeschreibung)
	{
		_listeAttributBeschreibung = listeAttributBeschreibung;
	}

	/**
	 * @return Attributlisten
	 */
	public List<AttributlistenBeschreibung> getListeAttributListenBeschreibung()
	{
		return _listeAttributListenBeschreibung;
	}

	/**
	 * @param listeAttributListenBeschreibung
	 *            Attributlisten
	 */
	public void setListeAttributListenBeschreibung(final List<AttributlistenBeschreibung> listeAttributListenBeschreibung)
	{
		_listeAttributListenBeschreibung = listeAttributListenBeschreibung;
	}

	/**
	 * @return Attributauswahlen
	 */
	public List<AttributauswahlBeschreibung> getListeAttributAuswahlBeschreibung()
	{
		return _listeAttributAuswahlBeschreibung;
	}

	/**
	 * @param listeAttributAuswahlBeschreibung
	 *            Attributauswahlen
	 */
	public void setListeAttributAuswahlBeschreibung(
			final List<AttributauswahlBeschreibung> listeAttributAuswahlBeschreibung)
	{
		_listeAttributAuswahlBeschreibung = listeAttributAuswahlBeschreibung;
	}
}
