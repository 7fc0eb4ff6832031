package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung eines Konfigurationsbereichs.
 */
public class KonfigurationsBereichBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** PID des Konfigurationsverantwortlichen */
	private String _verantwortlich;

	/** XML-Basis */
	private String _xmlBase;

	/** Beschreibungen der Konfigurationsänderungen */
	private List<KonfigurationsAenderungBeschreibung> _listeKAB;

	/** Beschreibung des Modells, <code>null</code> ohne Modell */
	private ModellBeschreibung _modell;

	/** Beschreibung der Objekte */
	private ObjekteBeschreibung _objekte;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param verantwortlich
	 *            PID des Konfigurationsverantwortlichen
	 * @param xmlBase
	 *            XML-Basis
	 * @param listeKAB
	 *            Beschreibungen der Konfigurationsänderungen
	 * @param modell
	 *            Beschreibung des Modells, <code>null</code> ohne Modell
	 * @param objekte
	 *            Beschreibung der Objekte
	 */
	public KonfigurationsBereichBeschreibung(final Uebersicht uebersicht, final String verantwortlich, final String xmlBase, final List<KonfigurationsAenderungBeschreibung> listeKAB, final ModellBeschreibung modell, final ObjekteBeschreibung objekte)
	{
		_uebersicht = uebersicht;
		_verantwortlich = verantwortlich;
		_xmlBase = xmlBase;
		_listeKAB = listeKAB;
		_modell = modell;
		_objekte = objekte;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return PID des Konfigurationsverantwortlichen
	 */
	public String getVerantwortlich()
	{
		return _verantwortlich;
	}

	/**
	 * @return Beschreibungen der Konfigurationsänderungen
	 */
	public List<KonfigurationsAenderungBeschreibung> getListeKAB()
	{
		return _listeKAB;
	}

	/**
	 * @return Beschreibung des Modells, <code>null</code> ohne Modell
	 */
	public ModellBeschreibung getModell()
	{
		return _modell;
	}

	/**
	 * @return Beschreibung der Objekte
	 */
	public ObjekteBeschreibung getObjekte()
	{
		return _objekte;
	}
}
