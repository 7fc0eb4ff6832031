package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung eines Datensatzes.
 */
public class DatensatzBeschreibung
{
	/** PID */
	private String _pid;

	/** Attributgruppe */
	private AttributgruppenBeschreibung _atgB;

	/** Aspekt */
	private AspektBeschreibung _aspektB;

	/** Daten */
	private List<DatumBeschreibung> _listeDatumBeschreibung;

	/** Datenlisten */
	private List<DatenlisteBeschreibung> _listeDatenlisteBeschreibung;

	/** Datenfelder */
	private List<DatenfeldBeschreibung> _listeDatenfeldBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param pid
	 *            PID
	 * @param atgB
	 *            Attributgruppe
	 * @param aspektB
	 *            Aspekt
	 * @param listeDatumBeschreibung
	 *            Daten
	 * @param listeDatenlisteBeschreibung
	 *            Datenlisten
	 * @param listeDatenfeldBeschreibung
	 *            Datenfelder
	 */
	public DatensatzBeschreibung(final String pid, final AttributgruppenBeschreibung atgB, final AspektBeschreibung aspektB, final List<DatumBeschreibung> listeDatumBeschreibung, final List<DatenlisteBeschreibung> listeDatenlisteBeschreibung, final List<DatenfeldBeschreibung> listeDatenfeldBeschreibung)
	{
		_pid = pid;
		_atgB = atgB;
		_aspektB = aspektB;
		_listeDatumBeschreibung = listeDatumBeschreibung;
		_listeDatenlisteBeschreibung = listeDatenlisteBeschreibung;
		_listeDatenfeldBeschreibung = listeDatenfeldBeschreibung;
	}

	/**
	 * @return PID
	 */
	public String getPid()
	{
		return _pid;
	}

	/**
	 * @return Attributgruppe
	 */
	public AttributgruppenBeschreibung getAtgB()
	{
		return _atgB;
	}

	/**
	 * @return Aspekt
	 */
	public AspektBeschreibung getAspektB()
	{
		return _aspektB;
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
