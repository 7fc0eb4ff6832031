package de.elbeto.pat.datkat2html.vew;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Eine Konvertierungsvorgabe: Bezeichnungen, Kommentar, Zielordner, Startdatei der letzten Konvertierung und die
 * Konfigurationsbereiche nach KB-PID. Kein Getter liefert <code>null</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KonvertierungsVorgabe
{
	/** Kurzbezeichnung (eindeutiger Name) */
	private String _kurzBezeichung = "";

	/** Langbezeichnung */
	private String _langBezeichung = "";

	/** Kommentar */
	private String _kommentar = "";

	/** Zielordner der HTML-Dateien */
	private String _zielOrdner = "";

	/** Startdatei der letzten Konvertierung */
	private String _startDatei = "";

	/** Konfigurationsbereiche nach KB-PID */
	private Map<String, KonfigurationsBereich> _mapKonfigurationsBereich = new HashMap<String, KonfigurationsBereich>();

	/**
	 * @return Kurzbezeichnung
	 */
	public String getKurzBezeichung()
	{
		return _kurzBezeichung;
	}

	/**
	 * @param kurzBezeichung
	 *            Kurzbezeichnung
	 */
	public void setKurzBezeichung(final String kurzBezeichung)
	{
		_kurzBezeichung = kurzBezeichung;
	}

	/**
	 * @return Langbezeichnung
	 */
	public String getLangBezeichung()
	{
		return _langBezeichung;
	}

	/**
	 * @param langBezeichung
	 *            Langbezeichnung
	 */
	public void setLangBezeichung(final String langBezeichung)
	{
		_langBezeichung = langBezeichung;
	}

	/**
	 * @return Kommentar
	 */
	public String getKommentar()
	{
		return _kommentar;
	}

	/**
	 * @param kommentar
	 *            Kommentar
	 */
	public void setKommentar(final String kommentar)
	{
		_kommentar = kommentar;
	}

	/**
	 * @return Zielordner der HTML-Dateien
	 */
	public String getZielOrdner()
	{
		return _zielOrdner;
	}

	/**
	 * @param zielOrdner
	 *            Zielordner der HTML-Dateien
	 */
	public void setZielOrdner(final String zielOrdner)
	{
		_zielOrdner = zielOrdner;
	}

	/**
	 * @return Startdatei der letzten Konvertierung
	 */
	public String getStartDatei()
	{
		return _startDatei;
	}

	/**
	 * @param startDatei
	 *            Startdatei der letzten Konvertierung
	 */
	public void setStartDatei(final String startDatei)
	{
		_startDatei = startDatei;
	}

	/**
	 * @return Konfigurationsbereiche nach KB-PID (veränderbar)
	 */
	public Map<String, KonfigurationsBereich> getMapKonfigurationsBereich()
	{
		return _mapKonfigurationsBereich;
	}
}
