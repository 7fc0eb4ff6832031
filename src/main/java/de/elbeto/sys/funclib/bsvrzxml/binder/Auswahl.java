package de.elbeto.sys.funclib.bsvrzxml.binder;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Element auswahl einer attributauswahlDefinition.
 */
public class Auswahl extends PidObjekt
{
	/** Wert */
	@XmlAttribute
	private String wert;

	/** Art */
	@XmlAttribute
	private String art;

	/** Anzahl */
	@XmlAttribute
	private String anzahl;

	/** Anzahl ist variabel oder fest */
	@XmlAttribute
	private String anzahlIst;

	/**
	 * @return Wert
	 */
	public String getWert()
	{
		return wert;
	}

	/**
	 * @return Art
	 */
	public String getArt()
	{
		return art;
	}

	/**
	 * @return Anzahl
	 */
	public String getAnzahl()
	{
		return anzahl;
	}

	/**
	 * @return variabel oder fest, Vorgabe der DTD: fest
	 */
	public String getAnzahlIst()
	{
		return anzahlIst == null ? "fest" : anzahlIst;
	}
}
