package de.elbeto.pat.datkat2html.vew;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Ein Eintrag der Tabelle der Konfigurationsbereiche einer Konvertierungsvorgabe.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KonfigurationsBereich
{
	/** Modelle konvertieren */
	private boolean _modell;

	/** Objekte konvertieren */
	private boolean _objekt;

	/** PID des Konfigurationsverantwortlichen */
	private String _kv;

	/** PID des Konfigurationsbereichs */
	private String _kb;

	/** Pfad der Konfigurationsbereichsdatei */
	private String _pfad;

	/** Für JAXB */
	KonfigurationsBereich()
	{
	}

	/**
	 * Konstruktor
	 * 
	 * @param isModell
	 *            Modelle konvertieren
	 * @param isObjekt
	 *            Objekte konvertieren
	 * @param kv
	 *            PID des Konfigurationsverantwortlichen
	 * @param kb
	 *            PID des Konfigurationsbereichs
	 * @param pfad
	 *            Pfad der Konfigurationsbereichsdatei
	 */
	public KonfigurationsBereich(final boolean isModell, final boolean isObjekt, final String kv, final String kb,
			final String pfad)
	{
		_modell = isModell;
		_objekt = isObjekt;
		_kv = kv;
		_kb = kb;
		_pfad = pfad;
	}

	/**
	 * @return <code>true</code>, falls die Modelle konvertiert werden
	 */
	public boolean isModell()
	{
		return _modell;
	}

	/**
	 * @param modell
	 *            Modelle konvertieren
	 */
	public void setModell(final boolean modell)
	{
		_modell = modell;
	}

	/**
	 * @return <code>true</code>, falls die Objekte konvertiert werden
	 */
	public boolean isObjekt()
	{
		return _objekt;
	}

	/**
	 * @param objekt
	 *            Objekte konvertieren
	 */
	public void setObjekt(final boolean objekt)
	{
		_objekt = objekt;
	}

	/**
	 * @return PID des Konfigurationsverantwortlichen
	 */
	public String getKv()
	{
		return _kv;
	}

	/**
	 * @return PID des Konfigurationsbereichs
	 */
	public String getKb()
	{
		return _kb;
	}

	/**
	 * @return Pfad der Konfigurationsbereichsdatei
	 */
	public String getPfad()
	{
		return _pfad;
	}
}
