package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung eines Defaultparameters.
 */
public class DefaultParameterBeschreibung
{
	/** Übersicht des Typs */
	private Uebersicht _typUebersicht;

	/** Attributgruppe */
	private AttributgruppenBeschreibung _attributgruppe;

	/** Daten */
	private List<DatumBeschreibung> _listeDatumBeschreibung;

	/** Datenlisten */
	private List<DatenlisteBeschreibung> _listeDatenlisteBeschreibung;

	/** Datenfelder */
	private List<DatenfeldBeschreibung> _listeDatenfeldBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param typUebersicht
	 *            Übersicht des Typs
	 * @param attributgruppe
	 *            Attributgruppe
	 * @param listeDatumBeschreibung
	 *            Daten
	 * @param listeDatenlisteBeschreibung
	 *            Datenlisten
	 * @param listeDatenfeldBeschreibung
	 *            Datenfelder
	 */
	public DefaultParameterBeschreibung(final Uebersicht typUebersicht, final AttributgruppenBeschreibung attributgruppe, final List<DatumBeschreibung> listeDatumBeschreibung, final List<DatenlisteBeschreibung> listeDatenlisteBeschreibung, final List<DatenfeldBeschreibung> listeDatenfeldBeschreibung)
	{
		_typUebersicht = typUebersicht;
		_attributgruppe = attributgruppe;
		_listeDatumBeschreibung = listeDatumBeschreibung;
		_listeDatenlisteBeschreibung = listeDatenlisteBeschreibung;
		_listeDatenfeldBeschreibung = listeDatenfeldBeschreibung;
	}

	/**
	 * @return Übersicht des Typs
	 */
	public Uebersicht getTypUebersicht()
	{
		return _typUebersicht;
	}

	/**
	 * @return Attributgruppe
	 */
	public AttributgruppenBeschreibung getAttributgruppe()
	{
		return _attributgruppe;
	}

	/**
	 * @return Daten
	 */
	public List<DatumBeschreibung> getListeDatumBeschreibung()
	{
		return _listeDatumBeschreibung;
	}

	/**
	 * @return Datenlisten
	 */
	public List<DatenlisteBeschreibung> getListeDatenlisteBeschreibung()
	{
		return _listeDatenlisteBeschreibung;
	}

	/**
	 * @return Datenfelder
	 */
	public List<DatenfeldBeschreibung> getListeDatenfeldBeschreibung()
	{
		return _listeDatenfeldBeschreibung;
	}
}
