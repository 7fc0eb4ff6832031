package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung einer Mengendefinition.
 */
public class MengenDefinitionBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** PIDs der erlaubten Elemente */
	private List<String> _elemente;

	/** Übersichten der bekannten Elemente */
	private List<Uebersicht> _listeUebersichtElemente;

	/** änderbar (ja/nein) */
	private String _aenderbar;

	/** Mindestanzahl */
	private String _mindestens;

	/** Höchstanzahl */
	private String _hoechstens;

	/** Referenzierungsart */
	private String _referenzierungsart;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param elemente
	 *            PIDs der erlaubten Elemente
	 * @param listeUebersichtElemente
	 *            Übersichten der bekannten Elemente
	 * @param aenderbar
	 *            änderbar (ja/nein)
	 * @param mindestens
	 *            Mindestanzahl
	 * @param hoechstens
	 *            Höchstanzahl
	 * @param referenzierungsart
	 *            Referenzierungsart
	 */
	public MengenDefinitionBeschreibung(final Uebersicht uebersicht, final List<String> elemente, final List<Uebersicht> listeUebersichtElemente, final String aenderbar, final String mindestens, final String hoechstens, final String referenzierungsart)
	{
		_uebersicht = uebersicht;
		_elemente = elemente;
		_listeUebersichtElemente = listeUebersichtElemente;
		_aenderbar = aenderbar;
		_mindestens = mindestens;
		_hoechstens = hoechstens;
		_referenzierungsart = referenzierungsart;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return PIDs der erlaubten Elemente
	 */
	public List<String> getElemente()
	{
		return _elemente;
	}

	/**
	 * @return änderbar (ja/nein)
	 */
	public String getAenderbar()
	{
		return _aenderbar;
	}

	/**
	 * @return Mindestanzahl
	 */
	public String getMindestens()
	{
		return _mindestens;
	}

	/**
	 * @return Höchstanzahl
	 */
	public String getHoechstens()
	{
		return _hoechstens;
	}

	/**
	 * @return Referenzierungsart
	 */
	public String getReferenzierungsart()
	{
		return _referenzierungsart;
	}
}
