package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung eines Datenfeldes.
 */
public class DatenfeldBeschreibung
{
	/** Name */
	private String _name;

	/** Daten */
	private List<DatumBeschreibung> _listeDatumBeschreibung;

	/** Datenlisten */
	private List<DatenlisteBeschreibung> _listeDatenlisteBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param name
	 *            Name
	 * @param listeDatumBeschreibung
	 *            Daten
	 * @param listeDatenlisteBeschreibung
	 *            Datenlisten
	 */
	public DatenfeldBeschreibung(final String name, final List<DatumBeschreibung> listeDatumBeschreibung, final List<DatenlisteBeschreibung> listeDatenlisteBeschreibung)
	{
		_name = name;
		_listeDatumBeschreibung = listeDatumBeschreibung;
		_listeDatenlisteBeschreibung = listeDatenlisteBeschreibung;
	}

	/**
	 * @return Name
	 */
	public String getName()
	{
		return _name;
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
}
