package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung der Objekte eines Konfigurationsbereichs.
 */
public class ObjekteBeschreibung
{
	/** Beschreibungen der Konfigurationsobjekte */
	private List<KonfigurationsObjektBeschreibung> _listeKObBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param listeKObBeschreibung
	 *            Beschreibungen der Konfigurationsobjekte
	 */
	public ObjekteBeschreibung(final List<KonfigurationsObjektBeschreibung> listeKObBeschreibung)
	{
		_listeKObBeschreibung = listeKObBeschreibung;
	}

	/**
	 * @return Beschreibungen der Konfigurationsobjekte
	 */
	public List<KonfigurationsObjektBeschreibung> getListeKObBeschreibung()
	{
		return _listeKObBeschreibung;
	}
}
