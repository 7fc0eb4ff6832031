package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung eines Konfigurationsobjekts.
 */
public class KonfigurationsObjektBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Id */
	private String _id;

	/** Typ des Objekts */
	private TypBeschreibung _typ;

	/** Datensätze */
	private List<DatensatzBeschreibung> _listeDatensatzBeschreibung;

	/** Objektmengen */
	private List<ObjektMengeBeschreibung> _listeObjektMengeBeschreibung;

	/** Defaultparameter */
	private List<DefaultParameterBeschreibung> _listeDefaultParameterBeschreibung;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param id
	 *            Id
	 * @param typ
	 *            Typ des Objekts
	 * @param listeDatensatzBeschreibung
	 *            Datensätze
	 * @param listeObjektMengeBeschreibung
	 *            Objektmengen
	 * @param listeDefaultParameterBeschreibung
	 *            Defaultparameter
	 */
	public KonfigurationsObjektBeschreibung(final Uebersicht uebersicht, final String id, final TypBeschreibung typ, final List<DatensatzBeschreibung> listeDatensatzBeschreibung, final List<ObjektMengeBeschreibung> listeObjektMengeBeschreibung, final List<DefaultParameterBeschreibung> listeDefaultParameterBeschreibung)
	{
		_uebersicht = uebersicht;
		_id = id;
		_typ = typ;
		_listeDatensatzBeschreibung = listeDatensatzBeschreibung;
		_listeObjektMengeBeschreibung = listeObjektMengeBeschreibung;
		_listeDefaultParameterBeschreibung = listeDefaultParameterBeschreibung;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Id
	 */
	public String getId()
	{
		return _id;
	}

	/**
	 * @return Typ des Objekts
	 */
	public TypBeschreibung getTyp()
	{
		return _typ;
	}

	/**
	 * @return Datensätze
	 */
	public List<DatensatzBeschreibung> getListeDatensatzBeschreibung()
	{
		return _listeDatensatzBeschreibung;
	}

	/**
	 * @return Objektmengen
	 */
	public List<ObjektMengeBeschreibung> getListeObjektMengeBeschreibung()
	{
		return _listeObjektMengeBeschreibung;
	}

	/**
	 * @return Defaultparameter
	 */
	public List<DefaultParameterBeschreibung> getListeDefaultParameterBeschreibung()
	{
		return _listeDefaultParameterBeschreibung;
	}
}
