/*
 * Describes a named data list as a small recursive tree: its single name/value data, nested data
 * lists of this same type, and data fields, all supplied once through the constructor and read
 * back through getters. The lists are kept as the references passed in, so later changes by the
 * caller show here, and a null argument comes back as null.
 */
package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung einer Datenliste.
 */
public class DatenlisteBeschreibung
{
	/** Name */
	private String _name;

	/** Daten */
	private List<DatumBeschreibung> _listeDatumBeschreibung;

	/** Datenlisten */
	private List<DatenlisteBeschreibung> _listeDatenlisteBeschreibung;

	/** Datenfelder */
	private List<DatenfeldBeschreibung> _listeDatenfeldBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param name
	 *            Name
	 * @param listeDatumBeschreibung
	 *            Daten
	 * @param listeDatenlisteBeschreibung
	 *            Datenlisten
	 * @param listeDatenfeldBeschreibung
	 *            Datenfelder
	 */
	public DatenlisteBeschreibung(final String name, final List<DatumBeschreibung> listeDatumBeschreibung, final List<DatenlisteBeschreibung> listeDatenlisteBeschreibung, final List<DatenfeldBeschreibung> listeDatenfeldBeschreibung)
	{
		_name = name;
		_listeDatumBeschreibung = listeDatumBeschreibung;
		// Nesting happens here: each child list is itself a DatenlisteBeschreibung, so readers
		// walk this tree recursively.
		_listeDatenlisteBeschreibung = listeDatenlisteBeschreibung;
		_listeDatenfeldBeschreibung = listeDatenfeldBeschreibung;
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

	/**
	 * @return Datenfelder
	 */
	public List<DatenfeldBeschreibung> getListeDatenfeldBeschreibung()
	{
		return _listeDatenfeldBeschreibung;
	}
}
