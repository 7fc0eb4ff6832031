package de.elbeto.pat.datkat2html.ausgabe.beschreibung;

import java.util.List;

/**
 * Beschreibung einer Attributdefinition.
 */
public class AttributDefinitionBeschreibung
{
	/** Übersicht (PID, Name, Info) */
	private Uebersicht _uebersicht;

	/** Art des Attributs als Zeilen aus Bezeichnung und Wert */
	private String[][] _arrAttributTyp;

	/** Bereiche einer Ganzzahl */
	private List<BereichBeschreibung> _bereiche;

	/** Zustände einer Ganzzahl */
	private List<ZustandBeschreibung> _zustaende;

	/** Defaultwert */
	private String _defaultWert;

	/**
	 * Konstruktor
	 * 
	 * @param uebersicht
	 *            Übersicht (PID, Name, Info)
	 * @param arrAttributTyp
	 *            Art des Attributs als Zeilen aus Bezeichnung und Wert
	 * @param bereiche
	 *            Bereiche einer Ganzzahl
	 * @param zustaende
	 *            Zustände einer Ganzzahl
	 * @param defaultWert
	 *            Defaultwert
	 */
	public AttributDefinitionBeschreibung(final Uebersicht uebersicht, final String[][] arrAttributTyp, final List<BereichBeschreibung> bereiche, final List<ZustandBeschreibung> zustaende, final String defaultWert)
	{
		_uebersicht = uebersicht;
		_arrAttributTyp = arrAttributTyp;
		_bereiche = bereiche;
		_zustaende = zustaende;
		_defaultWert = defaultWert;
	}

	/**
	 * @return Übersicht (PID, Name, Info)
	 */
	public Uebersicht getUebersicht()
	{
		return _uebersicht;
	}

	/**
	 * @return Art des Attributs als Zeilen aus Bezeichnung und Wert
	 */
	public String[][] getArrAttributTyp()
	{
		return _arrAttributTyp;
	}

	/**
	 * @return Bereiche einer Ganzzahl
	 */
	public List<BereichBeschreibung> getBereiche()
	{
		return _bereiche;
	}

	/**
	 * @return Zustände einer Ganzzahl
	 */
	public List<ZustandBeschreibung> getZustaende()
	{
		return _zustaende;
	}

	/**
	 * @return Defaultwert
	 */
	public String getDefault()
	{
		return _defaultWert;
	}
}
