package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung einer Objektmenge.
 */
public class ObjektMengeBeschreibung
{
	/** Name */
	private String _name;

	/** Verwaltung */
	private String _verwaltung;

	/** Elemente */
	private List<ElementBeschreibung> _listeElementBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param name
	 *            Name
	 * @param verwaltung
	 *            Verwaltung
	 * @param listeElementBeschreibung
	 *            Elemente
	 */
	public ObjektMengeBeschreibung(final String name, final String verwaltung, final List<ElementBeschreibung> listeElementBeschreibung)
	{
		_name = name;
		_verwaltung = verwaltung;
		_listeElementBeschreibung = listeElementBeschreibung;
	}

	/**
	 * @return Name
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * @return Verwaltung
	 */
	public String getVerwaltung()
	{
		return _verwaltung;
	}

	/**
	 * @return Elemente
	 */
	public List<ElementBeschreibung> getListeElementBeschreibung()
	{
		return _listeElementBeschreibung;
	}
}
